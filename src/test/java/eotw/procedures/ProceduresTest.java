/*
 * Checks the mod's procedures through the events and ticks that run them in play, and also by
 * calling executeProcedure directly with a dependency map. The static helpers build a server world
 * and players, a client player the server syncs to, and mobs with a chosen func_110138_aP value;
 * they also read and grant advancements and read sent messages. Each test makes fresh entities,
 * but a client player put in place by clientPlayer stays shared until the next call replaces it.
 * Player variables are read through the capability on an entity, and map variables through
 * MapVariables.get on a world.
 */
package eotw.procedures;

import static org.junit.jupiter.api.Assertions.*;

import eotw.EotwMod;
import eotw.EotwModVariables;
import eotw.EotwModVariables.MapVariables;
import eotw.EotwModVariables.PlayerVariables;
import eotw.block.*;
import eotw.enchantment.MemoryofPreciousStonesEnchantment;
import eotw.entity.BossIsoRuumisEntity;
import eotw.item.*;
import eotw.potion.MinersBlessingPotionEffect;

import java.util.*;
import java.util.stream.Collectors;

import net.minecraft.advancements.Advancement;
import net.minecraft.client.Minecraft;
import net.minecraft.client.entity.player.ClientPlayerEntity;
import net.minecraft.enchantment.EnchantmentHelper;
import net.minecraft.entity.*;
import net.minecraft.entity.item.ItemEntity;
import net.minecraft.entity.player.*;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.*;
import net.minecraft.potion.*;
import net.minecraft.tags.ItemTags;
import net.minecraft.util.*;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.registry.Registry;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.fml.loading.Launcher;

import org.apache.logging.log4j.core.*;
import org.apache.logging.log4j.core.appender.AbstractAppender;
import org.apache.logging.log4j.core.config.Property;
import org.junit.jupiter.api.*;

class ProceduresTest {
	@BeforeAll
	static void boot() {
		Launcher.boot();
	}

	/**
	 * Every call makes a new world, so blocks, entities and map variables are never shared between
	 * two calls.
	 */
	static ServerWorld world() {
		return new ServerWorld(World.field_234918_g_);
	}

	static ServerPlayerEntity player() {
		return new ServerPlayerEntity(world(), "p");
	}

