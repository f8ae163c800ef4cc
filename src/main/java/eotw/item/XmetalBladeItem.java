/*
 * Registers a sword item with a fixed anonymous tier. The sword is repaired with the ingot from
 * XmetalIngotItem, sits in the weapons tab and shows two extra tooltip lines. The item is built
 * only when the supplier added in initElements runs.
 */
package eotw.item;

import eotw.EotwModElements;
import eotw.itemgroup.WeaponsItemGroup;

import java.util.List;

import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.item.IItemTier;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.SwordItem;
import net.minecraft.item.crafting.Ingredient;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.world.World;
import net.minecraftforge.registries.ObjectHolder;

@EotwModElements.ModElement.Tag
public class XmetalBladeItem extends EotwModElements.ModElement {
	/**
	 * Stays null until Forge injects the object registered as eotw:xmetal_blade, which matches the
	 * registry name set below.
	 */
	@ObjectHolder("eotw:xmetal_blade")
	public static final Item block = null;
	public XmetalBladeItem(EotwModElements instance) {
		super(instance, 944);
	}

	@Override
	public void initElements() {
		// Properties are built inside the lambda, so WeaponsItemGroup.tab is read when the
		// supplier runs and must already be assigned.
		elements.items.add(() -> new SwordItem(new IItemTier() {
			public int func_200926_a() {
				return 1200;
			}

			// The tooltip repeats this 10 as literal text, so the two must be kept in step by
			// hand.
			public float func_200928_b() {
				return 10f;
			}

			public float func_200929_c() {
				return 8f;
			}

			public int func_200925_d() {
				return 1;
			}

			public int func_200927_e() {
				return 14;
			}

			public Ingredient func_200924_f() {
				return Ingredient.func_193369_a(new ItemStack(XmetalIngotItem.block));
			}
		}, 3, -2.4f, new Item.Properties().func_200916_a(WeaponsItemGroup.tab)) {
			@Override
			public void func_77624_a(ItemStack itemstack, World world, List<ITextComponent> list, ITooltipFlag flag) {
				super.func_77624_a(itemstack, world, list, flag);
				list.add(new StringTextComponent("The time for awakening has not come..."));
				list.add(new StringTextComponent("Efficiency: 10"));
			}
		}.setRegistryName("xmetal_blade"));
	}
}
