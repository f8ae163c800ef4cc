// Stand-in for the host (Minecraft 1.16 / Forge): places a column of the block upward from the position: minSize blocks plus up to extraSize more.
package net.minecraft.world.gen.blockplacer;

import java.util.Random;
import net.minecraft.block.BlockState;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IWorld;

public class ColumnBlockPlacer extends BlockPlacer {
	public final int minSize, extraSize;

	public ColumnBlockPlacer(int minSize, int extraSize) {
		this.minSize = minSize;
		this.extraSize = extraSize;
	}

	@Override
	public void func_225567_a_(IWorld world, BlockPos pos, BlockState state, Random random) {
		for (int i = minSize + random.nextInt(extraSize + 1); i > 0; i--, pos = pos.func_177984_a())
			world.func_180501_a(pos, state, 2);
	}
}
