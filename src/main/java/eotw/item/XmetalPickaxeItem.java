/*
 * Registers a pickaxe item the same way the blade is registered, but with its own tier numbers,
 * the tools tab and three tooltip lines. Construction waits until the supplier runs, and Forge
 * later fills the static holder field.
 */
package eotw.item;

import eotw.EotwModElements;
import eotw.itemgroup.ToolsItemGroup;

import java.util.List;

import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.item.IItemTier;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.PickaxeItem;
import net.minecraft.item.crafting.Ingredient;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.world.World;
import net.minecraftforge.registries.ObjectHolder;

@EotwModElements.ModElement.Tag
public class XmetalPickaxeItem extends EotwModElements.ModElement {
	/**
	 * Null until Forge injects the object registered as eotw:xmetal_pickaxe, the name given by
	 * setRegistryName below.
	 */
	@ObjectHolder("eotw:xmetal_pickaxe")
	public static final Item block = null;
	public XmetalPickaxeItem(EotwModElements instance) {
		super(instance, 945);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new PickaxeItem(new IItemTier() {
			public int func_200926_a() {
				return 1200;
			}

			public float func_200928_b() {
				return 14f;
			}

			public float func_200929_c() {
				return 3f;
			}

			// The tooltip strings "Harvest level: 3" and "Efficiency: 14" are literals that match
			// this 3 and the 14f above only by hand.
			public int func_200925_d() {
				return 3;
			}

			public int func_200927_e() {
				return 14;
			}

			public Ingredient func_200924_f() {
				return Ingredient.func_193369_a(new ItemStack(XmetalIngotItem.block));
			}
		}, 1, -2.8f, new Item.Properties().func_200916_a(ToolsItemGroup.tab)) {
			@Override
			public void func_77624_a(ItemStack itemstack, World world, List<ITextComponent> list, ITooltipFlag flag) {
				// Calling super first keeps any base tooltip lines ahead of the three fixed lines
				// appended here.
				super.func_77624_a(itemstack, world, list, flag);
				list.add(new StringTextComponent("The time for awakening has not come..."));
				list.add(new StringTextComponent("Harvest level: 3"));
				list.add(new StringTextComponent("Efficiency: 14"));
			}
		}.setRegistryName("xmetal_pickaxe"));
	}
}
