/*
 * Registers the moltensteel axe in the tools tab. The supplier builds an AxeItem over an anonymous
 * tier with higher constants than the frostite tier, repairing with the steel ingot item.
 */
package eotw.item;

import eotw.EotwModElements;
import eotw.itemgroup.ToolsItemGroup;

import net.minecraft.item.AxeItem;
import net.minecraft.item.IItemTier;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.Ingredient;
import net.minecraftforge.registries.ObjectHolder;

@EotwModElements.ModElement.Tag
public class MoltensteelAxeItem extends EotwModElements.ModElement {
	@ObjectHolder("eotw:moltensteel_axe")
	public static final Item block = null;
	public MoltensteelAxeItem(EotwModElements instance) {
		super(instance, 1626);
	}

	@Override
	public void initElements() {
		// This tier object is private to the axe. The blade repeats the same numbers in its own
		// tier, so both must be edited together to stay matched.
		elements.items.add(() -> new AxeItem(new IItemTier() {
			public int func_200926_a() {
				return 1800;
			}

			public float func_200928_b() {
				return 9f;
			}

			public float func_200929_c() {
				return 7f;
			}

			public int func_200925_d() {
				return 4;
			}

			public int func_200927_e() {
				return 15;
			}

			public Ingredient func_200924_f() {
				// Reads SteelIngotItem.block when the ingredient is requested, not when the tier
				// is built.
				return Ingredient.func_193369_a(new ItemStack(SteelIngotItem.block, 1));
			}
		}, 1f, -3.2f, new Item.Properties().func_200916_a(ToolsItemGroup.tab)).setRegistryName("moltensteel_axe"));
	}
}
