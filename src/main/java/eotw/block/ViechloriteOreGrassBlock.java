/*
 * Registers the viechlorite_ore_grass ore block and its item in the Blocks tab, using the same
 * two-phase supplier pattern as the other blocks. Unlike the plain blocks, CustomBlock overrides
 * func_225542_b_ to hand its world and integer coordinates to ViechloriteSpreadProcedure in a
 * string-keyed map. The drop override is shared with the other blocks.
 */
package eotw.block;

import eotw.EotwModElements;
import eotw.itemgroup.BlocksItemGroup;
import eotw.procedures.ViechloriteSpreadProcedure;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

import net.minecraft.block.AbstractBlock;
import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.item.BlockItem;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.loot.LootContext;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.common.ToolType;
import net.minecraftforge.registries.ObjectHolder;

/**
 * Adds viechlorite ore in grassy mud, and its block item, listed in the Blocks tab.
 */
@EotwModElements.ModElement.Tag
public class ViechloriteOreGrassBlock extends EotwModElements.ModElement {
	/**
	 * Filled by Forge from the eotw:viechlorite_ore_grass entry after registration; the item
	 * supplier below depends on it being set.
	 */
	@ObjectHolder("eotw:viechlorite_ore_grass")
	public static final Block block = null;

	public ViechloriteOreGrassBlock(EotwModElements instance) {
		super(instance, 1604);
	}

	@Override
	public void initElements() {
		elements.blocks.add(() -> new CustomBlock());
		// The item supplier reads the injected block lazily and takes its id from it, so the block
		// must already be registered when this runs.
		elements.items.add(
				() -> new BlockItem(block, new Item.Properties().func_200916_a(BlocksItemGroup.tab)).setRegistryName(block.getRegistryName()));
	}

	public static class CustomBlock extends Block {
		public CustomBlock() {
			// Differs from the stone blocks: the pair 3f, 3f, harvest level 2 with a pickaxe, and
			// an extra func_200944_c call at the end of the chain.
			super(AbstractBlock.Properties.func_200945_a(Material.field_151576_e).func_200947_a(SoundType.field_185851_d)
					.func_200948_a(3f, 3f).func_235838_a_(s -> 0).harvestLevel(2).harvestTool(ToolType.PICKAXE).func_235861_h_().func_200944_c());
			setRegistryName("viechlorite_ore_grass");
		}

		/**
		 * Each random tick may turn a neighbouring mud or grass mud block into ore (ViechloriteSpreadProcedure).
		 */
		@Override
		public void func_225542_b_(BlockState blockstate, ServerWorld world, BlockPos pos, Random random) {
			// The superclass handler runs first, then the procedure, each time the method is
			// called.
			super.func_225542_b_(blockstate, world, pos, random);
			// The BlockPos is unpacked into three ints here; the procedure receives only these
			// numbers and the world, not pos itself.
			int x = pos.func_177958_n();
			int y = pos.func_177956_o();
			int z = pos.func_177952_p();
			{
				// A fresh map is built on every call, so nothing carries over between calls.
				// Example: pos (10, 64, -3) stores world plus x=10, y=64, z=-3 as boxed Integers
				// under the keys "x", "y" and "z".
				Map<String, Object> dependencies = new HashMap<>();
				dependencies.put("world", world);
				dependencies.put("x", x);
				dependencies.put("y", y);
				dependencies.put("z", z);
				ViechloriteSpreadProcedure.executeProcedure(dependencies);
			}
		}

		@Override
		public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
			// When the superclass yields stacks they are returned as is; an empty result is
			// replaced by one viechlorite_ore_grass item.
			List<ItemStack> dropsOriginal = super.func_220076_a(state, builder);
			if (!dropsOriginal.isEmpty())
				return dropsOriginal;
			return Collections.singletonList(new ItemStack(this, 1));
		}
	}
}
