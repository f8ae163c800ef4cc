/*
 * Converts mud next to a position into ore variants. Once the world's downedBossVieternel flag in
 * EotwModVariables.MapVariables is true, each call has a 0.5% chance to turn at most one adjacent
 * MudBlock into ViechloriteOreMudBlock and at most one adjacent GrassMudBlock into
 * ViechloriteOreGrassBlock. The two conversions are separate scans, so one call changes at most
 * two blocks.
 */
package eotw.procedures;

import eotw.EotwMod;
import eotw.EotwModVariables;
import eotw.block.GrassMudBlock;
import eotw.block.MudBlock;
import eotw.block.ViechloriteOreGrassBlock;
import eotw.block.ViechloriteOreMudBlock;

import java.util.Map;

import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IWorld;

public class ViechloriteSpreadProcedure {
	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				EotwMod.LOGGER.warn("Failed to load dependency world for procedure ViechloriteSpread!");
			return;
		}
		if (dependencies.get("x") == null) {
			if (!dependencies.containsKey("x"))
				EotwMod.LOGGER.warn("Failed to load dependency x for procedure ViechloriteSpread!");
			return;
		}
		if (dependencies.get("y") == null) {
			if (!dependencies.containsKey("y"))
				EotwMod.LOGGER.warn("Failed to load dependency y for procedure ViechloriteSpread!");
			return;
		}
		if (dependencies.get("z") == null) {
			if (!dependencies.containsKey("z"))
				EotwMod.LOGGER.warn("Failed to load dependency z for procedure ViechloriteSpread!");
			return;
		}
		IWorld world = (IWorld) dependencies.get("world");
		// Coordinates may arrive boxed as Integer or Double: an Integer is unboxed and widened,
		// while any other type reaches the (double) cast and throws ClassCastException.
		double x = dependencies.get("x") instanceof Integer ? (int) dependencies.get("x") : (double) dependencies.get("x");
		double y = dependencies.get("y") instanceof Integer ? (int) dependencies.get("y") : (double) dependencies.get("y");
		double z = dependencies.get("z") instanceof Integer ? (int) dependencies.get("z") : (double) dependencies.get("z");
		// Until this world flag is true nothing is read or changed.
		if (EotwModVariables.MapVariables.get(world).downedBossVieternel) {
			// The roll passes on about one call in 200, and when it does both scans below run.
			if ((0.005) > Math.random()) {
				// Neighbours are tried in the fixed order -x, +x, -z, +z, +y, -y, and only the
				// first MudBlock found is replaced, so with mud at both +x and +y only +x converts
				// on this call. BlockPos built from doubles floors each coordinate.
				if (world.func_180495_p(new BlockPos(x - 1, y, z)).func_177230_c() == MudBlock.block) {
					// The ore's default state replaces the mud block.
					world.func_180501_a(new BlockPos(x - 1, y, z), ViechloriteOreMudBlock.block.func_176223_P(), 3);
				} else if (world.func_180495_p(new BlockPos(x + 1, y, z)).func_177230_c() == MudBlock.block) {
					world.func_180501_a(new BlockPos(x + 1, y, z), ViechloriteOreMudBlock.block.func_176223_P(), 3);
				} else if (world.func_180495_p(new BlockPos(x, y, z - 1)).func_177230_c() == MudBlock.block) {
					world.func_180501_a(new BlockPos(x, y, z - 1), ViechloriteOreMudBlock.block.func_176223_P(), 3);
				} else if (world.func_180495_p(new BlockPos(x, y, z + 1)).func_177230_c() == MudBlock.block) {
					world.func_180501_a(new BlockPos(x, y, z + 1), ViechloriteOreMudBlock.block.func_176223_P(), 3);
				} else if (world.func_180495_p(new BlockPos(x, y + 1, z)).func_177230_c() == MudBlock.block) {
					world.func_180501_a(new BlockPos(x, y + 1, z), ViechloriteOreMudBlock.block.func_176223_P(), 3);
				} else if (world.func_180495_p(new BlockPos(x, y - 1, z)).func_177230_c() == MudBlock.block) {
					world.func_180501_a(new BlockPos(x, y - 1, z), ViechloriteOreMudBlock.block.func_176223_P(), 3);
				}
				// This scan reads the world again after the mud scan, in the same neighbour order.
				// A block converted above now reads as ore and is not matched here.
				if (world.func_180495_p(new BlockPos(x - 1, y, z)).func_177230_c() == GrassMudBlock.block) {
					world.func_180501_a(new BlockPos(x - 1, y, z), ViechloriteOreGrassBlock.block.func_176223_P(), 3);
				} else if (world.func_180495_p(new BlockPos(x + 1, y, z)).func_177230_c() == GrassMudBlock.block) {
					world.func_180501_a(new BlockPos(x + 1, y, z), ViechloriteOreGrassBlock.block.func_176223_P(), 3);
				} else if (world.func_180495_p(new BlockPos(x, y, z - 1)).func_177230_c() == GrassMudBlock.block) {
					world.func_180501_a(new BlockPos(x, y, z - 1), ViechloriteOreGrassBlock.block.func_176223_P(), 3);
				} else if (world.func_180495_p(new BlockPos(x, y, z + 1)).func_177230_c() == GrassMudBlock.block) {
					world.func_180501_a(new BlockPos(x, y, z + 1), ViechloriteOreGrassBlock.block.func_176223_P(), 3);
				} else if (world.func_180495_p(new BlockPos(x, y + 1, z)).func_177230_c() == GrassMudBlock.block) {
					world.func_180501_a(new BlockPos(x, y + 1, z), ViechloriteOreGrassBlock.block.func_176223_P(), 3);
				} else if (world.func_180495_p(new BlockPos(x, y - 1, z)).func_177230_c() == GrassMudBlock.block) {
					world.func_180501_a(new BlockPos(x, y - 1, z), ViechloriteOreGrassBlock.block.func_176223_P(), 3);
				}
			}
		}
	}
}
