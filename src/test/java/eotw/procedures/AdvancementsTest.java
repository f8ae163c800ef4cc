/*
 * Tests that player updates grant the mod's advancements as a fixed chain, at most one per update.
 * Helpers add items to the inventory, and for each id in CHAIN they read whether the player has
 * completed it, using the done, grant and vars helpers from ProceduresTest. Each test sets up
 * items, the mining level and prerequisite advancements, then updates the player and compares the
 * completed ids with the expected part of CHAIN.
 */
package eotw.procedures;

import static eotw.procedures.ProceduresTest.done;
import static eotw.procedures.ProceduresTest.grant;
import static eotw.procedures.ProceduresTest.vars;
import static org.junit.jupiter.api.Assertions.*;

import eotw.item.*;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Stream;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.fml.loading.Launcher;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class AdvancementsTest {
	/**
	 * The ids are listed in the order the updates grant them. doneOf reports in this same order,
	 * so results can be compared with prefixes of CHAIN.
	 */
	static final List<String> CHAIN = List.of("goal_the_king_of_jewels", "goal_frostite_set", "goal_moltensteel_set", "goal_eyeofhell",
			"task_wehavereachedtheend", "task_time_to_mining", "task_no_longer_a_student", "task_who_dug_the_quarry", "goal_excavator",
			"goal_living_armor");

	@BeforeAll
	static void boot() {
		Launcher.boot();
	}

	static void give(PlayerEntity player, Item... items) {
		for (Item item : items)
			player.field_71071_by.func_70441_a(new ItemStack(item));
	}

	static void giveAll(PlayerEntity player) {
		// One of every gem plus the full frostite, moltensteel and viechlorite gear covers every
		// item condition in CHAIN.
		give(player, DemoniumItem.block, PreaconiteItem.block, SapphireItem.block, AmethystItem.block, OnyxItem.block, JadeItem.block,
				FrostiteItem.block, ArcaniumItem.block, RubyItem.block, FrostiteSwordItem.block, FrostitePickaxeItem.block, FrostiteAxeItem.block,
				FrostiteShovelItem.block, FrostiteArmorItem.helmet, FrostiteArmorItem.body, FrostiteArmorItem.legs, FrostiteArmorItem.boots,
				MoltensteelBladeItem.block, MoltensteelPickaxeItem.block, MoltensteelAxeItem.block, MoltensteelShovelItem.block,
				MoltensteelArmorItem.helmet, MoltensteelArmorItem.body, MoltensteelArmorItem.legs, MoltensteelArmorItem.boots,
				ViechloriteArmorItem.helmet, ViechloriteArmorItem.body, ViechloriteArmorItem.legs, ViechloriteArmorItem.boots);
	}

	static List<String> doneOf(ServerPlayerEntity player) {
		// The result follows CHAIN order, not the order in which the advancements were granted.
		List<String> done = new ArrayList<>();
		for (String id : CHAIN)
			if (done(player, "eotw:" + id))
				done.add(id);
		return done;
	}

	// P2: each player tick's END grants the first advancement of the chain whose conditions hold, one per tick, in chain order.
	@Test
	void playerTickGrantsTheChainInOrder() {
		ServerPlayerEntity player = new ServerPlayerEntity(new ServerWorld(World.field_234918_g_), "p");
		giveAll(player);
		// A worn tool still counts: the inventory check compares items, not their damage.
		player.field_71071_by.func_70301_a(9).func_196085_b(5);
		// Level 10 is set so the mining conditions are met. The second test shows that level 3
		// grants task_time_to_mining and task_no_longer_a_student, but not
		// task_who_dug_the_quarry.
		vars(player).player_mining_level = 10;
		// These prerequisite advancements are granted directly rather than earned, so the nether
		// and end conditions in the chain hold.
		Stream.of("eotw:challenge_ichor", "minecraft:nether/obtain_blaze_rod", "minecraft:nether/find_fortress", "minecraft:nether/find_bastion",
				"eotw:challenge_dragon_slayer", "eotw:goal_keeper_of_the_underworld", "eotw:goal_the_remnant", "minecraft:nether/summon_wither")
				.forEach(id -> grant(player, id));
		// A START tick alone grants nothing, as the empty result confirms.
		MinecraftForge.EVENT_BUS.post(new TickEvent.PlayerTickEvent(TickEvent.Phase.START, player));
		assertEquals(List.of(), doneOf(player));
		// Each update adds exactly the next id, so after update n the completed list equals the
		// first n entries of CHAIN.
		for (int tick = 1; tick <= CHAIN.size(); tick++) {
			player.func_70071_h_();
			assertEquals(CHAIN.subList(0, tick), doneOf(player));
		}
	}

	// P2: conditions that do not hold skip their branch; the end waits for the eye of hell, which waits for the nether ones.
	@Test
	void unmetConditionsGrantNothing() {
		ServerPlayerEntity empty = new ServerPlayerEntity(new ServerWorld(World.field_234918_g_), "empty");
		empty.func_70071_h_();
		assertEquals(List.of(), doneOf(empty));

		ServerPlayerEntity player = new ServerPlayerEntity(new ServerWorld(World.field_234918_g_), "p");
		give(player, MoltensteelBladeItem.block, MoltensteelPickaxeItem.block, MoltensteelAxeItem.block, MoltensteelShovelItem.block,
				MoltensteelArmorItem.helmet, MoltensteelArmorItem.body, MoltensteelArmorItem.legs, MoltensteelArmorItem.boots, RubyItem.block);
		vars(player).player_mining_level = 3;
		// Five updates are more than the three ids that can be granted here, so the result shows
		// every id these conditions allow.
		for (int tick = 0; tick < 5; tick++)
			player.func_70071_h_();
		// With only moltensteel gear, a ruby and level 3, the player earns the moltensteel set and
		// two mining tasks, and nothing else in the chain.
		assertEquals(List.of("goal_moltensteel_set", "task_time_to_mining", "task_no_longer_a_student"), doneOf(player));

		// A plain PlayerEntity holding every item only has to get through an update without an
		// exception; nothing else is asserted.
		PlayerEntity client = new PlayerEntity(new World(World.field_234918_g_, true), "client");
		giveAll(client);
		client.func_70071_h_();
	}
}
