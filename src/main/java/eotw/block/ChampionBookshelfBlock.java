/*
 * Defines the champion_bookshelf block and its item in the Blocks creative tab. Besides the usual
 * supplier registration, the block appends a fixed tooltip line, reports an enchant power bonus of
 * 2.5 and returns PushReaction.IGNORE. It falls back to dropping itself, and on the client spawns
 * two particles inside its cube per call of func_180655_c.
 */
package eotw.block;

import eotw.EotwModElements;
import eotw.itemgroup.BlocksItemGroup;

import java.util.Collections;
import java.util.List;
import java.util.Random;

import net.minecraft.block.AbstractBlock;
import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.block.material.PushReaction;
import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.item.BlockItem;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.loot.LootContext;
import net.minecraft.particles.ParticleTypes;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.world.IBlockReader;
import net.minecraft.world.IWorldReader;
import net.minecraft.world.World;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.common.ToolType;
import net.minecraftforge.registries.ObjectHolder;

@EotwModElements.ModElement.Tag
public class ChampionBookshelfBlock extends EotwModElements.ModElement {
	/**
	 * Null until Forge injects the block registered as eotw:champion_bookshelf.
	 */
	@ObjectHolder("eotw:champion_bookshelf")
	public static final Block block = null;

	public ChampionBookshelfBlock(EotwModElements instance) {
		super(instance, 458);
	}

	@Override
	public void initElements() {
		elements.blocks.add(() -> new CustomBlock());
		elements.items.add(
				() -> new BlockItem(block, new Item.Properties().func_200916_a(BlocksItemGroup.tab)).setRegistryName(block.getRegistryName()));
	}

	public static class CustomBlock extends Block {
		public CustomBlock() {
			// The two trailing predicates return true for every state, reader and position.
			super(AbstractBlock.Properties.func_200945_a(Material.field_151575_d).func_200947_a(SoundType.field_185852_e).func_200948_a(1.0f, 1200f)
					.func_235838_a_(s -> 0).harvestLevel(0).harvestTool(ToolType.AXE).func_235861_h_()

					.func_235852_d_((bs, br, bp) -> true).func_235856_e_((bs, br, bp) -> true)

			);
			setRegistryName("champion_bookshelf");
		}

		@Override
		@OnlyIn(Dist.CLIENT)
		public void func_190948_a(ItemStack itemstack, IBlockReader world, List<ITextComponent> list, ITooltipFlag flag) {
			// Keeps the superclass tooltip lines and appends one fixed line after them.
			super.func_190948_a(itemstack, world, list, flag);
			list.add(new StringTextComponent("You deserve it because you're EPIC"));
		}

		public int func_200011_d(BlockState state, IBlockReader worldIn, BlockPos pos) {
			return 15;
		}

		/**
		 * The same 2.5 bonus at every position, whatever the state or world.
		 */
		public float getEnchantPowerBonus(BlockState state, IWorldReader world, BlockPos pos) {
			return 2.5f;
		}

		public PushReaction func_149656_h(BlockState state) {
			return PushReaction.IGNORE;
		}

		@Override
		public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
			// Superclass drops win when non-empty; otherwise one stack of this block, count 1.
			List<ItemStack> dropsOriginal = super.func_220076_a(state, builder);
			if (!dropsOriginal.isEmpty())
				return dropsOriginal;
			return Collections.singletonList(new ItemStack(this, 1));
		}

		@Override
		@OnlyIn(Dist.CLIENT)
		public void func_180655_c(BlockState blockstate, World world, BlockPos pos, Random random) {
			super.func_180655_c(blockstate, world, pos, random);
			int x = pos.func_177958_n();
			int y = pos.func_177956_o();
			int z = pos.func_177952_p();
			// Two particles per call; each coordinate is the block corner plus a value in [0, 1),
			// so every particle starts inside the block's cube, e.g. x 10 with nextFloat 0.4 gives
			// 10.4.
			for (int l = 0; l < 2; ++l) {
				double particleX = x + random.nextFloat();
				double particleY = y + random.nextFloat();
				double particleZ = z + random.nextFloat();
				double unusedOffset = (random.nextInt(2) * 2 - 1) * 0.2D;
				// Each velocity component is (nextFloat - 0.5) * 1.4, in [-0.7, 0.7); a draw of
				// 0.75 gives 0.35.
				double velocityX = (random.nextFloat() - 0.5D) * 1.4D;
				double velocityY = (random.nextFloat() - 0.5D) * 1.4D;
				double velocityZ = (random.nextFloat() - 0.5D) * 1.4D;
				world.func_195594_a(ParticleTypes.field_197623_p, particleX, particleY, particleZ, velocityX, velocityY, velocityZ);
			}
		}
	}
}
