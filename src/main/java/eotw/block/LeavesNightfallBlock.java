/*
 * Adds nightfall leaves through suppliers that EotwMod invokes during block and item registration.
 * Sortid 1611 orders them in the element lists.
 */
package eotw.block;

import eotw.EotwModElements;
import eotw.itemgroup.BlocksItemGroup;

import java.util.Collections;
import java.util.List;

import net.minecraft.block.AbstractBlock;
import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.item.BlockItem;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.loot.LootContext;
import net.minecraftforge.registries.ObjectHolder;

/**
 * Adds nightfall leaves, and its block item, listed in the Blocks tab.
 */
@EotwModElements.ModElement.Tag
public class LeavesNightfallBlock extends EotwModElements.ModElement {
	/**
	 * Forge fills this with the eotw:leaves_nightfall block after registration; it is null until
	 * then.
	 */
	@ObjectHolder("eotw:leaves_nightfall")
	public static final Block block = null;

	public LeavesNightfallBlock(EotwModElements instance) {
		super(instance, 1611);
	}

	@Override
	public void initElements() {
		elements.blocks.add(() -> new CustomBlock());
		// Reads the holder, so it depends on blocks being registered before items.
		elements.items.add(
				() -> new BlockItem(block, new Item.Properties().func_200916_a(BlocksItemGroup.tab)).setRegistryName(block.getRegistryName()));
	}

	public static class CustomBlock extends Block {
		public CustomBlock() {
			// Sets no harvest tool or level, and calls func_226896_b_ where the other blocks call
			// func_235861_h_.
			super(AbstractBlock.Properties.func_200945_a(Material.field_151584_j).func_200947_a(SoundType.field_185850_c)
					.func_200948_a(0.2f, 0.2f).func_235838_a_(s -> 0).func_226896_b_());
			setRegistryName("leaves_nightfall");
		}

		@Override
		public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
			List<ItemStack> dropsOriginal = super.func_220076_a(state, builder);
			// Superclass loot is kept if it is not empty; otherwise a single nightfall leaves
			// stack drops.
			if (!dropsOriginal.isEmpty())
				return dropsOriginal;
			return Collections.singletonList(new ItemStack(this, 1));
		}
	}
}
