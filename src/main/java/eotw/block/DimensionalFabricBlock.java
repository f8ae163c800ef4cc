/*
 * Defines the dimensional_fabric block and its item in the Blocks creative tab, both created by
 * suppliers queued in initElements. The block passes -1 and 3600000 to func_200948_a and falls
 * back to dropping itself when its loot is empty.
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
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockReader;
import net.minecraftforge.registries.ObjectHolder;

@EotwModElements.ModElement.Tag
public class DimensionalFabricBlock extends EotwModElements.ModElement {
	/**
	 * Injected by Forge once eotw:dimensional_fabric is registered; the item supplier depends on
	 * that.
	 */
	@ObjectHolder("eotw:dimensional_fabric")
	public static final Block block = null;

	public DimensionalFabricBlock(EotwModElements instance) {
		super(instance, 1539);
	}

	@Override
	public void initElements() {
		elements.blocks.add(() -> new CustomBlock());
		elements.items.add(
				() -> new BlockItem(block, new Item.Properties().func_200916_a(BlocksItemGroup.tab)).setRegistryName(block.getRegistryName()));
	}

	public static class CustomBlock extends Block {
		public CustomBlock() {
			// No harvest tool or level is set.
			super(AbstractBlock.Properties.func_200945_a(Material.field_151594_q).func_200947_a(SoundType.field_185849_b).func_200948_a(-1f, 3600000f)
					.func_235838_a_(s -> 0));
			setRegistryName("dimensional_fabric");
		}

		/**
		 * 15 for any state or position.
		 */
		public int func_200011_d(BlockState state, IBlockReader worldIn, BlockPos pos) {
			return 15;
		}

		@Override
		public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
			// A non-empty superclass list is returned as is; an empty one becomes a single stack
			// of this block, count 1.
			List<ItemStack> dropsOriginal = super.func_220076_a(state, builder);
			if (!dropsOriginal.isEmpty())
				return dropsOriginal;
			return Collections.singletonList(new ItemStack(this, 1));
		}
	}
}
