/*
 * Checks each player once per tick and, on the server, completes at most one of a fixed list of
 * advancements whose conditions that player meets. The nested GlobalTrigger listener packs the
 * ticking player, its world, its coordinates and the event into a name-keyed map and passes it to
 * executeProcedure, which reads the entity back out. executeProcedure walks one if/else-if chain
 * whose tests are held items, advancements already done, or the mining level kept in the player
 * capability. Each branch also requires its own target advancement to be unfinished, so once it is
 * awarded that branch stops matching and a later tick can reach the branches after it.
 */
package eotw.procedures;

import eotw.EotwMod;
import eotw.EotwModVariables;
import eotw.item.AmethystItem;
import eotw.item.ArcaniumItem;
import eotw.item.DemoniumItem;
import eotw.item.FrostiteArmorItem;
import eotw.item.FrostiteAxeItem;
import eotw.item.FrostiteItem;
import eotw.item.FrostitePickaxeItem;
import eotw.item.FrostiteShovelItem;
import eotw.item.FrostiteSwordItem;
import eotw.item.JadeItem;
import eotw.item.MoltensteelArmorItem;
import eotw.item.MoltensteelAxeItem;
import eotw.item.MoltensteelBladeItem;
import eotw.item.MoltensteelPickaxeItem;
import eotw.item.MoltensteelShovelItem;
import eotw.item.OnyxItem;
import eotw.item.PreaconiteItem;
import eotw.item.RubyItem;
import eotw.item.SapphireItem;
import eotw.item.ViechloriteArmorItem;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.advancements.Advancement;
import net.minecraft.advancements.AdvancementProgress;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * Keeps no state between calls: every tick recomputes all conditions from the player, so running
 * the checks again after an award changes nothing.
 */
