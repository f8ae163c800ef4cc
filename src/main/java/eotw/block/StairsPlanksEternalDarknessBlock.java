/*
 * Registers wooden stairs and their item in the blocks tab, sets a client render layer, and fixes
 * their fire values and map color. Forge injects the block holder after registration, and the
 * deferred item supplier and client setup read it.
 */
package eotw.block;

import eotw.EotwModElements;
import eotw.itemgroup.BlocksItemGroup;

import java.util.Collections;
import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.SoundType;
import net.minecraft.block.StairsBlock;
import net.minecraft.block.material.Material;
import net.minecraft.block.material.MaterialColor;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.RenderTypeLookup;
import net.minecraft.item.BlockItem;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.loot.LootContext;
import net.minecraft.util.Direction;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockReader;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.common.ToolType;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.registries.ObjectHolder;

@EotwModElements.ModElement.Tag
public class StairsPlanksEternalDarknessBlock extends EotwModElements.ModElement {
	/**
	 * Null until Forge injects the block registered as eotw:stairs_planks_eternal_darkness.
	 */
	@ObjectHolder("eotw:stairs_planks_eternal_darkness")
	public static final Block block = null;
	public StairsPlanksEternalDarknessBlock(EotwModElements instance) {
		super(instance, 736);
	}

	@Override
	public void initElements() {
		elements.blocks.add(() -> new CustomBlock());
		// Deferred, because it reads the injected block field, which is set only after block
		// registration.
		elements.items.add(() -> new BlockItem(block, new Item.Properties().func_200916_a(BlocksItemGroup.tab)).setRegistryName(block.getRegistryName()));
	}

	@OnlyIn(Dist.CLIENT)
	@Override
	public void clientLoad(FMLClientSetupEvent event) {
		// Client-only; picks the render layer the stairs are drawn with.
		RenderTypeLookup.setRenderLayer(block, RenderType.func_228643_e_());
	}
	public static class CustomBlock extends StairsBlock {
		public CustomBlock() {
			// Both chains are identical: wood material with MaterialColor.field_151670_w, the pair
			// 1f and 1f, harvest level 0 with an axe, and 1.1f passed to func_226897_b_. The base
			// state and the stairs stay alike only while the two copies match.
			super(() -> new Block(Block.Properties.func_200949_a(Material.field_151575_d, MaterialColor.field_151670_w).func_200947_a(SoundType.field_185848_a).func_200948_a(1f, 1f).func_235838_a_(s -> 0).harvestLevel(0).harvestTool(ToolType.AXE).func_235861_h_().func_226897_b_(1.1f).func_226896_b_().func_235828_a_((bs, br, bp) -> false))
					.func_176223_P(), Block.Properties.func_200949_a(Material.field_151575_d, MaterialColor.field_151670_w).func_200947_a(SoundType.field_185848_a).func_200948_a(1f, 1f).func_235838_a_(s -> 0).harvestLevel(0).harvestTool(ToolType.AXE).func_235861_h_().func_226897_b_(1.1f).func_226896_b_().func_235828_a_((bs, br, bp) -> false));
			setRegistryName("stairs_planks_eternal_darkness");
		}

		@Override
		public int getFlammability(BlockState state, IBlockReader world, BlockPos pos, Direction direction) {
			return 20;
		}

		@Override
		public int getFireSpreadSpeed(BlockState state, IBlockReader world, BlockPos pos, Direction direction) {
			return 5;
		}

		/**
		 * Returns the same map color passed to the properties chain, so both places must change
		 * together.
		 */
		public MaterialColor func_235697_s_() {
			return MaterialColor.field_151670_w;
		}

		@Override
		public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
			// A non-empty loot result is returned as is; an empty one becomes a single stairs
			// item.
			List<ItemStack> dropsOriginal = super.func_220076_a(state, builder);
			if (!dropsOriginal.isEmpty())
				return dropsOriginal;
			return Collections.singletonList(new ItemStack(this, 1));
		}
	}
}
