/*
 * Registers the frostite pickaxe in the tools tab. The supplier builds a PickaxeItem over an
 * anonymous tier with the same constants as the other frostite tools, repairing with the frostite
 * item.
 */
package eotw.item;

import eotw.EotwModElements;
import eotw.itemgroup.ToolsItemGroup;

import net.minecraft.item.IItemTier;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.PickaxeItem;
import net.minecraft.item.crafting.Ingredient;
import net.minecraftforge.registries.ObjectHolder;

@EotwModElements.ModElement.Tag
public class FrostitePickaxeItem extends EotwModElements.ModElement {
	@ObjectHolder("eotw:frostite_pickaxe")
	public static final Item block = null;
	public FrostitePickaxeItem(EotwModElements instance) {
		super(instance, 1621);
	}

	@Override
	public void initElements() {
		// This tier object is separate from the axe, shovel and sword tiers even though its
		// numbers match theirs. A change here does not carry over to those tools, and theirs does
		// not carry over here.
		elements.items.add(() -> new PickaxeItem(new IItemTier() {
			public int func_200926_a() {
				return 1200;
			}

			public float func_200928_b() {
				return 8f;
			}

			public float func_200929_c() {
				return 6f;
			}

			public int func_200925_d() {
				return 3;
			}

			public int func_200927_e() {
				return 14;
			}

			public Ingredient func_200924_f() {
				return Ingredient.func_193369_a(new ItemStack(FrostiteItem.block, 1));
			}
		}, 1, -2.8f, new Item.Properties().func_200916_a(ToolsItemGroup.tab)).setRegistryName("frostite_pickaxe"));
	}
}
