/*
 * Returns the func_192105_a result of a server player's progress on the advancement
 * eotw:task_wehavereachedtheend. Anything that is not a ServerPlayerEntity in a ServerWorld yields
 * false, as does a missing or null entity.
 */
package eotw.procedures;

import eotw.EotwMod;

import java.util.Map;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.server.ServerWorld;

public class TravelAccessDeadlandsProcedure {
	public static boolean executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				EotwMod.LOGGER.warn("Failed to load dependency entity for procedure TravelAccessDeadlands!");
			return false;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// The ServerWorld test guards the casts, and the Advancement resolved by id through the
		// server's manager is handed to the player's progress tracker.
		return entity instanceof ServerPlayerEntity && entity.field_70170_p instanceof ServerWorld
				? ((ServerPlayerEntity) entity).func_192039_O().func_192747_a(((ServerPlayerEntity) entity).field_71133_b.func_191949_aK()
						.func_192778_a(new ResourceLocation("eotw:task_wehavereachedtheend"))).func_192105_a()
				: false;
	}
}
