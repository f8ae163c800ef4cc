/*
 * Ensures a server player holds the eotw:goal_world_altar advancement. If their progress is not
 * yet func_192105_a, every criterion name from func_192107_d is passed with the advancement to
 * func_192750_a. A player already done, an entity that is not a ServerPlayerEntity, or a missing
 * entity leads to no change.
 */
package eotw.procedures;

import eotw.EotwMod;

import java.util.Map;

import net.minecraft.advancements.Advancement;
import net.minecraft.advancements.AdvancementProgress;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.server.ServerWorld;

public class WorldAltarPlacedProcedure {
	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				EotwMod.LOGGER.warn("Failed to load dependency entity for procedure WorldAltarPlaced!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// The if branch is empty and all work is in the else, which is reached when the progress
		// check is false or the entity is not a server player in a ServerWorld.
		if ((!(entity instanceof ServerPlayerEntity && entity.field_70170_p instanceof ServerWorld) ? false
				: ((ServerPlayerEntity) entity).func_192039_O().func_192747_a(((ServerPlayerEntity) entity).field_71133_b.func_191949_aK().func_192778_a(new ResourceLocation("eotw:goal_world_altar"))).func_192105_a())) {
		} else {
			// Only the ServerPlayerEntity half of the outer test is repeated, so a server player
			// whose field_70170_p is not a ServerWorld still reaches this block.
			if (entity instanceof ServerPlayerEntity) {
				Advancement _adv = ((ServerPlayerEntity) entity).field_71133_b.func_191949_aK().func_192778_a(new ResourceLocation("eotw:goal_world_altar"));
				AdvancementProgress _ap = ((ServerPlayerEntity) entity).func_192039_O().func_192747_a(_adv);
				// Progress is checked again here, so the criteria loop runs only while the
				// advancement is incomplete.
				if (!_ap.func_192105_a()) {
					for (String criterion : _ap.func_192107_d())
						((ServerPlayerEntity) entity).func_192039_O().func_192750_a(_adv, criterion);
				}
			}
		}
	}
}
