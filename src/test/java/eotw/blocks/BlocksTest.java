/*
 * Boots the mod and checks its blocks, covering registration and tabs, properties, drops, fire,
 * tooltips, the bookshelf's enchanting and particles, render layers, tints, plant placement,
 * feature registration by biome, world generation with fixed seeds, and ore spreading gated on a
 * world flag. Small helpers build loot contexts, registry keys and feature lookups, and scan or
 * lay ground around the origin. Each generation test builds a fresh ServerWorld, while the
 * spreading test shares one world across two ores and changes a flag between them.
 */
package eotw.blocks;

import static org.junit.jupiter.api.Assertions.*;

import eotw.EotwModVariables;
import eotw.block.*;
import eotw.itemgroup.*;
import eotw.world.biome.NightmareLandsBiome;

import java.util.*;
import java.util.function.Supplier;
import java.util.stream.Collectors;

import net.minecraft.block.*;
import net.minecraft.block.material.*;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.RenderTypeLookup;
import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.item.ItemStack;
import net.minecraft.loot.LootContext;
import net.minecraft.particles.ParticleTypes;
import net.minecraft.state.properties.*;
import net.minecraft.util.RegistryKey;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.registry.Registry;
import net.minecraft.util.registry.WorldGenRegistries;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.world.GrassColors;
import net.minecraft.world.World;
import net.minecraft.world.biome.*;
import net.minecraft.world.gen.GenerationStage;
import net.minecraft.world.gen.feature.ConfiguredFeature;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.common.PlantType;
import net.minecraftforge.common.ToolType;
import net.minecraftforge.event.world.BiomeLoadingEvent;
import net.minecraftforge.fml.loading.Launcher;
import net.minecraftforge.registries.ForgeRegistries;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class BlocksTest {
	/**
	 * This one position is shared by the flammability, bookshelf, tint, placement and spreading
	 * tests. The bookshelf corner array {10, 64, -3} must match it.
	 */
	static final BlockPos POS = new BlockPos(10, 64, -3);

	@BeforeAll
	static void boot() {
		Launcher.boot();
	}

	static List<ItemStack> drops(BlockState state) {
		// A fresh ServerWorld is built for every call, so drops never see blocks placed by other
		// tests.
		return state.func_177230_c().func_220076_a(state, new LootContext.Builder(new ServerWorld(World.field_234918_g_)));
	}

	static RegistryKey<World> dimension(String name) {
		return RegistryKey.func_240903_a_(Registry.field_239699_ae_, new ResourceLocation(name));
	}

	static ConfiguredFeature<?, ?> configured(String name) {
		return WorldGenRegistries.field_243653_e.func_82594_a(new ResourceLocation(name));
	}

	/**
	 * The scan covers x and z from -r to r and y from 60 to 70. For r = 2 that is 5 × 11 × 5 = 275
	 * positions. Results come out ordered by x, then y, then z, which the ore test relies on when
	 * it compares lists: (0,64,0) precedes (0,65,1).
	 */
	static List<BlockPos> found(World world, Block block, int r) {
		List<BlockPos> at = new ArrayList<>();
		for (int x = -r; x <= r; x++)
			for (int y = 60; y <= 70; y++)
				for (int z = -r; z <= r; z++)
					if (world.func_180495_p(new BlockPos(x, y, z)).func_177230_c() == block)
						at.add(new BlockPos(x, y, z));
		return at;
	}

	@Test
	void eachBlockRegistersWithItsPropertiesAndABlockItemInItsTab() {
		// Exactly 45 blocks must be in the eotw namespace. Each must have a same-named BlockItem
		// pointing back to it.
		List<Block> blocks = ForgeRegistries.BLOCKS.getValues().stream().filter(b -> b.getRegistryName().func_110624_b().equals("eotw")).collect(Collectors.toList());
		assertEquals(45, blocks.size());
		Set<Block> wip = Set.of(SoualBlock.block, PlanksNightfallBlock.block, BrickDarkButterflyBlock.block, BrickNightButterflyBlock.block,
				BrickSongOfNightsBlock.block);
		for (Block block : blocks) {
			assertSame(block, ((net.minecraft.item.BlockItem) ForgeRegistries.ITEMS.getValue(block.getRegistryName())).func_179223_d());
			// The expected tab is the WIP tab for the five blocks in wip, the ores tab for the
			// deadlite diamond ore, and the blocks tab for every other block.
			assertSame(wip.contains(block) ? WIPItemGroup.tab : block == DiamondOreDeadliteBlock.block ? OresItemGroup.tab : BlocksItemGroup.tab,
					block.func_199767_j().func_77640_w(), block.toString());
		}
		Block.Properties p = ChampionBookshelfBlock.block.field_235684_aB_;
		// The bookshelf's properties are compared as one list: material, hardness 1, resistance
		// 1200, axe, harvest level 0, and requiresTool true.
		assertEquals(List.of(Material.field_151575_d, 1f, 1200f, ToolType.AXE, 0, true), List.of(p.material, p.hardness, p.resistance, p.harvestTool, p.harvestLevel, p.requiresTool));
		p = DimensionalFabricBlock.block.field_235684_aB_;
		// The light level functions are called with a null state, so a function that reads its
		// state would fail here. The expected values are 4 and 15.
		assertTrue(p.harvestTool == null && p.hardness == -1f && SoualBlock.block.field_235684_aB_.lightLevel.applyAsInt(null) == 4);
		assertEquals(15, GlowstoneNightmarishBlock.block.field_235684_aB_.lightLevel.applyAsInt(null));
		assertSame(MaterialColor.field_151646_E, PlanksDemonicBlock.block.func_235697_s_());
	}

	@Test
	void dropsFallBackToTheBlockItselfUnlessTheCodeSaysOtherwise() {
		assertEquals("[1 brick_livingstone]", drops(BrickLivingstoneBlock.block.func_176223_P()).toString());
		BlockState slab = SlabBrickGoldBlock.block.func_176223_P();
		assertEquals("[1 slab_brick_gold]", drops(slab).toString());
		assertEquals("[2 slab_brick_gold]", drops(slab.func_206870_a(SlabBlock.field_196505_a, SlabType.DOUBLE)).toString());
		BlockState door = ReinforcedDoorBlock.block.func_176223_P();
		assertEquals("[1 reinforced_door]", drops(door).toString());
		assertTrue(drops(door.func_206870_a(BlockStateProperties.field_208163_P, DoubleBlockHalf.UPPER)).isEmpty());
		// the deadlite diamond ore adds no fallback: its loot table gives one diamond
		assertEquals("[1 diamond]", drops(DiamondOreDeadliteBlock.block.func_176223_P()).toString());
	}

	@Test
	void planksStairsAndFlowersBurnAndSomeBlocksHaveTooltips() {
		// Each value is the flammability, a space, then the fire spread speed. Bricks must give "0
		// 0", while planks and stairs give 20 and 5 and the flowers give 100 and 60.
		Map<Block, String> fire = Map.of(PlanksDemonicBlock.block, "20 5", StairsPlanksEternalDarknessBlock.block, "20 5", SoualBlock.block, "100 60",
				QualiBlock.block, "100 60", BrickLivingstoneBlock.block, "0 0");
		fire.forEach((b, f) -> assertEquals(f, b.getFlammability(null, null, POS, null) + " " + b.getFireSpreadSpeed(null, null, POS, null), b.toString()));
		assertEquals(List.of("You deserve it because you're EPIC"), tooltip(ChampionBookshelfBlock.block));
		assertEquals(List.of("Blast immune"), tooltip(ReinforcedDoorBlock.block));
		for (Block b : List.of(SlabBrickViechloriteBlock.block, StairsBrickViechloriteBlock.block, StairsPillarViechloriteBlock.block))
			assertEquals(List.of("Blast resistance", "Wither resistance"), tooltip(b));
	}

	static List<String> tooltip(Block block) {
		List<ITextComponent> lines = new ArrayList<>();
		// The tooltip is built with a null world and the normal flag. The helper then reduces each
		// line to its plain string.
		block.func_190948_a(new ItemStack(block), null, lines, ITooltipFlag.TooltipFlags.NORMAL);
		return lines.stream().map(ITextComponent::getString).collect(Collectors.toList());
	}

	@Test
	void championBookshelfEnchantsImmovablyAndSendsTwoGlyphsPerAnimationTick() {
		Block shelf = ChampionBookshelfBlock.block;
		// The shelf counts 2.5 towards enchanting and ignores pistons.
		assertEquals(2.5f, shelf.getEnchantPowerBonus(shelf.func_176223_P(), null, POS));
		assertEquals(PushReaction.IGNORE, shelf.func_149656_h(shelf.func_176223_P()));
		World world = new World(World.field_234918_g_, true);
		// Fifty animation ticks must record exactly 100 particles, two per tick.
		for (int tick = 0; tick < 50; tick++)
			shelf.func_180655_c(shelf.func_176223_P(), world, POS, world.field_73012_v);
		assertEquals(100, world.particles.size());
		for (Object[] p : world.particles) {
			assertSame(ParticleTypes.field_197623_p, p[0]);
			for (int axis = 0; axis < 3; axis++) {
				// Entries 1 to 3 of each particle are its position and entries 4 to 6 its
				// velocity. Each coordinate must lie in [corner, corner + 1), for example x in
				// [10, 11), and each velocity in [-0.7, 0.7).
				double at = (double) p[1 + axis], v = (double) p[4 + axis], corner = new int[]{10, 64, -3}[axis];
				assertTrue(at >= corner && at < corner + 1 && v >= -0.7 && v < 0.7);
			}
		}
	}

	@Test
	void cutoutLayersAndGrassTints() {
		Set<Block> cutout = RenderTypeLookup.LAYERS.entrySet().stream().filter(e -> e.getValue() == RenderType.func_228643_e_()).map(e -> e.getKey())
				.filter(b -> b.getRegistryName().func_110624_b().equals("eotw")).collect(Collectors.toSet());
		// Fifteen eotw blocks must be in the cutout layer, including both flowers, the door and
		// the deadlite slab.
		assertEquals(15, cutout.size());
		assertTrue(cutout.containsAll(List.of(QualiBlock.block, SoualBlock.block, ReinforcedDoorBlock.block, SlabDeadliteBlock.block)));

		int fallback = GrassColors.func_77480_a(0.5D, 1.0D);
		World world = new World(dimension("eotw:nightmare"), true);
		world.biome = NightmareLandsBiome.biome;
		for (Block b : List.of(SoualBlock.block, QualiBlock.block)) {
			// With a world and position in the nightmare lands biome, both flowers tint to
			// -13421569. With a null world and position they fall back to the grass colour for 0.5
			// and 1.0.
			assertEquals(-13421569, Launcher.blockColors.func_216860_a(b.func_176223_P(), world, POS, 0));
			assertEquals(fallback, Launcher.blockColors.func_216860_a(b.func_176223_P(), null, null, 0));
		}
		assertEquals(fallback, Launcher.itemColors.func_186728_a(new ItemStack(QualiBlock.block), 0));
		// Only Quali has an item tint. Soual's item reports -1.
		assertEquals(-1, Launcher.itemColors.func_186728_a(new ItemStack(SoualBlock.block), 0));
	}

	@Test
	void qualiStandsOnlyOnMudGrassMudAndViechloriteOresSoualOnPlantSoilAndBothFlowersArePlainsPlants() {
		World world = new World(World.field_234918_g_, false);
		Block quali = QualiBlock.block, soual = SoualBlock.block;
		Set<Block> soil = Set.of(Blocks.field_196658_i, Blocks.field_150346_d, Blocks.field_196660_k, Blocks.field_196661_l, Blocks.field_150458_ak);
		// One world is reused, and each pass overwrites the single block under POS. Quali must
		// accept only eotw ground other than deadlite stone, while Soual must accept exactly the
		// five blocks in the soil set.
		for (Block ground : List.of(MudBlock.block, GrassMudBlock.block, ViechloriteOreMudBlock.block, ViechloriteOreGrassBlock.block, StoneDeadliteBlock.block,
				Blocks.field_150348_b, Blocks.field_150350_a, Blocks.field_196658_i, Blocks.field_150346_d, Blocks.field_196660_k, Blocks.field_196661_l,
				Blocks.field_150458_ak)) {
			world.func_175656_a(POS.func_177977_b(), ground.func_176223_P());
			assertEquals(ground.getRegistryName().func_110624_b().equals("eotw") && ground != StoneDeadliteBlock.block,
					quali.func_196260_a(quali.func_176223_P(), world, POS), ground.toString());
			assertEquals(soil.contains(ground), soual.func_196260_a(soual.func_176223_P(), world, POS), ground.toString());
		}
		for (Block flower : List.of(quali, SoualBlock.block))
			assertEquals(PlantType.PLAINS, ((FlowerBlock) flower).getPlantType(world, POS));
	}

	@Test
	void featuresRegisterUnderTheirNamesAndJoinOnlyTheBiomesTheirCodePicks() {
		for (String name : List.of("eotw:diamond_ore_deadlite", "eotw:soual", "eotw:quali"))
			assertSame(ForgeRegistries.FEATURES.getValue(new ResourceLocation(name)), configured(name).feature);
		// the registered nightmare lands, and biomes of other names as a data pack would give them
		Map<String, String> added = Map.of("eotw:nightmare_lands", "soual", "eotw:fearlands", "soual", "eotw:ancient_jungle_plains", "quali", "minecraft:plains", "");
		added.forEach((name, plant) -> {
			// Besides the registered nightmare lands, bare biomes are built with other names, so
			// the outcome depends only on the name the feature code checks.
			Biome biome = name.equals("eotw:nightmare_lands") ? NightmareLandsBiome.biome
					: new Biome(null, null, 0, 0, 0, 0, null, null, new BiomeGenerationSettings.Builder().func_242508_a()).setRegistryName(name);
			Map<GenerationStage.Decoration, List<Supplier<ConfiguredFeature<?, ?>>>> features = BiomeLoadingEvent.load(biome).generation.features;
			// Every biome, including minecraft:plains, must get exactly one underground ore: the
			// deadlite diamond ore.
			assertEquals(List.of(configured("eotw:diamond_ore_deadlite")), features.get(GenerationStage.Decoration.UNDERGROUND_ORES).stream().map(Supplier::get)
					.collect(Collectors.toList()));
			// Only Soual and Quali are kept from vegetal decoration, and getOrDefault covers
			// biomes with no such stage. Plains must receive neither flower.
			assertEquals(plant.isEmpty() ? List.of() : List.of(configured("eotw:" + plant)), features.getOrDefault(GenerationStage.Decoration.VEGETAL_DECORATION, List.of())
					.stream().map(Supplier::get).filter(f -> f == configured("eotw:soual") || f == configured("eotw:quali")).collect(Collectors.toList()), name);
		});
	}

	@Test
	void oreGeneratesOnlyInTheDeadlandsReplacingOnlyDeadliteStone() {
		for (String dim : List.of("eotw:deadlands", "minecraft:overworld")) {
			ServerWorld world = new ServerWorld(dimension(dim));
			BlockPos mud = new BlockPos(1, 64, 0);
			// The mud position is compared by reference. That works because the same object is
			// used both in the list and as the mud variable, so only (1,64,0) gets mud and the
			// other two get deadlite stone.
			for (BlockPos at : List.of(new BlockPos(0, 64, 0), mud, new BlockPos(0, 65, 1)))
				world.func_175656_a(at, (at == mud ? MudBlock.block : StoneDeadliteBlock.block).func_176223_P());
			// The fixed seed makes placement repeatable. Only the deadlands must report a
			// placement, and it must turn both stone blocks into ore while leaving the mud
			// untouched.
			boolean placed = configured("eotw:diamond_ore_deadlite").func_242765_a(world, null, new Random(1), new BlockPos(0, 64, 0));
			assertEquals(dim.equals("eotw:deadlands"), placed);
			assertEquals(placed ? List.of(new BlockPos(0, 64, 0), new BlockPos(0, 65, 1)) : List.of(), found(world, DiamondOreDeadliteBlock.block, 2));
			assertSame(MudBlock.block, world.func_180495_p(mud).func_177230_c());
		}
	}

	@Test
	void soualGeneratesOnlyInTheNightmareOnPlantSoilAndQualiOnlyInTheOverworldOnItsGround() {
		for (String dim : List.of("eotw:nightmare", "minecraft:overworld")) {
			ServerWorld world = new ServerWorld(dim.equals("minecraft:overworld") ? World.field_234918_g_ : dimension(dim));
			ground(world, MudBlock.block);
			boolean nightmare = dim.equals("eotw:nightmare");
			// Soual's one try (seed 1) lands at ground level, at 5 64 1: on mud nothing, on grass the flower
			assertFalse(configured("eotw:soual").func_242765_a(world, null, new Random(1), new BlockPos(0, 64, 0)));
			assertEquals(!nightmare, configured("eotw:quali").func_242765_a(world, null, new Random(3), new BlockPos(0, 64, 0)));
			List<BlockPos> quali = found(world, QualiBlock.block, 7);
			// Quali must place with seed 3 only outside the nightmare, and every flower found must
			// stand at y 64, directly on the ground layer.
			assertEquals(nightmare, quali.isEmpty());
			assertTrue(quali.stream().allMatch(p -> p.func_177956_o() == 64));
			// Relaying the ground replaces only y 63. The Quali flowers stay, but the search below
			// looks only for Soual.
			ground(world, Blocks.field_196658_i);
			assertEquals(nightmare, configured("eotw:soual").func_242765_a(world, null, new Random(1), new BlockPos(0, 64, 0)));
			// On the new ground Soual places a single flower at (5,64,1), in the nightmare only.
			assertEquals(nightmare ? List.of(new BlockPos(5, 64, 1)) : List.of(), found(world, SoualBlock.block, 7));
		}
	}

	static void ground(World world, Block block) {
		// Fills a 15 × 15 layer at y 63 from -7 to 7, directly beneath y 64 where the features
		// place blocks.
		for (int x = -7; x <= 7; x++)
			for (int z = -7; z <= 7; z++)
				world.func_175656_a(new BlockPos(x, 63, z), block.func_176223_P());
	}

	@Test
	void viechloriteOresTickRandomlyAndSpreadIntoNeighbouringMudOnceTheBossIsDown() {
		ServerWorld world = new ServerWorld(World.field_234918_g_);
		world.func_175656_a(POS.func_177984_a(), MudBlock.block.func_176223_P());
		for (Block ore : List.of(ViechloriteOreMudBlock.block, ViechloriteOreGrassBlock.block)) {
			assertTrue(ore.field_235684_aB_.ticksRandomly);
			world.func_175656_a(POS, ore.func_176223_P());
			// Ticking stops early once the block above stops being mud. Otherwise it runs 20000
			// random ticks.
			for (int tick = 0; tick < 20000 && world.func_180495_p(POS.func_177984_a()).func_177230_c() == MudBlock.block; tick++)
				ore.func_225542_b_(ore.func_176223_P(), world, POS, world.field_73012_v);
			// the spread waits for the boss: then the mud turns to ore
			assertSame(ore == ViechloriteOreMudBlock.block ? MudBlock.block : ViechloriteOreMudBlock.block, world.func_180495_p(POS.func_177984_a()).func_177230_c());
			// The flag is set only after the first ore's pass, so the mud ore must leave the mud
			// unchanged. The grass ore, ticked with the flag true, must turn that mud into mud
			// ore.
			EotwModVariables.MapVariables.get(world).downedBossVieternel = true;
		}
	}
}
