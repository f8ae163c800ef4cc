/*
 * Damages an entity by half its func_70658_aO, using DamageSource.field_76377_j, when that value
 * is at least 1.
 */
package eotw.procedures;

import eotw.EotwMod;

import java.util.Map;

import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.util.DamageSource;

public class EarthshakeBladeSetProcedure {
	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				EotwMod.LOGGER.warn("Failed to load dependency entity for procedure EarthshakeBladeSet!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		double defense_points = 0;
		if ((entity instanceof LivingEntity ? ((LivingEntity) entity).func_70658_aO() : 0) >= 1) {
			// Example: a value of 6 gives 3 damage. The cast to float happens only when the value
			// is passed to func_70097_a.
			defense_points = (entity instanceof LivingEntity ? ((LivingEntity) entity).func_70658_aO() : 0) / 2;
			entity.func_70097_a(DamageSource.field_76377_j, (float) (defense_points));
		}
	}
}
