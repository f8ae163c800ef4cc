/*
 * Keeps a regenerationStack counter for an entity and, depending on the count and the entity's
 * values, either restores func_110143_aJ or handles the func_70027_ad case.
 */
package eotw.procedures;

import eotw.EotwMod;

import java.util.Map;

import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.util.DamageSource;

public class BossVieternelUpdateTickProcedure {
	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				EotwMod.LOGGER.warn("Failed to load dependency entity for procedure BossVieternelUpdateTick!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// The counter lives in getPersistentData, so it lasts between calls on the same entity,
		// and the modulo test below reads the value after this increment.
		entity.getPersistentData().func_74780_a("regenerationStack", (entity.getPersistentData().func_74769_h("regenerationStack") + 1));
		// Every 100th call, if func_110143_aJ is at most half of func_110138_aP, it adds a fifth
		// of func_110138_aP. With a maximum of 300 that means at or below 150, plus 60.
		if (entity.getPersistentData().func_74769_h("regenerationStack") % 100 == 0
				&& (entity instanceof LivingEntity ? ((LivingEntity) entity).func_110143_aJ() : -1F) <= (entity instanceof LivingEntity ? ((LivingEntity) entity).func_110138_aP() : -1F)
						/ 2) {
			if (entity instanceof LivingEntity)
				((LivingEntity) entity)
						.func_70606_j(
								((entity instanceof LivingEntity ? ((LivingEntity) entity).func_110143_aJ() : -1F)
										+ (entity instanceof LivingEntity ? ((LivingEntity) entity).func_110138_aP() : -1F)
												/ 5));
		} else {
			// The else branch takes every call that fails the test above, including 100th calls
			// where func_110143_aJ is above half. There, if func_70027_ad is true, it deals 10
			// damage of DamageSource.field_76372_a and then calls func_70066_B.
			if (entity.func_70027_ad()) {
				entity.func_70097_a(DamageSource.field_76372_a, 10);
				entity.func_70066_B();
			}
		}
	}
}
