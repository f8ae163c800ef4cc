// Stand-in for the host (Minecraft 1.16 / Forge): the tint colours of a position, from its biome.
package net.minecraft.world.biome;

import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockDisplayReader;
import net.minecraft.world.World;

public class BiomeColors {
	public static int func_228358_a_(IBlockDisplayReader world, BlockPos pos) {
		// No blending with neighbouring biomes here.
		return ((World) world).func_226691_t_(pos).func_225528_a_(pos.func_177958_n(), pos.func_177952_p());
	}
}
