/*
 * Registers a pickaxe item named steel_pickaxe with sort id 488. Its anonymous IItemTier returns
 * the same values as SteelBladeItem's tier: 355, 7f, 4.4f, 2, 14 and an Ingredient of
 * SteelIngotItem.block. It passes 1 and -2.8f instead of the sword's 3 and -2.4f and uses the
 * tools tab. The tooltip override adds two fixed lines below the superclass lines.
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
public class SteelPickaxeItem extends EotwModElements.ModElement {
	@ObjectHolder("eotw:steel_pickaxe")
	public static final Item block = null;

	public SteelPickaxeItem(EotwModElements instance) {
		super(instance, 488);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new PickaxeItem(new IItemTier() {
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
				// The static field is read each time this method runs, so the Ingredient wraps
				// whatever SteelIngotItem.block holds at that moment.
				return Ingredient.func_193369_a(new ItemStack(SteelIngotItem.block));
			}
		}, 1, -2.8f, new Item.Properties().func_200916_a(ToolsItemGroup.tab)) {
			@Override
			public void func_77624_a(ItemStack itemstack, World world, List<ITextComponent> list, ITooltipFlag flag) {
				super.func_77624_a(itemstack, world, list, flag);
				// Both lines are literal copies of tier returns, 2 from func_200925_d and 7 from
				// func_200928_b, and must be edited by hand if those values change.
				list.add(new StringTextComponent("Harvest level: 2"));
				list.add(new StringTextComponent("Efficiency: 7"));
			}
		}.setRegistryName("steel_pickaxe"));
	}
}
