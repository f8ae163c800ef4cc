/*
 * Spawns a BossIsoRuumisEntity at the coordinates in a dependency map, but only when the world is
 * a ServerWorld. It first checks world, x, y and z in that order, returning at the first absent
 * one and logging only if its key is missing.
 */
package eotw.procedures;

import eotw.EotwMod;
import eotw.entity.BossIsoRuumisEntity;

import java.util.Map;

import net.minecraft.entity.Entity;
import net.minecraft.world.IWorld;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;

public class StrangeChunkUseProcedure {
	public static void executeProcedure(Map<String, Object> dependencies) {
		// Each check returns on a null value. Only a missing key is logged, so a key mapped to
		// null stops the procedure with no warning.
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				EotwMod.LOGGER.warn("Failed to load dependency world for procedure StrangeChunkUse!");
			return;
		}
		if (dependencies.get("x") == null) {
			if (!dependencies.containsKey("x"))
				EotwMod.LOGGER.warn("Failed to load dependency x for procedure StrangeChunkUse!");
			return;
		}
		if (dependencies.get("y") == null) {
			if (!dependencies.containsKey("y"))
				EotwMod.LOGGER.warn("Failed to load dependency y for procedure StrangeChunkUse!");
			return;
		}
		if (dependencies.get("z") == null) {
			if (!dependencies.containsKey("z"))
				EotwMod.LOGGER.warn("Failed to load dependency z for procedure StrangeChunkUse!");
			return;
		}
		IWorld world = (IWorld) dependencies.get("world");
		// An Integer is unboxed and widened, so 3 becomes 3.0. Any other value is cast to Double,
		// so a Float or Long here would throw ClassCastException.
		double x = dependencies.get("x") instanceof Integer ? (int) dependencies.get("x") : (double) dependencies.get("x");
		double y = dependencies.get("y") instanceof Integer ? (int) dependencies.get("y") : (double) dependencies.get("y");
		double z = dependencies.get("z") instanceof Integer ? (int) dependencies.get("z") : (double) dependencies.get("z");
		// On any world that is not a ServerWorld the procedure ends without spawning. The
		// coordinates are handed to the new entity first, then the entity is handed to the world.
		if (world instanceof ServerWorld) {
			Entity entityToSpawn = new BossIsoRuumisEntity.CustomEntity(BossIsoRuumisEntity.entity, (World) world);
			entityToSpawn.func_70012_b(x, y, z, 0, 0);
			world.func_217376_c(entityToSpawn);
		}
	}
}
