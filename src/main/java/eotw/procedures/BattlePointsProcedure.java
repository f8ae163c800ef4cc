/*
 * Awards battle_points to the sourceentity an attack reports, then may raise the attacked entity's
 * player_battle_level, both kept in the Forge capability
 * EotwModVariables.PLAYER_VARIABLES_CAPABILITY. GlobalTrigger listens for LivingAttackEvent, packs
 * the event's values into a string-keyed map and passes it to executeProcedure, which reads only
 * entity and sourceentity. Each change is computed from the capability, or from a new
 * PlayerVariables when it is absent, and is written back only through ifPresent, followed by
 * syncPlayerVariables.
 */
package eotw.procedures;

import eotw.EotwMod;
import eotw.EotwModVariables;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.world.World;
import net.minecraftforge.event.entity.living.LivingAttackEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

public class BattlePointsProcedure {
	@Mod.EventBusSubscriber
	private static class GlobalTrigger {
		@SubscribeEvent
		public static void onEntityAttacked(LivingAttackEvent event) {
			if (event != null && event.getEntity() != null) {
				Entity entity = event.getEntity();
				// If func_76346_g returns null, the key is still put with a null value, so
				// executeProcedure returns at its sourceentity check without logging the warning.
				Entity sourceentity = event.getSource().func_76346_g();
				Entity immediatesourceentity = event.getSource().func_76364_f();
				double x = entity.func_226277_ct_();
				double y = entity.func_226278_cu_();
				double z = entity.func_226281_cx_();
				double amount = event.getAmount();
				World world = entity.field_70170_p;
				Map<String, Object> dependencies = new HashMap<>();
				dependencies.put("x", x);
				dependencies.put("y", y);
				dependencies.put("z", z);
				dependencies.put("amount", amount);
				dependencies.put("world", world);
				dependencies.put("entity", entity);
				dependencies.put("sourceentity", sourceentity);
				dependencies.put("immediatesourceentity", immediatesourceentity);
				dependencies.put("event", event);
				executeProcedure(dependencies);
			}
		}
	}

	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				EotwMod.LOGGER.warn("Failed to load dependency entity for procedure BattlePoints!");
			return;
		}
		if (dependencies.get("sourceentity") == null) {
			if (!dependencies.containsKey("sourceentity"))
				EotwMod.LOGGER.warn("Failed to load dependency sourceentity for procedure BattlePoints!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		Entity sourceentity = (Entity) dependencies.get("sourceentity");
		// The attacked entity's func_110138_aP sets the reward: 200 or more gives 2 points, and
		// 199 or less gives 1. A non-living entity counts as -1 and so gives 1, while a value
		// strictly between 199 and 200 matches neither branch.
		if ((entity instanceof LivingEntity ? ((LivingEntity) entity).func_110138_aP() : -1) >= 200) {
			{
				// The sum can be computed through orElse even without the capability, but only
				// ifPresent stores it, so a sourceentity without the capability gains nothing.
				// Example: 37 points become 39 against a target at 200.
				final double _setval = (new Object() {
					public double getValue() {
						return (sourceentity.getCapability(EotwModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new EotwModVariables.PlayerVariables())).battle_points + 2;
					}
				}.getValue());
				sourceentity.getCapability(EotwModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.ifPresent(capability -> {
							capability.battle_points = _setval;
							capability.syncPlayerVariables(sourceentity);
						});
			}
		} else if ((entity instanceof LivingEntity ? ((LivingEntity) entity).func_110138_aP() : -1) <= 199) {
			{
				final double _setval = (new Object() {
					public double getValue() {
						return (sourceentity.getCapability(EotwModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new EotwModVariables.PlayerVariables())).battle_points + 1;
					}
				}.getValue());
				sourceentity.getCapability(EotwModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.ifPresent(capability -> {
							capability.battle_points = _setval;
							capability.syncPlayerVariables(sourceentity);
						});
			}
		}
		// The level checks read and change entity, the attacked one, not the sourceentity that was
		// just rewarded. Without the capability, the orElse defaults pick the branch, but no write
		// takes effect.
		if ((new Object() {
			public double getValue() {
				return (entity.getCapability(EotwModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new EotwModVariables.PlayerVariables())).battle_points;
			}
		}.getValue()) >= 1000 && (new Object() {
			public double getValue() {
				return (entity.getCapability(EotwModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new EotwModVariables.PlayerVariables())).player_battle_level;
			}
		}.getValue()) == 1) {
			{
				// Level 1 needs a flat 1000 points. The level becomes 2 and the points reset to 0,
				// dropping any surplus, and no message is sent. Example: 1005 points at level 1
				// become level 2 with 0 points.
				final double _setval = (new Object() {
					public double getValue() {
						return (entity.getCapability(EotwModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new EotwModVariables.PlayerVariables())).player_battle_level + 1;
					}
				}.getValue());
				entity.getCapability(EotwModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.ifPresent(capability -> {
							capability.player_battle_level = _setval;
							capability.syncPlayerVariables(entity);
						});
			}
			{
				final double _setval = 0;
				entity.getCapability(EotwModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.ifPresent(capability -> {
							capability.battle_points = _setval;
							capability.syncPlayerVariables(entity);
						});
			}
		} else if ((new Object() {
			public double getValue() {
				return (entity.getCapability(EotwModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new EotwModVariables.PlayerVariables())).battle_points;
			}
		}.getValue()) >= 1000 + 1000 * (new Object() {
			public double getValue() {
				return (entity.getCapability(EotwModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new EotwModVariables.PlayerVariables())).player_battle_level;
			}
		}.getValue()) * 1.5 && (new Object() {
			public double getValue() {
				return (entity.getCapability(EotwModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new EotwModVariables.PlayerVariables())).player_battle_level;
			}
		}.getValue()) >= 2) {
			{
				// The threshold is subtracted before the level rises, because both read the
				// current player_battle_level. In the other order, 4100 points at level 2 would
				// lose 5500 and end at -1400, instead of losing 4000 and ending at 100.
				final double _setval = (new Object() {
					public double getValue() {
						return (entity.getCapability(EotwModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new EotwModVariables.PlayerVariables())).battle_points - (1000 + 1000
										* (new Object() {
											public double getValue() {
												return (entity.getCapability(EotwModVariables.PLAYER_VARIABLES_CAPABILITY, null)
														.orElse(new EotwModVariables.PlayerVariables())).player_battle_level;
											}
										}.getValue()) * 1.5);
					}
				}.getValue());
				entity.getCapability(EotwModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.ifPresent(capability -> {
							capability.battle_points = _setval;
							capability.syncPlayerVariables(entity);
						});
			}
			{
				final double _setval = (new Object() {
					public double getValue() {
						return (entity.getCapability(EotwModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new EotwModVariables.PlayerVariables())).player_battle_level + 1;
					}
				}.getValue());
				entity.getCapability(EotwModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.ifPresent(capability -> {
							capability.player_battle_level = _setval;
							capability.syncPlayerVariables(entity);
						});
			}
			// The messages go only to a PlayerEntity, and only when func_201670_d on its world is
			// false. The second message reads the level after the increment, and because that
			// level is a double it prints like 3.0.
			if (entity instanceof PlayerEntity && !entity.field_70170_p.func_201670_d())
				((PlayerEntity) entity).func_146105_b(new StringTextComponent("Your battle level has increased "), (false));
			if (entity instanceof PlayerEntity && !entity.field_70170_p.func_201670_d())
				((PlayerEntity) entity).func_146105_b(new StringTextComponent("Now your battle level: " + (new Object() {
					public double getValue() {
						return (entity.getCapability(EotwModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new EotwModVariables.PlayerVariables())).player_battle_level;
					}
				}.getValue())), (false));
		}
	}
}
