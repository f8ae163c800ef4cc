// Stand-in for the host (Minecraft 1.16 / Forge): a patch: each try picks a position within the spread around the given one, and places the block there when
// it is air and the block may stand there.
package net.minecraft.world.gen.feature;

import com.mojang.serialization.Codec;
import java.util.Random;
import java.util.function.Function;
import net.minecraft.block.BlockState;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.ISeedReader;
import net.minecraft.world.gen.ChunkGenerator;

public class RandomPatchFeature extends Feature<BlockClusterFeatureConfig> {
	public RandomPatchFeature(Codec<BlockClusterFeatureConfig> codec) {
		super(codec);
	}

	@Override
	public boolean func_241855_a(ISeedReader world, ChunkGenerator generator, Random random, BlockPos pos, BlockClusterFeatureConfig config) {
		return place(world, random, pos, config, at -> config.stateProvider.func_225574_a_(random, at));
	}

	static boolean place(ISeedReader world, Random random, BlockPos pos, BlockClusterFeatureConfig config, Function<BlockPos, BlockState> stateAt) {
		int placed = 0;
		for (int i = 0; i < config.tries; i++) {
			BlockPos at = pos.func_177982_a(random.nextInt(config.xspread + 1) - random.nextInt(config.xspread + 1),
					random.nextInt(config.yspread + 1) - random.nextInt(config.yspread + 1), random.nextInt(config.zspread + 1) - random.nextInt(config.zspread + 1));
			BlockState state = stateAt.apply(at);
			// canReplace is ignored here, so only air takes a block, while the host also places
			// over replaceable blocks when it is set.
			if (world.func_175623_d(at) && state.func_177230_c().func_196260_a(state, world, at)) {
				config.blockPlacer.func_225567_a_(world, at, state, random);
				placed++;
			}
		}
		return placed > 0;
	}
}
