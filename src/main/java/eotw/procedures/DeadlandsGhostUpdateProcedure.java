/*
 * Counts calls on an entity in its persistent ghostly_soul value and, on every 360th call, gives a
 * living entity field_76441_p for 120 ticks.
 */
package eotw.procedures;

import eotw.EotwMod;

import java.util.Map;

import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.potion.EffectInstance;
import net.minecraft.potion.Effects;

public class DeadlandsGhostUpdateProcedure {
	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				EotwMod.LOGGER.warn("Failed to load dependency entity for procedure DeadlandsGhostUpdate!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		entity.getPersistentData().func_74780_a("ghostly_soul", (entity.getPersistentData().func_74769_h("ghostly_soul") + 1));
		// The test reads the count after the increment, so calls 360, 720 and so on apply the
		// effect; the final true shows its particles.
		if (entity.getPersistentData().func_74769_h("ghostly_soul") % 360 == 0) {
			if (entity instanceof LivingEntity)
				((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_76441_p, 120, 0, (false), (true)));
		}
	}
}