	/**
	 * Returns null rather than throwing for an entity without the player-variables capability; the
	 * variables test relies on this when it checks a plain mob.
	 */
	static PlayerVariables vars(Entity entity) {
		return entity.getCapability(EotwModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(null);
	}

	/**
	 * Reads the arguments as key and value in turn, so an odd count throws at pairs[i + 1] and a
	 * key that is not a String throws on the cast. Null values are kept as entries, which the last
	 * test needs to tell a dependency that is present as null from one that is missing.
	 */
	static Map<String, Object> deps(Object... pairs) {
		Map<String, Object> map = new HashMap<>();
		for (int i = 0; i < pairs.length; i += 2)
			map.put((String) pairs[i], pairs[i + 1]);
		return map;
	}

	/**
	 * The anonymous subclass returns the fixed maxHealth from func_110138_aP, so a test picks the
	 * value the procedures work from. In the first test a value of 20 yields one battle point and
	 * 200 yields two.
	 */
	static LivingEntity mob(World world, float maxHealth) {
		return new LivingEntity(PlayerEntity.TYPE, world) {
			@Override
			public float func_110138_aP() {
				return maxHealth;
			}
		};
	}

	/**
	 * Puts the new client player into Minecraft's field_71439_g, so a server-side sync has a
	 * client to land on; this must happen before the sync it is meant to observe. A later call
	 * replaces the player, so only the newest one receives syncs.
	 */
	static PlayerEntity clientPlayer() {
		ClientPlayerEntity client = new ClientPlayerEntity(new World(World.field_234918_g_, true), "client");
		Minecraft.func_71410_x().field_71439_g = client;
		return client;
	}

	static boolean done(ServerPlayerEntity player, String id) {
		// Looks the advancement up by id on the player's server and reports whether its progress
		// is finished; an unknown id is not handled here.
		return player.func_192039_O().func_192747_a(player.field_71133_b.func_191949_aK().func_192778_a(new ResourceLocation(id))).func_192105_a();
	}

	static void grant(ServerPlayerEntity player, String id) {
		Advancement adv = player.field_71133_b.func_191949_aK().func_192778_a(new ResourceLocation(id));
		// Completes every criterion still outstanding on the advancement, so afterwards it is done
		// whatever its criteria are.
		player.func_192039_O().func_192747_a(adv).func_192107_d().forEach(c -> player.func_192039_O().func_192750_a(adv, c));
	}

	/**
	 * Each stored message is an array whose first element is the text component, in the order the
	 * messages were sent; the willOfGods test also reads its second element.
	 */
	static String text(PlayerEntity player, int i) {
		return ((ITextComponent) player.messages.get(i)[0]).getString();
	}

	// P1: an attack on a living entity runs BattlePoints through LivingAttackEvent; the points go to the attacker's own client.
	@Test
	void attackGivesBattlePointsToTheAttacker() {
		ServerWorld world = world();
		ServerPlayerEntity player = new ServerPlayerEntity(world, "attacker");
		PlayerEntity client = clientPlayer();
		// A 20-value mob gives one point; the 200-value mob next gives two more, for 3 in total.
		mob(world, 20).func_70097_a(DamageSource.func_76358_a(player), 1);
		assertEquals(1, vars(player).battle_points);
		mob(world, 200).func_70097_a(DamageSource.func_76358_a(player), 1);
		assertEquals(3, vars(player).battle_points);
		// The client player's copy matches the server player's only because the server pushed the
		// variables to it.
		assertEquals(3, vars(client).battle_points);
		// This damage source is not built from the player, so nothing is credited and the total
		// stays at 3.
		mob(world, 200).func_70097_a(DamageSource.field_76377_j, 1);
		assertEquals(3, vars(player).battle_points);
	}

	// P1: after the points, the level-up checks act on the attacked player: 1 to 2 at 1000 points, 2 to 3 at 4000 less that cost.
	@Test
	void battleLevelRisesWithBattlePoints() {
		ServerWorld world = world();
		ServerPlayerEntity attacker = new ServerPlayerEntity(world, "attacker");
		ServerPlayerEntity target = new ServerPlayerEntity(world, "target");
		vars(target).battle_points = 999;
		// At 999 points the first check fails and the level stays 1.
		target.func_70097_a(DamageSource.func_76358_a(attacker), 1);
		assertEquals(1, vars(target).player_battle_level);
		vars(target).battle_points = 1000;
		target.func_70097_a(DamageSource.func_76358_a(attacker), 1);
		// 1000 reaches the first threshold: the level goes to 2 and the 1000 is spent, leaving 0.
		assertEquals(2, vars(target).player_battle_level);
		assertEquals(0, vars(target).battle_points);
		vars(target).battle_points = 3999;
		target.func_70097_a(DamageSource.func_76358_a(attacker), 1);
		// 3999 is short of the 4000 needed at level 2, so nothing changes.
		assertEquals(2, vars(target).player_battle_level);
		vars(target).battle_points = 4100;
		target.func_70097_a(DamageSource.func_76358_a(attacker), 1);
		assertEquals(3, vars(target).player_battle_level);
		// 4100 less the 4000 cost leaves 100.
		assertEquals(100, vars(target).battle_points);
		assertEquals("Your battle level has increased ", text(target, 0));
		assertEquals("Now your battle level: 3.0", text(target, 1));
		// Four hits on the target at one point each give the attacker 4, and its own level is
		// never checked, so it stays 1.
		assertEquals(4, vars(attacker).battle_points);
		assertEquals(1, vars(attacker).player_battle_level);
	}

	// V1: variables per player, defaults, sync to that player's client only from the server, kept by the player made on respawn; map variables per
	// world.
	@Test
	void variablesPerPlayerAndPerWorld() {
		ServerWorld world = world(), other = world();
		ServerPlayerEntity a = new ServerPlayerEntity(world, "a"), b = new ServerPlayerEntity(world, "b");
		PlayerEntity client = clientPlayer();
		// Defaults are 0 battle points, level 1 and mining level 1.
		assertEquals(List.of(0.0, 1.0, 1.0), List.of(vars(a).battle_points, vars(a).player_battle_level, vars(a).player_mining_level));
		vars(a).player_mining_level = 4;
		// Changing one player's variables leaves both the other player and the client untouched
		// until a sync is sent.
		assertEquals(1, vars(b).player_mining_level);
		assertEquals(1, vars(client).player_mining_level);
		vars(a).syncPlayerVariables(a);
		assertEquals(4, vars(client).player_mining_level);
		int sent = EotwMod.PACKET_HANDLER.delivered.size();
		// A sync called from the client side sends no packet, so the count of delivered packets is
		// unchanged.
		vars(client).syncPlayerVariables(client);
		assertEquals(sent, EotwMod.PACKET_HANDLER.delivered.size());
		assertNull(vars(mob(world, 20)));
		vars(a).battle_points = 7;
		vars(a).player_battle_level = 2;
		ServerPlayerEntity respawned = new ServerPlayerEntity(world, "a");
		// The clone event copies all three values from the old player to the new one, including
		// the mining level of 4 set earlier.
		MinecraftForge.EVENT_BUS.post(new PlayerEvent.Clone(respawned, a));
		assertEquals(List.of(7.0, 2.0, 4.0), List.of(vars(respawned).battle_points, vars(respawned).player_battle_level, vars(respawned).player_mining_level));
		MapVariables.get(world).downedBossVieternel = true;
		assertTrue(MapVariables.get(world).downedBossVieternel);
		// A separate world has its own map variables, so the flag set in the first world does not
		// appear here.
		assertFalse(MapVariables.get(other).downedBossVieternel);
	}

	// P3: EarthshakeBladeSet (half the armour value), TestBladeLivingEntityIsHitWithTool (bosses), MemoireBladeSet (by XP level).
	@Test
	void damageProcedures() {
		ServerWorld world = world();
		LivingEntity armoured = mob(world, 20), bare = mob(world, 20);
		armoured.func_184201_a(EquipmentSlotType.CHEST, new ItemStack(FrostiteArmorItem.body));
		// The bare mob loses no health, since half of no armour is nothing; the armoured mob goes
		// from 20 to 17.
		EarthshakeBladeSetProcedure.executeProcedure(deps("entity", armoured));
		EarthshakeBladeSetProcedure.executeProcedure(deps("entity", bare));
		assertEquals(17, armoured.func_110143_aJ());
		assertEquals(20, bare.func_110143_aJ());

		LivingEntity boss = (LivingEntity) BossIsoRuumisEntity.entity.func_200721_a(world);
		TestBladeLivingEntityIsHitWithToolProcedure.executeProcedure(deps("entity", boss));
		TestBladeLivingEntityIsHitWithToolProcedure.executeProcedure(deps("entity", bare));
		// The boss drops to 0, while the same call on an ordinary mob changes nothing.
		assertEquals(0, boss.func_110143_aJ());
		assertEquals(20, bare.func_110143_aJ());

		PlayerEntity player = player();
		LivingEntity target = mob(world, 100);
		player.field_71068_ca = 28;
		// XP level 28 takes 7 from the 100, leaving 93.
		MemoireBladeSetProcedure.executeProcedure(deps("entity", target, "sourceentity", player));
		assertEquals(93, target.func_110143_aJ());
		player.field_71068_ca = 40;
		MemoireBladeSetProcedure.executeProcedure(deps("entity", target, "sourceentity", player));
		MemoireBladeSetProcedure.executeProcedure(deps("entity", target, "sourceentity", bare));
		// The level-40 hit and the call with a non-player source together take 20 more, ending at
		// 73.
		assertEquals(73, target.func_110143_aJ());
	}

	// P3: DeadlandsGhostUpdate and BossVieternelUpdateTick count their calls in persistent data.
	@Test
	void tickCounters() {
		LivingEntity ghost = mob(world(), 20);
		for (int i = 0; i < 359; i++)
			DeadlandsGhostUpdateProcedure.executeProcedure(deps("entity", ghost));
		assertFalse(ghost.func_70644_a(Effects.field_76441_p));
		// The 360th call gives the effect with duration 120, amplifier 0 and func_188418_e true.
		DeadlandsGhostUpdateProcedure.executeProcedure(deps("entity", ghost));
		EffectInstance invisible = ghost.func_70660_b(Effects.field_76441_p);
		assertEquals(List.of(120, 0, true), List.of(invisible.func_76459_b(), invisible.func_76458_c(), invisible.func_188418_e()));

		LivingEntity boss = mob(world(), 300);
		boss.func_70606_j(150);
		for (int i = 0; i < 99; i++)
			BossVieternelUpdateTickProcedure.executeProcedure(deps("entity", boss));
		assertEquals(150, boss.func_110143_aJ());
		BossVieternelUpdateTickProcedure.executeProcedure(deps("entity", boss));
		assertEquals(210, boss.func_110143_aJ());
		// After func_70015_d(5), one more call costs 10 health and leaves func_70027_ad false.
		boss.func_70015_d(5);
		BossVieternelUpdateTickProcedure.executeProcedure(deps("entity", boss));
		assertEquals(200, boss.func_110143_aJ());
		assertFalse(boss.func_70027_ad());
	}

	// P3: WorldAltarPlaced grants its advancement; the travel checks read theirs, for server players only.
	@Test
	void advancementProcedures() {
		ServerPlayerEntity player = player();
		assertFalse(done(player, "eotw:goal_world_altar"));
		// The procedure completes the advancement itself, so done flips from false to true.
		WorldAltarPlacedProcedure.executeProcedure(deps("entity", player));
		assertTrue(done(player, "eotw:goal_world_altar"));
		assertFalse(TravelAccessDeadlandsProcedure.executeProcedure(deps("entity", player)));
		grant(player, "eotw:task_wehavereachedtheend");
		assertTrue(TravelAccessDeadlandsProcedure.executeProcedure(deps("entity", player)));
		assertFalse(TravelAccessNightmareProcedure.executeProcedure(deps("entity", player)));
		grant(player, "eotw:goal_into_the_depths_of_your_fear");
		assertTrue(TravelAccessNightmareProcedure.executeProcedure(deps("entity", player)));
		// A client player gets false even though the server player has the advancement.
		assertFalse(TravelAccessNightmareProcedure.executeProcedure(deps("entity", clientPlayer())));
	}

	// P3: the Jade procedures give only their four 80-tick effects, at random.
	@Test
	void jadeProceduresGiveTheirEffects() {
		LivingEntity blade = mob(world(), 20), pickaxe = mob(world(), 20);
		// 400 rounds make it practically certain that each of the four random effects comes up, so
		// the set equality checks both that all four are given and that nothing else is.
		for (int i = 0; i < 400; i++) {
			JadeRadianceBladeSetProcedure.executeProcedure(deps("sourceentity", blade));
			JadeRadiancePickaxeSetProcedure.executeProcedure(deps("entity", pickaxe));
		}
		assertEquals(Set.of(Effects.field_76424_c, Effects.field_76420_g, Effects.field_76429_m, Effects.field_76428_l), effects(blade));
		assertEquals(Set.of(Effects.field_76422_e, Effects.field_76439_r, MinersBlessingPotionEffect.potion, Effects.field_76443_y), effects(pickaxe));
		// Only the pickaxe effects are checked for an 80-tick duration and amplifier 0.
		for (EffectInstance e : pickaxe.func_70651_bq())
			assertEquals(List.of(80, 0), List.of(e.func_76459_b(), e.func_76458_c()));
	}

	static Set<Effect> effects(LivingEntity entity) {
		// Duplicates collapse into a set, so this shows which effects are present, not how many
		// times each was given.
		return entity.func_70651_bq().stream().map(EffectInstance::func_188419_a).collect(Collectors.toSet());
	}

	// P3: CrystallitePickaxeBonus counts ores; on other blocks, once at each multiple of 2500 (not at 0), it enchants or raises
	// the level; at level 10 it gives XP.
	@Test
	void crystallitePickaxeBonus() {
		ServerPlayerEntity player = player();
		ItemStack pickaxe = new ItemStack(MagmatiteItem.block);
		Map<String, Object> ore = deps("blockstate", ViechloriteOreMudBlock.block.func_176223_P(), "entity", player, "itemstack", pickaxe);
		Map<String, Object> stone = deps("blockstate", MudBlock.block.func_176223_P(), "entity", player, "itemstack", pickaxe);
		// Of stone, ore and stone, only the ore adds to crystal_memory, leaving it at 1, and no
		// enchantment is applied.
		CrystallitePickaxeBonusProcedure.executeProcedure(stone);
		CrystallitePickaxeBonusProcedure.executeProcedure(ore);
		CrystallitePickaxeBonusProcedure.executeProcedure(stone);
		assertEquals(1, pickaxe.func_196082_o().func_74769_h("crystal_memory"));
		assertEquals(0, EnchantmentHelper.func_77506_a(MemoryofPreciousStonesEnchantment.enchantment, pickaxe));
		// Set straight to the threshold; the first stone call enchants and the second, still at
		// 2500, does nothing more, so the level stays 1.
		pickaxe.func_196082_o().func_74780_a("crystal_memory", 2500);
		CrystallitePickaxeBonusProcedure.executeProcedure(stone);
		CrystallitePickaxeBonusProcedure.executeProcedure(stone);
		assertEquals(1, EnchantmentHelper.func_77506_a(MemoryofPreciousStonesEnchantment.enchantment, pickaxe));
		// The pickaxe has one enchantment entry, so a raise changes the level instead of adding a
		// second entry.
		assertEquals(1, pickaxe.func_77986_q().size());
		assertEquals(1, pickaxe.func_196082_o().func_74769_h("crystal_memory_level"));
		pickaxe.func_196082_o().func_74780_a("crystal_memory", 5000);
		CrystallitePickaxeBonusProcedure.executeProcedure(stone);
		CrystallitePickaxeBonusProcedure.executeProcedure(stone);
		assertEquals(2, EnchantmentHelper.func_77506_a(MemoryofPreciousStonesEnchantment.enchantment, pickaxe));
		assertEquals(1, pickaxe.func_77986_q().size());
		assertEquals(2, pickaxe.func_196082_o().func_74769_h("crystal_memory_level"));
		// The level is forced to 10, at which the call grants XP instead, and field_71067_cb
		// reaches 2.
		EnchantmentHelper.func_82782_a(Map.of(MemoryofPreciousStonesEnchantment.enchantment, 10), pickaxe);
		CrystallitePickaxeBonusProcedure.executeProcedure(stone);
		assertEquals(2, player.field_71067_cb);
	}

	// P3: WillOfGodsSetPickaxe: on ores only, now and then, one item of its tag to the player, with an action bar message.
	@Test
	void willOfGodsGivesATaggedItemOnOres() {
		ServerPlayerEntity player = player();
		// 300 non-ore blocks never produce a drop or a message.
		for (int i = 0; i < 300; i++)
			WillOfGodsSetPickaxeProcedure.executeProcedure(deps("blockstate", MudBlock.block.func_176223_P(), "entity", player));
		assertTrue(player.messages.isEmpty());
		// The loop stops at the first message, and the 2000 cap keeps it from running forever if
		// nothing drops.
		for (int i = 0; i < 2000 && player.messages.isEmpty(); i++)
			WillOfGodsSetPickaxeProcedure.executeProcedure(deps("blockstate", ViechloriteOreGrassBlock.block.func_176223_P(), "entity", player));
		ItemStack given = player.field_71071_by.func_70301_a(0);
		assertEquals(1, given.func_190916_E());
		assertTrue(ItemTags.func_199903_a().func_241834_b(new ResourceLocation("eotw:will_of_gods_pickaxe_resources")).func_230235_a_(given.func_77973_b()));
		// The message is built from the path of the dropped item's registry name, for example "1 x
		// has dropped to you".
		assertEquals("1 " + given.func_77973_b().getRegistryName().func_110623_a() + " has dropped to you", text(player, 0));
		assertEquals(true, player.messages.get(0)[1]);
	}

	// P3 + B: a viechlorite ore's random tick spreads it, once downedBossVieternel is set, to the first mud and grass mud neighbour.
	@Test
	void viechloriteSpreadsFromTheRandomTick() {
		ServerWorld world = world();
		BlockPos pos = new BlockPos(0, 64, 0);
		world.func_175656_a(pos, ViechloriteOreMudBlock.block.func_176223_P());
		world.func_175656_a(pos.func_177982_a(-1, 0, 0), MudBlock.block.func_176223_P());
		world.func_175656_a(pos.func_177982_a(1, 0, 0), MudBlock.block.func_176223_P());
		world.func_175656_a(pos.func_177982_a(0, -1, 0), GrassMudBlock.block.func_176223_P());
		Random random = new Random();
		// Before the boss flag is set, 2000 random ticks leave the neighbour as mud.
		for (int i = 0; i < 2000; i++)
			ViechloriteOreMudBlock.block.func_225542_b_(world.func_180495_p(pos), world, pos, random);
		assertEquals(MudBlock.block, world.func_180495_p(pos.func_177982_a(-1, 0, 0)).func_177230_c());
		MapVariables.get(world).downedBossVieternel = true;
		// Stops as soon as the west neighbour converts; the 10000 cap stops it if it never does.
		for (int i = 0; i < 10000 && world.func_180495_p(pos.func_177982_a(-1, 0, 0)).func_177230_c() == MudBlock.block; i++)
			ViechloriteOreMudBlock.block.func_225542_b_(world.func_180495_p(pos), world, pos, random);
		assertEquals(ViechloriteOreMudBlock.block, world.func_180495_p(pos.func_177982_a(-1, 0, 0)).func_177230_c());
		// Only the first mud neighbour converts, so the east one stays mud while the grass mud
		// below becomes the grass ore.
		assertEquals(MudBlock.block, world.func_180495_p(pos.func_177982_a(1, 0, 0)).func_177230_c());
		assertEquals(ViechloriteOreGrassBlock.block, world.func_180495_p(pos.func_177982_a(0, -1, 0)).func_177230_c());
	}

	// P3: the divine key charges from its inventory tick while spent (damage 1), in a main slot or the off hand, and is restored after 1202 ticks.
	@Test
	void divineKeyChargesInTheInventory() {
		ServerPlayerEntity player = player();
		ItemStack key = new ItemStack(DivineKeySentienceCoreItem.block), held = new ItemStack(DivineKeySentienceCoreItem.block);
		player.field_71071_by.func_70299_a(3, key);
		player.func_184611_a(Hand.OFF_HAND, held);
		player.func_70071_h_();
		// An undamaged key gains no charge from a tick.
		assertEquals(0, key.func_196082_o().func_74769_h("charge"));
		key.func_196085_b(1);
		held.func_196085_b(1);
		player.func_70071_h_();
		// Both the key in slot 3 and the key in the off hand charge on the same tick.
		assertEquals(List.of(1.0, 1.0), List.of(key.func_196082_o().func_74769_h("charge"), held.func_196082_o().func_74769_h("charge")));
		key.func_196082_o().func_74780_a("charge", 1201);
		player.func_70071_h_();
		// From 1201, one tick reaches 1202; the key is restored to damage 0 and its charge is
		// reset to 0.
		assertEquals(List.of(0, 0.0), List.of(key.func_77952_i(), key.func_196082_o().func_74769_h("charge")));
	}

	// P3: the Deadlands set (any piece may be a forge:armor/bonus/any item) gives its effects from the armour tick, by dimension.
	@Test
	void deadlandsArmorSetFromTheArmourTick() {
		ServerPlayerEntity player = player();
		player.func_184201_a(EquipmentSlotType.HEAD, new ItemStack(DeveloperMrFrozenArmorItem.helmet));
		player.func_184201_a(EquipmentSlotType.CHEST, new ItemStack(DeadlandsArmorItem.body));
		player.func_184201_a(EquipmentSlotType.LEGS, new ItemStack(DeadlandsArmorItem.legs));
		player.func_70071_h_();
		// With the boots missing the set is incomplete, so no effect is given, although the
		// developer helmet counts as a piece.
		assertTrue(player.func_70651_bq().isEmpty());
		player.func_184201_a(EquipmentSlotType.FEET, new ItemStack(DeadlandsArmorItem.boots));
		player.field_70143_R = 5;
		player.func_70071_h_();
		assertEquals(List.of(0, 60), List.of(player.func_70660_b(Effects.field_76429_m).func_76458_c(), player.func_70660_b(Effects.field_76429_m).func_76459_b()));
		// The full set gives the effect for 60 ticks at amplifier 0 and clears the fall distance
		// of 5.
		assertEquals(0, player.field_70143_R);
		// A world keyed to eotw:deadlands gives the stronger set of three effects.
		player.field_70170_p = new ServerWorld(RegistryKey.func_240903_a_(Registry.field_239699_ae_, new ResourceLocation("eotw:deadlands")));
		player.func_70071_h_();
		assertEquals(Set.of(Effects.field_76422_e, Effects.field_76429_m, Effects.field_76426_n), effects(player));
		assertEquals(List.of(1, 1, 0), player.func_70651_bq().stream().map(EffectInstance::func_76458_c).collect(Collectors.toList()));
	}

	// P3: UndeadMinerBagOpen drops items of its tags at the player on a server, and takes one bag per opening.
	@Test
	void undeadMinerBagDropsTaggedItems() {
		ServerWorld world = world();
		ServerPlayerEntity player = new ServerPlayerEntity(world, "p");
		ItemStack bags = new ItemStack(MagmatiteItem.block, 30);
		player.field_71071_by.func_70299_a(0, bags);
		for (int i = 0; i < 20; i++)
			UndeadMinerBagOpenProcedure.executeProcedure(deps("world", world, "entity", player, "itemstack", bags));
		assertEquals(10, bags.func_190916_E());
		Set<Item> dropped = new HashSet<>();
		// Every entity in the world must be a dropped item, or the cast fails; each has a pickup
		// delay of 10.
		for (Entity e : world.func_241136_z_()) {
			assertEquals(10, ((ItemEntity) e).getPickupDelay());
			dropped.add(((ItemEntity) e).func_92059_d().func_77973_b());
		}
		Set<Item> allowed = new HashSet<>();
		for (String tag : List.of("ores", "ingots", "jewels")) {
			List<Item> items = ItemTags.func_199903_a().func_241834_b(new ResourceLocation("forge:bag/undead_miner/" + tag)).func_230236_b_();
			// Each of the three tags must supply at least one drop.
			assertFalse(Collections.disjoint(dropped, items), tag);
			allowed.addAll(items);
		}
		allowed.addAll(ItemTags.func_199903_a().func_241834_b(new ResourceLocation("forge:mod/developers/eotw")).func_230236_b_());
		// Every drop comes from one of the three tags or from the developers tag.
		assertTrue(allowed.containsAll(dropped));
		World client = new World(World.field_234918_g_, true);
		UndeadMinerBagOpenProcedure.executeProcedure(deps("world", client, "entity", player, "itemstack", bags));
		// On a client world no drops are spawned.
		assertFalse(client.func_241136_z_().iterator().hasNext());
	}

	// P3: a missing dependency logs its warning and returns; a dependency present as null returns silently; AuraofDeathActive does nothing.
	@Test
	void missingDependenciesLogAndReturn() throws ReflectiveOperationException {
		List<String> logged = new ArrayList<>();
		// Records the formatted text of every event logged through the mod's logger.
		AbstractAppender appender = new AbstractAppender("procedures-test", null, null, true, Property.EMPTY_ARRAY) {
			@Override
			public void append(LogEvent event) {
				logged.add(event.getMessage().getFormattedMessage());
			}
		};
		appender.start();
		// The cast to the core Logger gives access to addAppender; the appender is removed in
		// finally, so later tests are not captured.
		Logger logger = (Logger) EotwMod.LOGGER;
		logger.addAppender(appender);
		List<Class<?>> procedures = new ArrayList<>();
		for (String name : ("AuraofDeathActive BattlePoints BossVieternelUpdateTick CrystallitePickaxeBonus DeadlandsArmorSet DeadlandsGhostUpdate "
				+ "DivineKeySentienceCharge EarthshakeBladeSet JadeRadianceBladeSet JadeRadiancePickaxeSet MemoireBladeSet TestBladeLivingEntityIsHitWithTool "
				+ "TravelAccessDeadlands TravelAccessNightmare UndeadMinerBagOpen ViechloriteSpread WillOfGodsSetPickaxe WorldAltarPlaced").split(" "))
			procedures.add(Class.forName("eotw.procedures." + name + "Procedure"));
		try {
			for (Class<?> procedure : procedures)
				procedure.getMethod("executeProcedure", Map.class).invoke(null, new HashMap<>());
			// Every procedure but AuraofDeathActive logs exactly one warning. Since Aura logs
			// nothing, BattlePoints and BossVieternelUpdateTick fill indexes 0 and 1, and
			// CrystallitePickaxeBonus lands at 2.
			assertEquals(procedures.size() - 1, logged.size());
			assertEquals("Failed to load dependency blockstate for procedure CrystallitePickaxeBonus!", logged.get(2));
			logged.clear();
			for (Class<?> procedure : procedures)
				procedure.getMethod("executeProcedure", Map.class).invoke(null, deps("world", null, "x", null, "y", null, "z", null,
						"entity", null, "sourceentity", null, "itemstack", null, "blockstate", null));
			assertEquals(List.of(), logged);
		} finally {
			logger.removeAppender(appender);
		}
	}
}
