/*
 * Registers a sword item named steel_blade through the ModElement pattern, with sort id 487.
 * initElements queues a supplier that builds a SwordItem from an anonymous IItemTier, the values 3
 * and -2.4f, and the weapons tab. The same expression overrides the tooltip method and sets the
 * registry name. SteelPickaxeItem's tier returns the same numbers and the same ingredient.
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
public class SteelBladeItem extends EotwModElements.ModElement {
	@ObjectHolder("eotw:steel_blade")
	public static final Item block = null;

	public SteelBladeItem(EotwModElements instance) {
		super(instance, 487);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new SwordItem(new IItemTier() {
			public int func_200926_a() {
				return 355;
			}

			public float func_200928_b() {
				return 7f;
			}

			public float func_200929_c() {
				return 4.4f;
			}

			public int func_200925_d() {
				return 2;
			}

			public int func_200927_e() {
				return 14;
			}

			public Ingredient func_200924_f() {
				// SteelIngotItem.block is read on each call, not when the tier object is created,
				// so the ingredient reflects that field's value at call time.
				return Ingredient.func_193369_a(new ItemStack(SteelIngotItem.block));
			}
		}, 3, -2.4f, new Item.Properties().func_200916_a(WeaponsItemGroup.tab)) {
			@Override
			public void func_77624_a(ItemStack itemstack, World world, List<ITextComponent> list, ITooltipFlag flag) {
				super.func_77624_a(itemstack, world, list, flag);
				// The text repeats the 7f from func_200928_b and does not read it, so it must be
				// edited by hand if that return changes.
				list.add(new StringTextComponent("Efficiency: 7"));
			}
		}.setRegistryName("steel_blade"));
	}
}
