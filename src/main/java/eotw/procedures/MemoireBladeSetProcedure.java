/*
 * Damages the target "entity" by an amount scaled from the field_71068_ca value of "sourceentity".
 * Integer division keeps the amount a whole number, and both map entries must be present and
 * non-null. A source that is not a PlayerEntity reads as 0, which matches neither branch and deals
 * no damage.
 */
package eotw.procedures;

import eotw.EotwMod;

import java.util.Map;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.util.DamageSource;

public class MemoireBladeSetProcedure {
	public static void executeProcedure(Map<String, Object> dependencies) {
		// Each dependency is checked in turn: a key mapped to null returns silently, and only an
		// absent key logs.
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				EotwMod.LOGGER.warn("Failed to load dependency entity for procedure MemoireBladeSet!");
			return;
		}
		if (dependencies.get("sourceentity") == null) {
			if (!dependencies.containsKey("sourceentity"))
				EotwMod.LOGGER.warn("Failed to load dependency sourceentity for procedure MemoireBladeSet!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		Entity sourceentity = (Entity) dependencies.get("sourceentity");
		// Zero is excluded here and is also below 31, so a value of 0 falls through both branches
		// with no damage.
		if ((sourceentity instanceof PlayerEntity ? ((PlayerEntity) sourceentity).field_71068_ca : 0) <= 30 && (sourceentity instanceof PlayerEntity ? ((PlayerEntity) sourceentity).field_71068_ca : 0) != 0) {
			// Values from 1 to 30 deal a quarter of the value, rounded down, so 28 deals 7 and 3 deals 0.
			entity.func_70097_a(DamageSource.field_76376_m, (sourceentity instanceof PlayerEntity ? ((PlayerEntity) sourceentity).field_71068_ca : 0) / 4);
		} else if ((sourceentity instanceof PlayerEntity ? ((PlayerEntity) sourceentity).field_71068_ca : 0) >= 31) {
			// From 31 up the damage is half the value, rounded down, so 40 deals 20 and 31 deals 15.
			entity.func_70097_a(DamageSource.field_76376_m, (sourceentity instanceof PlayerEntity ? ((PlayerEntity) sourceentity).field_71068_ca : 0) / 2);
		}
	}
}
