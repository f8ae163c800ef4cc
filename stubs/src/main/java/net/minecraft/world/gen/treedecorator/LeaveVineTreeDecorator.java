// Stand-in for the host (Minecraft 1.16 / Forge): hangs vines on free sides of the leaves, each side one time in four; a vine is set through
// func_227424_a_ with the side property facing the block it hangs on.
package net.minecraft.world.gen.treedecorator;

import java.util.List;
import java.util.Random;
import java.util.Set;
import net.minecraft.state.BooleanProperty;
import net.minecraft.state.properties.BlockStateProperties;
import net.minecraft.util.Direction;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.MutableBoundingBox;
import net.minecraft.world.ISeedReader;
import net.minecraft.world.IWorldWriter;
import net.minecraft.world.gen.feature.Feature;

public abstract class LeaveVineTreeDecorator extends TreeDecorator {
	@Override
	public void func_225576_a_(ISeedReader world, Random random, List<BlockPos> logPositions, List<BlockPos> leafPositions,
			Set<BlockPos> changedBlocks, MutableBoundingBox boundingBox) {
		for (BlockPos pos : leafPositions)
			for (Direction side : Direction.Plane.HORIZONTAL) {
				BlockPos vine = pos.func_177972_a(side);
				// Only the block beside each leaf gets a vine here, while the host's leaf vines
				// also hang down through as many as four more air blocks.
				if (random.nextInt(4) == 0 && Feature.func_236297_b_(world, vine))
					func_227424_a_(world, vine, BlockStateProperties.SIDES.get(side.func_176734_d()), changedBlocks, boundingBox);
			}
	}

	protected abstract void func_227424_a_(IWorldWriter world, BlockPos pos, BooleanProperty property, Set<BlockPos> changedBlocks,
			MutableBoundingBox boundingBox);
}
