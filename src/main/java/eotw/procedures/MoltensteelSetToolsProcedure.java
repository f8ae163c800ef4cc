/*
 * Takes an entity from a dependency map and calls func_70015_d(5) on it, doing nothing when the
 * entity is absent.
 */
package eotw.procedures;

import eotw.EotwMod;

import java.util.Map;

import net.minecraft.entity.Entity;

public class MoltensteelSetToolsProcedure {
	public static void executeProcedure(Map<String, Object> dependencies) {
		// A key that is missing is logged as a warning, while a key present with a null value
		// returns silently. A non-Entity value would throw ClassCastException at the cast below.
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				EotwMod.LOGGER.warn("Failed to load dependency entity for procedure MoltensteelSetTools!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		entity.func_70015_d(5);
	}
}
