/*
 * Tests the mod's items in a booted environment, with a fresh server world and player for every
 * test. It covers tool and weapon stats, food values and eating over ticks, armour pieces, the
 * crossbow and its hellfire arrow, the thrown chunk that summons the boss, and the entity
 * renderers. Helpers turn tooltips into plain strings, list the entities of one class in the
 * world, and hold, use and release an item as the game does. Each test places entities and blocks,
 * advances entities by a fixed number of update calls, and then asserts on counts, flags, health
 * and positions.
 */
package eotw.item;

import static org.junit.jupiter.api.Assertions.*;

import eotw.block.CoreCrystalBlockBlock;
import eotw.entity.BossIsoRuumisEntity;
import eotw.entity.renderer.BossIsoRuumisRenderer;
import eotw.entity.renderer.MoltensteelCrossbowRenderer;
import eotw.itemgroup.ToolsItemGroup;
import eotw.itemgroup.WeaponsItemGroup;
import eotw.procedures.StrangeChunkUseProcedure;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;
import java.util.stream.StreamSupport;

import net.minecraft.block.Blocks;
import net.minecraft.client.renderer.entity.EntityRendererManager;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.client.renderer.entity.SpriteRenderer;
import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.entity.projectile.AbstractArrowEntity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.*;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.Hand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.fml.client.registry.RenderingRegistry;
import net.minecraftforge.fml.loading.Launcher;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class ItemsTest {
	/**
	 * worldAndPlayer rebuilds these before every test, so entities and blocks never carry over
	 * between tests.
	 */
	ServerWorld world;
	ServerPlayerEntity player;

	@BeforeAll
	static void boot() {
		Launcher.boot();
	}

	@BeforeEach
	void worldAndPlayer() {
		world = new ServerWorld(World.field_234918_g_);
		player = new ServerPlayerEntity(world, "p");
		world.func_217376_c(player);
	}

	static List<String> tooltip(Item item) {
		List<ITextComponent> lines = new ArrayList<>();
		// The tooltip is built with a null world and the normal flag. Each line is then reduced to
		// its plain string for comparison.
		item.func_77624_a(new ItemStack(item), null, lines, ITooltipFlag.TooltipFlags.NORMAL);
		return lines.stream().map(ITextComponent::getString).collect(Collectors.toList());
	}

	<T extends Entity> List<T> all(Class<T> type) {
		// This filters every entity in the world by class, so subclasses match too. That is why
		// all(AbstractArrowEntity.class) finds both projectile kinds.
		return StreamSupport.stream(world.func_241136_z_().spliterator(), false).filter(type::isInstance).map(type::cast).collect(Collectors.toList());
	}

	/** Holds the item, right-clicks (use must start) and releases it, as the game does. */
	void useAndRelease(Item item, ItemStack stack) {
		player.func_184611_a(Hand.MAIN_HAND, stack);
		// Use must succeed and leave the player using the item; the release on the next lines is
		// what fires or throws.
		assertEquals(ActionResultType.SUCCESS, item.func_77659_a(world, player, Hand.MAIN_HAND).func_188397_a());
		assertTrue(player.func_184587_cr());
		player.func_184597_cx();
	}

	@Test
	void toolsAndWeaponsCarryTheirTierAttackRepairTabAndTooltip() {
		// item, tab, uses, attack damage, attack speed, repair item, fire immune
		Object[][] tools = {{AmethystAxeItem.block, ToolsItemGroup.tab, 750, 6f, -3.2f, AmethystItem.block, false},
				{AmethystPickaxeItem.block, ToolsItemGroup.tab, 750, 6f, -2.8f, AmethystItem.block, false},
				{AmethystShovelItem.block, ToolsItemGroup.tab, 750, 6f, -3f, AmethystItem.block, false},
				{AmethystSwordItem.block, WeaponsItemGroup.tab, 750, 8f, -2.4f, AmethystItem.block, false},
				{AncientLegacyBladeItem.block, WeaponsItemGroup.tab, 0, 17f, -2.4f, null, true},
				{AncientLegacyPickaxeItem.block, ToolsItemGroup.tab, 0, 7f, -2.8f, null, true},
				{SteelBladeItem.block, WeaponsItemGroup.tab, 355, 7.4f, -2.4f, SteelIngotItem.block, false},
				{SteelPickaxeItem.block, ToolsItemGroup.tab, 355, 5.4f, -2.8f, SteelIngotItem.block, false},
				{XmetalBladeItem.block, WeaponsItemGroup.tab, 1200, 11f, -2.4f, XmetalIngotItem.block, false},
				{XmetalPickaxeItem.block, ToolsItemGroup.tab, 1200, 4f, -2.8f, XmetalIngotItem.block, false}};
		for (Object[] t : tools) {
			TieredItem tool = (TieredItem) t[0];
			String name = tool.getRegistryName().toString();
			assertSame(t[1], tool.func_77640_w(), name);
			assertEquals(t[2], new ItemStack(tool).func_77958_k(), name);
			// Swords and other tools keep their damage in different classes, so each is read from
			// its own class. The 1e-5 tolerance absorbs float rounding in values such as 7.4f.
			assertEquals((float) t[3], tool instanceof SwordItem ? ((SwordItem) tool).func_200894_d() : ((ToolItem) tool).func_234675_d_(), 1e-5, name);
			assertEquals((float) t[4], tool instanceof SwordItem ? ((SwordItem) tool).attackSpeed : ((ToolItem) tool).attackSpeed, name);
			// A tool with a repair item must accept it. A tool without one is tried against
			// amethyst and must refuse it.
			assertEquals(t[5] != null, tool.func_82789_a(new ItemStack(tool), new ItemStack((Item) (t[5] == null ? AmethystItem.block : t[5]))), name);
			// Magmatite must repair none of these tools.
			assertFalse(tool.func_82789_a(new ItemStack(tool), new ItemStack(MagmatiteItem.block)), name);
			assertEquals(t[6], tool.func_234687_u_(), name);
			// the fixed tooltip lines repeat the tier's harvest level and efficiency
			List<String> lines = tooltip(tool);
			// The tooltip rounds efficiency to a whole number, so "Efficiency: 14" matches any
			// tier efficiency from 13.5 up to 14.5.
			assertTrue(lines.contains("Efficiency: " + Math.round(tool.func_200891_d().func_200928_b())), name);
			// Only pickaxes print the harvest-level line; for every other tool that line must be
			// absent.
			assertEquals(tool instanceof PickaxeItem, lines.contains("Harvest level: " + tool.func_200891_d().func_200925_d()), name);
		}
		// This pins the full order of the lines: the fixed text first, then the harvest level,
		// then the efficiency.
		assertEquals(List.of("The time for awakening has not come...", "Harvest level: 3", "Efficiency: 14"), tooltip(XmetalPickaxeItem.block));
		assertEquals("Can mine viechlorite ore", tooltip(AncientLegacyPickaxeItem.block).get(2));
	}

	@Test
	void foodsHaveTheirNutritionRarityUseTimeAndTooltip() {
		// The columns are item, nutrition, saturation modifier, rarity, use ticks and tooltip
		// text.
		Object[][] foods = {{StarberryItem.block, 1, 0.1f, Rarity.COMMON, 4, "Taste the stars!"},
				{TerranaItem.block, 8, 0.8f, Rarity.RARE, 32, "That fisherman boy still doesn't know about her."}};
		for (Object[] f : foods) {
			Item food = (Item) f[0];
			ItemStack stack = new ItemStack(food);
			assertEquals(f[1], food.func_219967_s().func_221466_a());
			assertEquals((float) f[2], food.func_219967_s().func_221469_b());
			assertEquals(64, stack.func_77976_d());
			assertEquals(f[3], stack.func_77953_t());
			assertEquals(f[4], food.func_77626_a(stack));
			assertSame(ItemGroup.field_78039_h, food.func_77640_w());
			assertEquals(List.of(f[5]), tooltip(food));
			// a hungry player right-clicks and holds: after the use time one is eaten and the food values rise
			player = new ServerPlayerEntity(world, "p");
			player.func_71024_bL().func_75114_a(10);
			stack.func_190920_e(2);
			player.func_184611_a(Hand.MAIN_HAND, stack);
			// CONSUME means eating has started, and the stack keeps both items until the use time
			// has passed.
			assertEquals(ActionResultType.CONSUME, food.func_77659_a(world, player, Hand.MAIN_HAND).func_188397_a());
			// After use time minus one update the stack still holds 2, and the final update eats
			// one. For starberry (4 ticks) that is three updates, then the fourth.
			for (int tick = 1; tick < (int) f[4]; tick++)
				player.func_70071_h_();
			assertEquals(2, stack.func_190916_E());
			player.func_70071_h_();
			assertEquals(List.of(1, 10 + (int) f[1]), List.of(stack.func_190916_E(), player.func_71024_bL().func_75116_a()));
			// The expected saturation is 5 + nutrition × modifier × 2. For terrana that is 5 + 8 ×
			// 0.8 × 2 = 17.8, and for starberry 5 + 1 × 0.1 × 2 = 5.2.
			assertEquals(5 + (int) f[1] * (float) f[2] * 2, player.func_71024_bL().func_75115_e(), 1e-5);
		}
	}

	@Test
	void aFullPlayerCannotStartEatingAndACreativeOneEatsWithoutUsingTheFoodUp() {
		ItemStack stack = new ItemStack(StarberryItem.block);
		player.func_184611_a(Hand.MAIN_HAND, stack);
		// At full hunger the use fails, and the player is not left using the item.
		assertEquals(ActionResultType.FAIL, StarberryItem.block.func_77659_a(world, player, Hand.MAIN_HAND).func_188397_a());
		assertFalse(player.func_184587_cr());
		// From here on the test covers the creative case its name describes, with the food level
		// lowered to 10.
		player.field_71075_bZ.field_75098_d = true;
		player.func_71024_bL().func_75114_a(10);
		StarberryItem.block.func_77659_a(world, player, Hand.MAIN_HAND);
		for (int tick = 0; tick < 4; tick++)
			player.func_70071_h_();
		assertFalse(player.func_184587_cr());
		// One starberry is eaten, raising the food level from 10 to 11, yet the stack keeps its
		// count of 1.
		assertEquals(List.of(1, 11), List.of(stack.func_190916_E(), player.func_71024_bL().func_75116_a()));
	}

	@Test
	void developerArmourPiecesFollowTheirSlotInNoTab() {
		Item[] pieces = {DeveloperMrFrozenArmorItem.boots, DeveloperMrFrozenArmorItem.legs, DeveloperMrFrozenArmorItem.body, DeveloperMrFrozenArmorItem.helmet};
		EquipmentSlotType[] slots = {EquipmentSlotType.FEET, EquipmentSlotType.LEGS, EquipmentSlotType.CHEST, EquipmentSlotType.HEAD};
		// These armour values sum to 3 + 4 + 5 + 3 = 15, the total the player reports once all
		// four pieces are worn.
		int[] armour = {3, 4, 5, 3};
		for (int i = 0; i < 4; i++) {
			ArmorItem piece = (ArmorItem) pieces[i];
			assertSame(slots[i], piece.func_185083_B_());
			assertEquals(armour[i], piece.func_200881_e());
			assertFalse(new ItemStack(piece).func_77984_f());
			// A null item group means the pieces appear in no creative tab.
			assertNull(piece.func_77640_w());
			assertTrue(piece.func_234687_u_());
			assertEquals(16, piece.func_200880_d().func_200900_a());
			assertEquals(0.1f, piece.func_200880_d().func_230304_f_());
			assertEquals("developer_jdoe_armor", piece.func_200880_d().func_200897_d());
			// Only the legs (index 1) use the layer 2 texture; the other three pieces use layer 1.
			assertEquals("eotw:textures/models/armor/developer_jdoe__layer_" + (i == 1 ? 2 : 1) + ".png",
					piece.getArmorTexture(new ItemStack(piece), player, slots[i], null));
			// Each piece is equipped in its own slot, so the armour values add up across the loop.
			player.func_184201_a(slots[i], new ItemStack(piece));
		}
		assertEquals(15, player.func_70658_aO());
	}

	@Test
	void crossbowFiresABurningHellfireArrowThatSetsItsTargetOnFire() {
		ItemStack bow = new ItemStack(MoltensteelCrossbowItem.block);
		ItemStack ammo = new ItemStack(ArrowHellfireItem.block, 2);
		// The ammo sits at inventory index 5, not in a hand, so firing has to find it in the
		// inventory.
		player.field_71071_by.field_70462_a.set(5, ammo);
		assertEquals(UseAction.BOW, bow.func_77973_b().func_77661_b(bow));
		// The target stands at z 6. An arrow moving 2 along z per update reaches it within the
		// five updates below.
		BossIsoRuumisEntity.CustomEntity target = new BossIsoRuumisEntity.CustomEntity(BossIsoRuumisEntity.entity, world);
		target.func_70107_b(0, 0, 6);
		world.func_217376_c(target);
		useAndRelease(bow.func_77973_b(), bow);
		AbstractArrowEntity arrow = all(MoltensteelCrossbowItem.ArrowCustomEntity.class).get(0);
		assertTrue(arrow.func_70027_ad());
		assertEquals(AbstractArrowEntity.PickupStatus.ALLOWED, arrow.field_70251_a);
		assertEquals(2.0, arrow.func_213322_ci().field_72449_c, 1e-6);
		assertEquals(1, ammo.func_190916_E());
		// Firing costs the crossbow one point of damage.
		assertEquals(1, bow.func_77952_i());
		// The loop runs at most five updates and stops as soon as the arrow is gone after hitting.
		for (int i = 0; i < 5 && arrow.func_70089_S(); i++)
			arrow.func_70071_h_();
		assertFalse(arrow.func_70089_S());
		// The target's health drops from 20 to 19.8, so the hit dealt 0.2.
		assertEquals(19.8f, target.func_110143_aJ(), 1e-4);
		// the arrow leaves nothing stuck in the target, and molten steel sets it on fire
		assertEquals(0, target.func_85035_bI());
		assertTrue(target.func_70027_ad());
	}

	@Test
	void theLastHellfireArrowLeavesTheInventorySticksInTheGroundIsRemovedAndGivesAnArrowWhenTouched() {
		ItemStack bow = new ItemStack(MoltensteelCrossbowItem.block);
		// The only hellfire arrow is in the off hand, so after the shot none is left anywhere in
		// the inventory.
		player.func_184611_a(Hand.OFF_HAND, new ItemStack(ArrowHellfireItem.block));
		// A stone block at z 4 lies in the arrow's path, so the arrow stops at it within two
		// updates.
		world.func_175656_a(new BlockPos(0, 1, 4), Blocks.field_150348_b.func_176223_P());
		useAndRelease(bow.func_77973_b(), bow);
		assertFalse(player.field_71071_by.func_70431_c(new ItemStack(ArrowHellfireItem.block)));
		AbstractArrowEntity arrow = all(MoltensteelCrossbowItem.ArrowCustomEntity.class).get(0);
		arrow.func_70071_h_();
		arrow.func_70071_h_();
		assertFalse(arrow.func_70089_S());
		assertEquals(3.75, arrow.func_226281_cx_(), 1e-6);
		// a player touching it as it lands takes it up as a hellfire arrow, and catches fire
		arrow.func_70100_b_(player);
		assertTrue(player.field_71071_by.func_70431_c(new ItemStack(ArrowHellfireItem.block)));
		assertTrue(player.func_70027_ad());
	}

	@Test
	void creativePlayersSpendNoArrowAndOthersWithoutOneFireNothing() {
		ItemStack bow = new ItemStack(MoltensteelCrossbowItem.block);
		// A player who is not creative and has no arrow fires nothing, and the crossbow takes no
		// damage.
		useAndRelease(bow.func_77973_b(), bow);
		assertTrue(all(AbstractArrowEntity.class).isEmpty());
		assertEquals(0, bow.func_77952_i());
		player.field_71075_bZ.field_75098_d = true;
		useAndRelease(bow.func_77973_b(), bow);
		// The creative shot produces an arrow without spending ammo, and only a creative player
		// can pick that arrow up.
		assertEquals(AbstractArrowEntity.PickupStatus.CREATIVE_ONLY, all(AbstractArrowEntity.class).get(0).field_70251_a);
	}

	@Test
	void aMobShootsTheBurningArrowAtItsTarget() {
		BossIsoRuumisEntity.CustomEntity mob = new BossIsoRuumisEntity.CustomEntity(BossIsoRuumisEntity.entity, world);
		world.func_217376_c(mob);
		player.func_70107_b(0, 0, 10);
		// shoot returns the arrow and adds it to the world, so the world holds exactly that one
		// arrow.
		AbstractArrowEntity arrow = MoltensteelCrossbowItem.shoot(mob, player);
		assertEquals(List.of(arrow), all(AbstractArrowEntity.class));
		assertTrue(arrow.func_70027_ad());
		assertEquals(AbstractArrowEntity.PickupStatus.DISALLOWED, arrow.field_70251_a);
		// aimed at the target at speed 2, within five deviations of the inaccuracy 12 spread (0.18 a component)
		assertTrue(arrow.func_213322_ci().field_72449_c > 1.1 && Math.abs(arrow.func_213322_ci().field_72450_a) < 0.9);
	}

	@Test
	void strangeChunkIsThrownAndSummonsIsoRuumisOnceWhereItLands() {
		assertEquals(List.of("It is recommended to move away", "After the throw summon Iso Ruumis"), tooltip(StrangeChunkItem.block));
		// The stone at (0, 1, 5) stops the chunk, and the boss appears at that same position.
		world.func_175656_a(new BlockPos(0, 1, 5), Blocks.field_150348_b.func_176223_P());
		useAndRelease(StrangeChunkItem.block, new ItemStack(StrangeChunkItem.block));
		StrangeChunkItem.ArrowCustomEntity chunk = all(StrangeChunkItem.ArrowCustomEntity.class).get(0);
		assertEquals(AbstractArrowEntity.PickupStatus.DISALLOWED, chunk.field_70251_a);
		assertEquals(2.6, chunk.func_213322_ci().field_72449_c, 1e-6);
		// The thrown projectile carries the core crystal block's item.
		assertSame(CoreCrystalBlockBlock.block.func_199767_j(), chunk.func_184543_l().func_77973_b());
		chunk.func_70071_h_();
		chunk.func_70071_h_();
		// After two updates the chunk has landed and been removed, and it summoned exactly one
		// boss.
		assertFalse(chunk.func_70089_S());
		List<BossIsoRuumisEntity.CustomEntity> bosses = all(BossIsoRuumisEntity.CustomEntity.class);
		assertEquals(1, bosses.size());
		assertEquals(new BlockPos(0, 1, 5), bosses.get(0).func_233580_cy_());
		// its health from the monster attributes its type registered at common setup
		assertEquals(20, bosses.get(0).func_110143_aJ());
	}

	@Test
	void strangeChunkUseSummonsOnlyInAServerWorldWithAllItsDependencies() {
		World client = new World(World.field_234918_g_, true);
		// A world built with true as its second argument gets no entity, even though all
		// dependencies are given.
		StrangeChunkUseProcedure.executeProcedure(Map.of("world", client, "x", 1, "y", 2, "z", 3));
		assertFalse(client.func_241136_z_().iterator().hasNext());
		// Without a z entry the procedure summons nothing.
		StrangeChunkUseProcedure.executeProcedure(Map.of("world", world, "x", 1, "y", 2));
		assertTrue(all(BossIsoRuumisEntity.CustomEntity.class).isEmpty());
		StrangeChunkUseProcedure.executeProcedure(Map.of("world", world, "x", 1, "y", 2.5, "z", 3));
		// A y of 2.5 passed as a double puts the boss at exactly 2.5, so the coordinate is not
		// rounded to a block.
		assertEquals(2.5, all(BossIsoRuumisEntity.CustomEntity.class).get(0).func_226278_cu_());
	}

	@Test
	void projectileAndBossRenderersAreRegisteredAtModelRegistration() {
		EntityRendererManager manager = new EntityRendererManager();
		// This loads the registered renderers into a fresh manager, so each entity type can be
		// looked up in it.
		RenderingRegistry.loadEntityRenderers(manager);
		assertEquals("eotw:textures/weapon_arrow_hellfire.png",
				((MoltensteelCrossbowRenderer.CustomRender) manager.field_78729_o.get(MoltensteelCrossbowItem.arrow)).func_110775_a(null).toString());
		// The thrown chunk is drawn with a SpriteRenderer, not a custom arrow renderer.
		assertTrue(manager.field_78729_o.get(StrangeChunkItem.arrow) instanceof SpriteRenderer);
		MobRenderer<?, ?> boss = (MobRenderer<?, ?>) manager.field_78729_o.get(BossIsoRuumisEntity.entity);
		assertTrue(boss.field_77045_g instanceof BossIsoRuumisRenderer.ModelInstability_core);
		assertEquals(0.5f, boss.field_76989_e);
		assertEquals(1, boss.field_177097_h.size());
		// The raw cast lets texture lookup run with a null entity; the boss texture does not
		// depend on one.
		assertEquals("eotw:textures/instability_core.png", ((MobRenderer) boss).func_110775_a(null).toString());
	}
}
