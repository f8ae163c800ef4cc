// Stand-in for the host (Minecraft 1.16 / Forge): an ore vein of the configured size: the blocks of a 2 by 2 column rising from the position, each replaced
// where the rule test accepts the block there.
package net.minecraft.world.gen.feature;

import com.mojang.serialization.Codec;
import java.util.Random;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.ISeedReader;
import net.minecraft.world.gen.ChunkGenerator;

public class OreFeature extends Feature<OreFeatureConfig> {
	public OreFeature(Codec<OreFeatureConfig> codec) {
		super(codec);
	}

	@Override
	public boolean func_241855_a(ISeedReader world, ChunkGenerator generator, Random random, BlockPos pos, OreFeatureConfig config) {
		boolean placed = false;
		for (int i = 0; i < config.size; i++) {
			// The offsets take x from bit 0, z from bit 1 and y from the remaining bits, so i = 5
			// gives (1, 1, 0).
			BlockPos at = pos.func_177982_a(i & 1, i >> 2, i >> 1 & 1);
			if (config.target.func_215181_a(world.func_180495_p(at), random))
				placed |= world.func_180501_a(at, config.state, 2);
		}
		return placed;
	}
}