public class AdvancementsAdditionalConditionsProcedure {
	/**
	 * The annotation registers the static handler below on the Forge event bus, so the nested
	 * class is never instantiated here.
	 */
	@Mod.EventBusSubscriber
	private static class GlobalTrigger {
		/**
		 * PlayerTickEvent fires at both START and END of a player's tick and on both logical
		 * sides; the ServerPlayerEntity tests in executeProcedure keep client-side runs from
		 * awarding anything.
		 */
		@SubscribeEvent
		public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
			// Keeping only END runs the checks once per tick rather than twice, after the player's
			// own update for that tick.
			if (event.phase == TickEvent.Phase.END) {
				// The ticking player is the entity every later check reads; the world and
				// coordinates below are taken from it at tick end.
				Entity entity = event.player;
				World world = entity.field_70170_p;
				double x = entity.func_226277_ct_();
				double y = entity.func_226278_cu_();
				double z = entity.func_226281_cx_();
				// Keys must match the names executeProcedure looks up, since a missing "entity"
				// key is what produces its warning.
				Map<String, Object> dependencies = new HashMap<>();
				dependencies.put("x", x);
				dependencies.put("y", y);
				dependencies.put("z", z);
				dependencies.put("world", world);
				dependencies.put("entity", entity);
				dependencies.put("event", event);
				executeProcedure(dependencies);
			}
		}
	}

	/**
	 * Needs an "entity" entry in the map. Branches are tried top to bottom and the first one whose
	 * condition holds is the only one acted on, so a single call completes at most one
	 * advancement.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		// A null lookup covers both a missing key and a key mapped to null; only the missing-key
		// case logs a warning, and both return before the entity is used.
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				EotwMod.LOGGER.warn("Failed to load dependency entity for procedure AdvancementsAdditionalConditions!");
			return;
		}
		// The value is cast only to Entity. An entity that is not a PlayerEntity fails every item
		// test. An entity that is not a ServerPlayerEntity in a ServerWorld fails every
		// "advancement done" test, so negated done tests pass for it.
		Entity entity = (Entity) dependencies.get("entity");
		// First branch: the player must pass func_70431_c on field_71071_by for each of nine
		// one-item stacks (Demonium, Preaconite, Sapphire, Amethyst, Onyx, Jade, Frostite,
		// Arcanium, Ruby), and eotw:goal_the_king_of_jewels must be unfinished. The && chain stops
		// at the first failing item, so later stacks are never built and the advancement lookup
		// only runs when all nine pass.
		if (((((entity instanceof PlayerEntity && ((PlayerEntity) entity).field_71071_by.func_70431_c(new ItemStack(DemoniumItem.block))) && (entity instanceof PlayerEntity && ((PlayerEntity) entity).field_71071_by.func_70431_c(new ItemStack(PreaconiteItem.block)))
					&& (entity instanceof PlayerEntity && ((PlayerEntity) entity).field_71071_by.func_70431_c(new ItemStack(SapphireItem.block))) && (entity instanceof PlayerEntity && ((PlayerEntity) entity).field_71071_by.func_70431_c(new ItemStack(AmethystItem.block))))
				&& (((entity instanceof PlayerEntity && ((PlayerEntity) entity).field_71071_by.func_70431_c(new ItemStack(OnyxItem.block))) && (entity instanceof PlayerEntity && ((PlayerEntity) entity).field_71071_by.func_70431_c(new ItemStack(JadeItem.block)))
					&& (entity instanceof PlayerEntity && ((PlayerEntity) entity).field_71071_by.func_70431_c(new ItemStack(FrostiteItem.block))) && (entity instanceof PlayerEntity && ((PlayerEntity) entity).field_71071_by.func_70431_c(new ItemStack(ArcaniumItem.block))))
				&& (entity instanceof PlayerEntity && ((PlayerEntity) entity).field_71071_by.func_70431_c(new ItemStack(RubyItem.block))))) && !(entity instanceof ServerPlayerEntity && entity.field_70170_p instanceof ServerWorld && ((ServerPlayerEntity) entity).func_192039_O().func_192747_a(((ServerPlayerEntity) entity).field_71133_b.func_191949_aK().func_192778_a(new ResourceLocation("eotw:goal_the_king_of_jewels"))).func_192105_a()))) {
			// The outer condition can hold on the client, where the done test is false; this
			// repeated check keeps the ServerPlayerEntity casts below from throwing there.
			if (entity instanceof ServerPlayerEntity) {
				// Resolves the advancement id to an Advancement, then fetches this player's
				// AdvancementProgress for it through func_192039_O().
				Advancement _adv = ((ServerPlayerEntity) entity).field_71133_b.func_191949_aK().func_192778_a(new ResourceLocation("eotw:goal_the_king_of_jewels"));
				AdvancementProgress _ap = ((ServerPlayerEntity) entity).func_192039_O().func_192747_a(_adv);
				// Re-reads the same done flag, so progress that is already complete is left
				// untouched.
				if (!_ap.func_192105_a()) {
					// Hands each criterion name from func_192107_d() to func_192750_a for this
					// advancement. Once the advancement is done, this branch's guard turns false
					// and later ticks fall through to the next branch.
					for (String _criterion : _ap.func_192107_d())
						((ServerPlayerEntity) entity).func_192039_O().func_192750_a(_adv, _criterion);
				}
			}
		} else if ((((entity instanceof PlayerEntity && ((PlayerEntity) entity).field_71071_by.func_70431_c(new ItemStack(FrostiteSwordItem.block))) && (entity instanceof PlayerEntity && ((PlayerEntity) entity).field_71071_by.func_70431_c(new ItemStack(FrostitePickaxeItem.block)))
					&& (entity instanceof PlayerEntity && ((PlayerEntity) entity).field_71071_by.func_70431_c(new ItemStack(FrostiteAxeItem.block))) && (entity instanceof PlayerEntity && ((PlayerEntity) entity).field_71071_by.func_70431_c(new ItemStack(FrostiteShovelItem.block))))
				&& (((entity instanceof PlayerEntity && ((PlayerEntity) entity).field_71071_by.func_70431_c(new ItemStack(FrostiteArmorItem.helmet))) && (entity instanceof PlayerEntity && ((PlayerEntity) entity).field_71071_by.func_70431_c(new ItemStack(FrostiteArmorItem.body)))
					&& (entity instanceof PlayerEntity && ((PlayerEntity) entity).field_71071_by.func_70431_c(new ItemStack(FrostiteArmorItem.legs))) && (entity instanceof PlayerEntity && ((PlayerEntity) entity).field_71071_by.func_70431_c(new ItemStack(FrostiteArmorItem.boots))))
				&& !(entity instanceof ServerPlayerEntity && entity.field_70170_p instanceof ServerWorld && ((ServerPlayerEntity) entity).func_192039_O().func_192747_a(((ServerPlayerEntity) entity).field_71133_b.func_191949_aK().func_192778_a(new ResourceLocation("eotw:goal_frostite_set"))).func_192105_a())))) {
			// Reached only when the jewel branch did not match. It needs the four Frostite tools
			// and all four Frostite armor pieces, with eotw:goal_frostite_set unfinished. A player
			// holding both full Frostite and Moltensteel sets gets the Frostite advancement on one
			// tick and the Moltensteel one on the next.
			if (entity instanceof ServerPlayerEntity) {
				Advancement _adv = ((ServerPlayerEntity) entity).field_71133_b.func_191949_aK().func_192778_a(new ResourceLocation("eotw:goal_frostite_set"));
				AdvancementProgress _ap = ((ServerPlayerEntity) entity).func_192039_O().func_192747_a(_adv);
				if (!_ap.func_192105_a()) {
					for (String _criterion : _ap.func_192107_d())
						((ServerPlayerEntity) entity).func_192039_O().func_192750_a(_adv, _criterion);
				}
			}
		} else if ((((entity instanceof PlayerEntity && ((PlayerEntity) entity).field_71071_by.func_70431_c(new ItemStack(MoltensteelBladeItem.block))) && (entity instanceof PlayerEntity && ((PlayerEntity) entity).field_71071_by.func_70431_c(new ItemStack(MoltensteelPickaxeItem.block)))
					&& (entity instanceof PlayerEntity && ((PlayerEntity) entity).field_71071_by.func_70431_c(new ItemStack(MoltensteelAxeItem.block))) && (entity instanceof PlayerEntity && ((PlayerEntity) entity).field_71071_by.func_70431_c(new ItemStack(MoltensteelShovelItem.block))))
				&& (((entity instanceof PlayerEntity && ((PlayerEntity) entity).field_71071_by.func_70431_c(new ItemStack(MoltensteelArmorItem.helmet))) && (entity instanceof PlayerEntity && ((PlayerEntity) entity).field_71071_by.func_70431_c(new ItemStack(MoltensteelArmorItem.body)))
					&& (entity instanceof PlayerEntity && ((PlayerEntity) entity).field_71071_by.func_70431_c(new ItemStack(MoltensteelArmorItem.legs))) && (entity instanceof PlayerEntity && ((PlayerEntity) entity).field_71071_by.func_70431_c(new ItemStack(MoltensteelArmorItem.boots))))
				&& !(entity instanceof ServerPlayerEntity && entity.field_70170_p instanceof ServerWorld && ((ServerPlayerEntity) entity).func_192039_O().func_192747_a(((ServerPlayerEntity) entity).field_71133_b.func_191949_aK().func_192778_a(new ResourceLocation("eotw:goal_moltensteel_set"))).func_192105_a())))) {
			// Same shape as the Frostite branch, using the Moltensteel blade, pickaxe, axe, shovel
			// and four armor pieces, with eotw:goal_moltensteel_set as the target.
			if (entity instanceof ServerPlayerEntity) {
				Advancement _adv = ((ServerPlayerEntity) entity).field_71133_b.func_191949_aK().func_192778_a(new ResourceLocation("eotw:goal_moltensteel_set"));
				AdvancementProgress _ap = ((ServerPlayerEntity) entity).func_192039_O().func_192747_a(_adv);
				if (!_ap.func_192105_a()) {
					for (String _criterion : _ap.func_192107_d())
						((ServerPlayerEntity) entity).func_192039_O().func_192750_a(_adv, _criterion);
				}
			}
		} else if (((entity instanceof ServerPlayerEntity && entity.field_70170_p instanceof ServerWorld && ((ServerPlayerEntity) entity).func_192039_O().func_192747_a(((ServerPlayerEntity) entity).field_71133_b.func_191949_aK().func_192778_a(new ResourceLocation("eotw:goal_moltensteel_set"))).func_192105_a()) && (entity instanceof ServerPlayerEntity && entity.field_70170_p instanceof ServerWorld && ((ServerPlayerEntity) entity).func_192039_O().func_192747_a(((ServerPlayerEntity) entity).field_71133_b.func_191949_aK().func_192778_a(new ResourceLocation("eotw:challenge_ichor"))).func_192105_a()))
				&& (entity instanceof ServerPlayerEntity && entity.field_70170_p instanceof ServerWorld && ((ServerPlayerEntity) entity).func_192039_O().func_192747_a(((ServerPlayerEntity) entity).field_71133_b.func_191949_aK().func_192778_a(new ResourceLocation("minecraft:nether/obtain_blaze_rod"))).func_192105_a())
				&& (entity instanceof ServerPlayerEntity && entity.field_70170_p instanceof ServerWorld && ((ServerPlayerEntity) entity).func_192039_O().func_192747_a(((ServerPlayerEntity) entity).field_71133_b.func_191949_aK().func_192778_a(new ResourceLocation("minecraft:nether/find_fortress"))).func_192105_a())
				&& (entity instanceof ServerPlayerEntity && entity.field_70170_p instanceof ServerWorld && ((ServerPlayerEntity) entity).func_192039_O().func_192747_a(((ServerPlayerEntity) entity).field_71133_b.func_191949_aK().func_192778_a(new ResourceLocation("minecraft:nether/find_bastion"))).func_192105_a())
				&& !(entity instanceof ServerPlayerEntity && entity.field_70170_p instanceof ServerWorld && ((ServerPlayerEntity) entity).func_192039_O().func_192747_a(((ServerPlayerEntity) entity).field_71133_b.func_191949_aK().func_192778_a(new ResourceLocation("eotw:goal_eyeofhell"))).func_192105_a())) {
			// Needs eotw:goal_moltensteel_set, eotw:challenge_ichor and the vanilla
			// nether/obtain_blaze_rod, nether/find_fortress and nether/find_bastion all done, and
			// eotw:goal_eyeofhell not done. Because done tests are false off the server, this
			// branch can only match for a ServerPlayerEntity.
			if (entity instanceof ServerPlayerEntity) {
				Advancement _adv = ((ServerPlayerEntity) entity).field_71133_b.func_191949_aK().func_192778_a(new ResourceLocation("eotw:goal_eyeofhell"));
				AdvancementProgress _ap = ((ServerPlayerEntity) entity).func_192039_O().func_192747_a(_adv);
				if (!_ap.func_192105_a()) {
					for (String _criterion : _ap.func_192107_d())
						((ServerPlayerEntity) entity).func_192039_O().func_192750_a(_adv, _criterion);
				}
			}
		} else if (((entity instanceof ServerPlayerEntity && entity.field_70170_p instanceof ServerWorld && ((ServerPlayerEntity) entity).func_192039_O().func_192747_a(((ServerPlayerEntity) entity).field_71133_b.func_191949_aK().func_192778_a(new ResourceLocation("eotw:goal_eyeofhell"))).func_192105_a()) && (entity instanceof ServerPlayerEntity && entity.field_70170_p instanceof ServerWorld && ((ServerPlayerEntity) entity).func_192039_O().func_192747_a(((ServerPlayerEntity) entity).field_71133_b.func_191949_aK().func_192778_a(new ResourceLocation("eotw:challenge_dragon_slayer"))).func_192105_a()))
				&& (entity instanceof ServerPlayerEntity && entity.field_70170_p instanceof ServerWorld && ((ServerPlayerEntity) entity).func_192039_O().func_192747_a(((ServerPlayerEntity) entity).field_71133_b.func_191949_aK().func_192778_a(new ResourceLocation("eotw:goal_keeper_of_the_underworld"))).func_192105_a())
				&& (entity instanceof ServerPlayerEntity && entity.field_70170_p instanceof ServerWorld && ((ServerPlayerEntity) entity).func_192039_O().func_192747_a(((ServerPlayerEntity) entity).field_71133_b.func_191949_aK().func_192778_a(new ResourceLocation("eotw:goal_the_remnant"))).func_192105_a())
				&& (entity instanceof ServerPlayerEntity && entity.field_70170_p instanceof ServerWorld && ((ServerPlayerEntity) entity).func_192039_O().func_192747_a(((ServerPlayerEntity) entity).field_71133_b.func_191949_aK().func_192778_a(new ResourceLocation("minecraft:nether/summon_wither"))).func_192105_a())
				&& !(entity instanceof ServerPlayerEntity && entity.field_70170_p instanceof ServerWorld && ((ServerPlayerEntity) entity).func_192039_O().func_192747_a(((ServerPlayerEntity) entity).field_71133_b.func_191949_aK().func_192778_a(new ResourceLocation("eotw:task_wehavereachedtheend"))).func_192105_a())) {
			// Its condition requires eotw:goal_eyeofhell to be done, along with
			// challenge_dragon_slayer, goal_keeper_of_the_underworld, goal_the_remnant and the
			// vanilla nether/summon_wither. It can therefore fire at the earliest one tick after
			// the previous branch awards eyeofhell.
			if (entity instanceof ServerPlayerEntity) {
				Advancement _adv = ((ServerPlayerEntity) entity).field_71133_b.func_191949_aK().func_192778_a(new ResourceLocation("eotw:task_wehavereachedtheend"));
				AdvancementProgress _ap = ((ServerPlayerEntity) entity).func_192039_O().func_192747_a(_adv);
				if (!_ap.func_192105_a()) {
					for (String _criterion : _ap.func_192107_d())
						((ServerPlayerEntity) entity).func_192039_O().func_192750_a(_adv, _criterion);
				}
			}
		} else if (((entity.getCapability(EotwModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new EotwModVariables.PlayerVariables())).player_mining_level >= 2
				&& !(entity instanceof ServerPlayerEntity && entity.field_70170_p instanceof ServerWorld && ((ServerPlayerEntity) entity).func_192039_O().func_192747_a(((ServerPlayerEntity) entity).field_71133_b.func_191949_aK().func_192778_a(new ResourceLocation("eotw:task_time_to_mining"))).func_192105_a()))) {
			// Reads player_mining_level from the player-variables capability, or from a freshly
			// constructed PlayerVariables when the capability is absent. Thresholds 2, 3, 5 and 10
			// are tried in ascending order. For example, a player at level 5 with none awarded
			// gets time_to_mining, then no_longer_a_student, then who_dug_the_quarry on three
			// successive ticks, and reaches excavator only at level 10.
			if (entity instanceof ServerPlayerEntity) {
				Advancement _adv = ((ServerPlayerEntity) entity).field_71133_b.func_191949_aK().func_192778_a(new ResourceLocation("eotw:task_time_to_mining"));
				AdvancementProgress _ap = ((ServerPlayerEntity) entity).func_192039_O().func_192747_a(_adv);
				if (!_ap.func_192105_a()) {
					for (String _criterion : _ap.func_192107_d())
						((ServerPlayerEntity) entity).func_192039_O().func_192750_a(_adv, _criterion);
				}
			}
		} else if (((entity.getCapability(EotwModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new EotwModVariables.PlayerVariables())).player_mining_level >= 3
				&& !(entity instanceof ServerPlayerEntity && entity.field_70170_p instanceof ServerWorld && ((ServerPlayerEntity) entity).func_192039_O().func_192747_a(((ServerPlayerEntity) entity).field_71133_b.func_191949_aK().func_192778_a(new ResourceLocation("eotw:task_no_longer_a_student"))).func_192105_a()))) {
			// Only reached once task_time_to_mining is done or the level is below 2, which makes
			// its own threshold of 3 fail as well.
			if (entity instanceof ServerPlayerEntity) {
				Advancement _adv = ((ServerPlayerEntity) entity).field_71133_b.func_191949_aK().func_192778_a(new ResourceLocation("eotw:task_no_longer_a_student"));
				AdvancementProgress _ap = ((ServerPlayerEntity) entity).func_192039_O().func_192747_a(_adv);
				if (!_ap.func_192105_a()) {
					for (String _criterion : _ap.func_192107_d())
						((ServerPlayerEntity) entity).func_192039_O().func_192750_a(_adv, _criterion);
				}
			}
		} else if (((entity.getCapability(EotwModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new EotwModVariables.PlayerVariables())).player_mining_level >= 5
				&& !(entity instanceof ServerPlayerEntity && entity.field_70170_p instanceof ServerWorld && ((ServerPlayerEntity) entity).func_192039_O().func_192747_a(((ServerPlayerEntity) entity).field_71133_b.func_191949_aK().func_192778_a(new ResourceLocation("eotw:task_who_dug_the_quarry"))).func_192105_a()))) {
			// Level 5 threshold; it is checked only after the lower two mining awards stop
			// matching.
			if (entity instanceof ServerPlayerEntity) {
				Advancement _adv = ((ServerPlayerEntity) entity).field_71133_b.func_191949_aK().func_192778_a(new ResourceLocation("eotw:task_who_dug_the_quarry"));
				AdvancementProgress _ap = ((ServerPlayerEntity) entity).func_192039_O().func_192747_a(_adv);
				if (!_ap.func_192105_a()) {
					for (String _criterion : _ap.func_192107_d())
						((ServerPlayerEntity) entity).func_192039_O().func_192750_a(_adv, _criterion);
				}
			}
		} else if (((entity.getCapability(EotwModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new EotwModVariables.PlayerVariables())).player_mining_level >= 10
				&& !(entity instanceof ServerPlayerEntity && entity.field_70170_p instanceof ServerWorld && ((ServerPlayerEntity) entity).func_192039_O().func_192747_a(((ServerPlayerEntity) entity).field_71133_b.func_191949_aK().func_192778_a(new ResourceLocation("eotw:goal_excavator"))).func_192105_a()))) {
			// Level 10 threshold, tried after the three lower mining awards have stopped matching.
			if (entity instanceof ServerPlayerEntity) {
				Advancement _adv = ((ServerPlayerEntity) entity).field_71133_b.func_191949_aK().func_192778_a(new ResourceLocation("eotw:goal_excavator"));
				AdvancementProgress _ap = ((ServerPlayerEntity) entity).func_192039_O().func_192747_a(_adv);
				if (!_ap.func_192105_a()) {
					for (String _criterion : _ap.func_192107_d())
						((ServerPlayerEntity) entity).func_192039_O().func_192750_a(_adv, _criterion);
				}
			}
		} else if (((((entity instanceof PlayerEntity && ((PlayerEntity) entity).field_71071_by.func_70431_c(new ItemStack(ViechloriteArmorItem.boots))) && (entity instanceof PlayerEntity && ((PlayerEntity) entity).field_71071_by.func_70431_c(new ItemStack(ViechloriteArmorItem.legs)))
					&& (entity instanceof PlayerEntity && ((PlayerEntity) entity).field_71071_by.func_70431_c(new ItemStack(ViechloriteArmorItem.body))) && (entity instanceof PlayerEntity && ((PlayerEntity) entity).field_71071_by.func_70431_c(new ItemStack(ViechloriteArmorItem.helmet))))
				&& !(entity instanceof ServerPlayerEntity && entity.field_70170_p instanceof ServerWorld && ((ServerPlayerEntity) entity).func_192039_O().func_192747_a(((ServerPlayerEntity) entity).field_71133_b.func_191949_aK().func_192778_a(new ResourceLocation("eotw:goal_living_armor"))).func_192105_a())))
				&& entity instanceof ServerPlayerEntity) {
			// Unlike the other branches, the ServerPlayerEntity test is part of this branch's
			// condition, so on the client the last branch never matches and the body needs no
			// inner guard. The condition needs all four Viechlorite armor pieces and
			// eotw:goal_living_armor unfinished.
			Advancement _adv = ((ServerPlayerEntity) entity).field_71133_b.func_191949_aK().func_192778_a(new ResourceLocation("eotw:goal_living_armor"));
			AdvancementProgress _ap = ((ServerPlayerEntity) entity).func_192039_O().func_192747_a(_adv);
			if (!_ap.func_192105_a()) {
				for (String _criterion : _ap.func_192107_d())
					((ServerPlayerEntity) entity).func_192039_O().func_192750_a(_adv, _criterion);
			}
		}
	}
}
