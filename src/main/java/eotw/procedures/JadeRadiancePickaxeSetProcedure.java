/*
 * Gives a living entity one of four status effects at random: a 33% roll gates the attempt, then
 * nextInt(5) picks a branch, so about 0.33 × 4/5 ≈ 26% of calls apply an effect. Only the "entity"
 * entry of the dependency map is read.
 */
package eotw.procedures;

import eotw.EotwMod;
import eotw.potion.MinersBlessingPotionEffect;

import java.util.Map;
import java.util.Random;

import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.potion.EffectInstance;
import net.minecraft.potion.Effects;

public class JadeRadiancePickaxeSetProcedure {
	public static void executeProcedure(Map<String, Object> dependencies) {
		// A missing key logs a warning, while a key mapped to null returns without logging.
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				EotwMod.LOGGER.warn("Failed to load dependency entity for procedure JadeRadiancePickaxeSet!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		double JadeLight = 0;
		// nextInt(5) yields an int from 0 to 4 that is stored in a double, and 0 matches no branch
		// below, so a draw of 0 applies nothing even when the 33% roll passes.
		JadeLight = new Random().nextInt(5);
		if (Math.random() < 0.33) {
			// Each branch builds an EffectInstance with duration 80, amplifier 0 and both flags
			// false, and only the effect differs.
			if (JadeLight == 1) {
				if (entity instanceof LivingEntity)
					((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_76422_e, 80, 0, false, false));
			} else if (JadeLight == 2) {
				if (entity instanceof LivingEntity)
					((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_76439_r, 80, 0, false, false));
			} else if (JadeLight == 3) {
				if (entity instanceof LivingEntity)
					((LivingEntity) entity).func_195064_c(new EffectInstance(MinersBlessingPotionEffect.potion, 80, 0, false, false));
			} else if (JadeLight == 4) {
				if (entity instanceof LivingEntity)
					((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_76443_y, 80, 0, false, false));
			}
		}
	}
}
