/*
 * Adds the amethyst pickaxe to the item list as a supplier of a PickaxeItem. Its inline tier has
 * the same values as the other amethyst tools and repairs with AmethystItem. The tooltip adds two
 * literal lines for harvest level and efficiency.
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
public class AmethystPickaxeItem extends EotwModElements.ModElement {
	/**
	 * Forge injects this field once "eotw:amethyst_pickaxe" is registered. Until then it is null,
	 * and its path must match setRegistryName.
	 */
	@ObjectHolder("eotw:amethyst_pickaxe")
	public static final Item block = null;
	public AmethystPickaxeItem(EotwModElements instance) {
		super(instance, 89);
	}

	@Override
	public void initElements() {
		// The item is only built when the supplier is invoked.
		elements.items.add(() -> new PickaxeItem(new IItemTier() {
			public int func_200926_a() {
				return 750;
			}

			public float func_200928_b() {
				return 7f;
			}

			public float func_200929_c() {
				return 5f;
			}

			// The "Harvest level: 2" tooltip line copies this value by hand.
			public int func_200925_d() {
				return 2;
			}

			public int func_200927_e() {
				// Returns 7, as does func_200928_b. The tooltip text reflects only the
				// func_200928_b value.
				return 7;
			}

			public Ingredient func_200924_f() {
				return Ingredient.func_193369_a(new ItemStack(AmethystItem.block, 1));
			}
		}, 1, -2.8f, new Item.Properties().func_200916_a(ToolsItemGroup.tab)) {
			@Override
			public void func_77624_a(ItemStack itemstack, World world, List<ITextComponent> list, ITooltipFlag flag) {
				// Both fixed lines are appended after whatever the superclass adds.
				super.func_77624_a(itemstack, world, list, flag);
				list.add(new StringTextComponent("Harvest level: 2"));
				list.add(new StringTextComponent("Efficiency: 7"));
			}
		}.setRegistryName("amethyst_pickaxe"));
	}
}
