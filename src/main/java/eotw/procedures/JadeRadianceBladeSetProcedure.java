/*
 * With a 0.33 chance per call, gives sourceentity one of four status effects for 80 ticks at
 * amplifier 0, with particles hidden, chosen by a random roll.
 */
package eotw.procedures;

import eotw.EotwMod;

import java.util.Map;
import java.util.Random;

import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.potion.EffectInstance;
import net.minecraft.potion.Effects;

public class JadeRadianceBladeSetProcedure {
	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("sourceentity") == null) {
			if (!dependencies.containsKey("sourceentity"))
				EotwMod.LOGGER.warn("Failed to load dependency sourceentity for procedure JadeRadianceBladeSet!");
			return;
		}
		Entity sourceentity = (Entity) dependencies.get("sourceentity");
		double JadeLight = 0;
		// nextInt(5) yields 0 to 4, and 0 has no branch. So each effect has about 0.33 × 0.2 =
		// 0.066 chance per call, and some effect has about 0.264. The roll is drawn on every call,
		// before the 0.33 test.
		JadeLight = new Random().nextInt(5);
		if (Math.random() < 0.33) {
			if (JadeLight == 1) {
				if (sourceentity instanceof LivingEntity)
					((LivingEntity) sourceentity).func_195064_c(new EffectInstance(Effects.field_76424_c, 80, 0, (false), (false)));
			} else if (JadeLight == 2) {
				if (sourceentity instanceof LivingEntity)
					((LivingEntity) sourceentity).func_195064_c(new EffectInstance(Effects.field_76420_g, 80, 0, (false), (false)));
			} else if (JadeLight == 3) {
				if (sourceentity instanceof LivingEntity)
					((LivingEntity) sourceentity).func_195064_c(new EffectInstance(Effects.field_76429_m, 80, 0, (false), (false)));
			} else if (JadeLight == 4) {
				if (sourceentity instanceof LivingEntity)
					((LivingEntity) sourceentity).func_195064_c(new EffectInstance(Effects.field_76428_l, 80, 0, (false), (false)));
			}
		}
	}
}
