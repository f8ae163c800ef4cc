/*
 * Checks that the mod's six biomes are registered and built as expected, and that its tree
 * decorators place blocks in the right spots and at the right rate. describe, built on vegetal,
 * packs each biome's climate, colours, surface blocks, vegetal features with their placements,
 * structures and default features into one string, so a single compare pins them all. The
 * decorator tests give each decorator hand-made log and leaf positions in a fresh ServerWorld with
 * a seeded Random. They then read what it placed from the changed set it fills. Launcher.boot must
 * run before any of this, and boot does that once for the class.
 */
package eotw.world;

import static org.junit.jupiter.api.Assertions.*;

import eotw.block.*;
import eotw.world.biome.*;

import java.util.*;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import net.minecraft.block.Block;
import net.minecraft.block.Blocks;
import net.minecraft.util.Direction;
import net.minecraft.util.RegistryKey;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.MutableBoundingBox;
import net.minecraft.util.registry.Registry;
import net.minecraft.world.World;
import net.minecraft.world.biome.Biome;
import net.minecraft.world.gen.GenerationStage;
import net.minecraft.world.gen.blockstateprovider.SimpleBlockStateProvider;
import net.minecraft.world.gen.feature.*;
import net.minecraft.world.gen.surfacebuilders.SurfaceBuilderConfig;
import net.minecraft.world.gen.treedecorator.TreeDecorator;
import net.minecraft.world.gen.treedecorator.TreeDecoratorType;
import net.minecraft.world.gen.trunkplacer.ForkyTrunkPlacer;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.common.BiomeDictionary;
import net.minecraftforge.common.BiomeManager;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.fml.loading.Launcher;
import net.minecraftforge.registries.ForgeRegistries;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class BiomesTest {
	@BeforeAll
	static void boot() {
		Launcher.boot();
	}

	/**
	 * Unwraps each supplier of the vegetal decoration stage in the biome's own order, so index 0
	 * is the first vegetal feature the biome adds.
	 */
	static List<ConfiguredFeature<?, ?>> vegetal(Biome biome) {
		return biome.generation.features.get(GenerationStage.Decoration.VEGETAL_DECORATION).stream().map(s -> s.get()).collect(Collectors.toList());
	}

	static List<TreeDecorator> decorators(Biome biome) {
		// Assumes the first vegetal feature is a tree. That holds for loneliness, nightfall_forest
		// and true_nightmare_lands, but star_valley starts with a cactus patch, so the cast would
		// fail for it.
		return ((BaseTreeFeatureConfig) vegetal(biome).get(0).config).decorators;
	}

	static String describe(Biome b) {
		SurfaceBuilderConfig s = (SurfaceBuilderConfig) b.generation.surfaceBuilder.config;
		// A feature is labelled tree or flower by comparing the feature instance, and anything
		// else is labelled patch. Its placement names follow as a list, e.g. tree[field_244001_l,
		// count_extra].
		String features = vegetal(b).stream().map(f -> (f.feature == Feature.field_236291_c_ ? "tree" : f.feature == Feature.field_227247_y_ ? "flower" : "patch")
				+ f.placements.stream().map(p -> p.placement.name).collect(Collectors.toList())).collect(Collectors.joining(" "));
		// Fields are joined by single spaces, starting with the id's path, e.g. loneliness. The
		// structure list and the default list are glued with no space between them, giving e.g.
		// [][func_243738_d, func_243750_j] for a biome with no structures.
		return String.join(" ", b.getRegistryName().func_110623_a(), b.category.toString(), "" + b.temperature, "" + b.effects.fogColor, "" + b.effects.grassColor,
				Stream.of(s.top, s.under, s.underWater).map(st -> st.func_177230_c().getRegistryName().func_110623_a()).collect(Collectors.joining("/")), features,
				b.generation.structures.stream().map(st -> st.name).collect(Collectors.toList()) + "" + b.generation.defaults);
	}

	@Test
	void sixBiomesRegisterOnceWithTheirClimateAmbienceSurfaceFeaturesAndStructures() {
		// dj is an unclosed list: most entries close it with "]", while star_valley extends it
		// with ", func_243705_S]". tree and grass each end in a space: one stands for the space
		// between features, and the last for the space describe puts before the structure list.
		String tree = "tree[field_244001_l, count_extra] ", grass = "patch[field_244002_m, count_noise] ", dj = "[func_243738_d, func_243750_j";
		Map<Biome, String> expected = Map.of(LonelinessBiome.biome, "loneliness NONE 0.5 -16777114 -16777114 antarack/antarack/antarack " + tree + grass + "[]" + dj + "]",
				NightfallForestBiome.biome, "nightfall_forest FOREST 0.5 -3355393 -3355393 grass_nightfall/soil_dreams/soil_dreams " + tree + grass + "[]" + dj + "]",
				NightmareLandsBiome.biome, "nightmare_lands PLAINS 0.5 -13421569 -13421569 stone_nightmarish/stone_nightmarish/stone_nightmarish " + grass + "[]" + dj + "]",
				StarValleyBiome.biome, "star_valley DESERT 1.8 -4725507 -6694405 grass_starvalley/ash_star/ash_star patch[] [field_244140_f]" + dj + ", func_243705_S]",
				TrueNightmareLandsBiome.biome, "true_nightmare_lands PLAINS 0.5 -16777216 -16777216 grass_fearlands/stone_nightmarish/stone_nightmarish " + tree + grass
						+ "[][func_243723_ag]",
				UnstableLandsBiome.biome, "unstable_lands PLAINS 0.5 -26368 -6710887 unstable_soil/stone_basalt/magma_block flower[field_244000_k, field_244001_l, count] "
						+ "[field_244136_b][func_243750_j]");
		// Posting the Register event on the mod bus is what runs the mod's biome registration.
		// Expecting exactly 6 values means any missing or extra biome fails here.
		FMLJavaModLoadingContext.get().getModEventBus().post(new RegistryEvent.Register(ForgeRegistries.BIOMES));
		assertEquals(6, ForgeRegistries.BIOMES.getValues().size());
		// Map.of has no fixed iteration order, which is harmless because each entry is checked on
		// its own.
		expected.forEach((biome, text) -> {
			// The registry must hold the very instance kept in the biome class's static field, not
			// an equal copy.
			assertSame(biome, ForgeRegistries.BIOMES.getValue(biome.getRegistryName()));
			assertEquals(text, describe(biome));
		});
		// Values describe leaves out, checked for Star Valley alone.
		Biome star = StarValleyBiome.biome;
		assertEquals(List.of(-2756610, -4725507, -8663047, 0.2f, 0.5f, true), List.of(star.effects.waterColor, star.effects.skyColor, star.effects.foliageColor,
				star.depth, star.downfall, star.spawns.playerCanSpawn));
		assertSame(Blocks.field_150434_aF, ((SimpleBlockStateProvider) ((BlockClusterFeatureConfig) vegetal(star).get(0).config).stateProvider).state.func_177230_c());
		// The later decorator tests rely on this tree config: 7 is the forky trunk's base height,
		// and the 3 decorators are the ones they pick by index 0 to 2.
		BaseTreeFeatureConfig nightfall = (BaseTreeFeatureConfig) vegetal(NightfallForestBiome.biome).get(0).config;
		assertSame(LogNightfallBlock.block, ((SimpleBlockStateProvider) nightfall.trunkProvider).state.func_177230_c());
		assertSame(LeavesNightfallBlock.block, ((SimpleBlockStateProvider) nightfall.leavesProvider).state.func_177230_c());
		assertTrue(((ForkyTrunkPlacer) nightfall.trunkPlacer).baseHeight == 7 && nightfall.decorators.size() == 3);
	}

	@Test
	void commonSetupGivesEachBiomeItsDictionaryTypesAndPutsStarValleyInTheDesertList() {
		Map<String, String> types = Map.of("loneliness", "[HILLS]", "nightfall_forest", "[FOREST]", "nightmare_lands", "[PLAINS]", "star_valley", "[HOT, MAGICAL]",
				"true_nightmare_lands", "[MAGICAL, RARE, VOID]", "unstable_lands", "[PLAINS]");
		// Copying into a TreeSet prints the types sorted, e.g. [HOT, MAGICAL], whatever order
		// BiomeDictionary's set has.
		types.forEach((name, expected) -> assertEquals(expected, new TreeSet<>(BiomeDictionary.getTypes(key(name))).toString(), name));
		List<BiomeManager.BiomeEntry> deserts = BiomeManager.getBiomes(BiomeManager.BiomeType.DESERT);
		// The key is compared with ==, so this passes only if key returns the same instance for
		// the same name. Weight 5 is Star Valley's weight in the desert list.
		assertTrue(deserts.size() == 1 && deserts.get(0).key == key("star_valley") && deserts.get(0).weight == 5);
	}

	static RegistryKey<Biome> key(String name) {
		// Builds the biome registry key eotw:<name>, the same ids describe prints without the
		// namespace.
		return RegistryKey.func_240903_a_(Registry.field_239720_u_, new ResourceLocation("eotw", name));
	}

	@Test
	void nineTreeDecoratorTypesRegisterUnderTheirNames() {
		// 3 biomes × 3 kinds give 9 names. Comparing whole sets means any other registered tree
		// decorator type also fails the test.
		Set<String> expected = new HashSet<>();
		for (String biome : List.of("loneliness", "nightfall_forest", "true_nightmare_lands"))
			for (String kind : List.of("lvtd", "tvtd", "ctd"))
				expected.add("eotw:" + biome + "_" + kind);
		assertEquals(expected, ForgeRegistries.TREE_DECORATOR_TYPES.getValues().stream().map(t -> "" + ((TreeDecoratorType<?>) t).getRegistryName())
				.collect(Collectors.toSet()));
	}

	@Test
	void cocoaStyleDecoratorsPlaceTheirBlockBesideTheLowestLogsOfAboutOneTreeInFive() {
		// Nightfall Forest's third decorator is expected to leave field_150350_a, the host's air,
		// at every position it reports.
		Map<Biome, Block> placed = Map.of(LonelinessBiome.biome, LonelinessSouliteBlock.block, TrueNightmareLandsBiome.biome, GlowstoneNightmarishBlock.block,
				NightfallForestBiome.biome, Blocks.field_150350_a);
		placed.forEach((biome, block) -> {
			// Each biome gets a fresh world, and one Random(5) is shared by all its 1000 trees, so
			// the count is the same on every run.
			ServerWorld world = new ServerWorld(World.field_234918_g_);
			Random random = new Random(5);
			int decorated = 0;
			// Trunks stand 10 blocks apart along x, each with seven logs from y 64 to 70, so the
			// neighbours of different trees never overlap.
			for (int t = 0; t < 1000; t++) {
				List<BlockPos> logs = new ArrayList<>();
				for (int y = 64; y < 71; y++)
					logs.add(new BlockPos(10 * t, y, 0));
				// Stone sits beside the lowest log ahead of the decorator, and the check after the
				// decorator requires it to survive unchanged.
				world.func_175656_a(new BlockPos(10 * t + 1, 64, 0), Blocks.field_150348_b.func_176223_P());
				Set<BlockPos> changed = new HashSet<>();
				// Logs are passed with no leaves. changed is the only record of where the
				// decorator placed blocks.
				decorators(biome).get(2).func_225576_a_(world, random, logs, List.of(), changed, new MutableBoundingBox());
				decorated += changed.isEmpty() ? 0 : 1;
				for (BlockPos p : changed) {
					// A placement must be a horizontal neighbour of the trunk (x or z off by one)
					// and no higher than y 66, the third log up.
					assertTrue(p.func_177956_o() <= 66 && Math.abs(p.func_177958_n() - 10 * t) + Math.abs(p.func_177952_p()) == 1, p.toString());
					assertSame(block, world.func_180495_p(p).func_177230_c());
				}
				assertSame(Blocks.field_150348_b, world.func_180495_p(new BlockPos(10 * t + 1, 64, 0)).func_177230_c());
			}
			// 150 to 250 of 1000 trees brackets the 200 that a one-in-five chance gives.
			assertTrue(decorated > 150 && decorated < 250, "decorated " + decorated);
		});
	}

	@Test
	void vineStyleDecoratorsPlaceTheirBlockWhereTheyAreAsked() {
		Map<Biome, Block> placed = Map.of(LonelinessBiome.biome, LeavesNightfallBlock.block, TrueNightmareLandsBiome.biome, AntarackBlock.block);
		placed.forEach((biome, block) -> {
			// Kind 0 gets the positions as leaves and kind 1 gets them as logs. Each kind has its
			// own fresh world and Random(kind).
			for (int kind = 0; kind < 2; kind++) {
				ServerWorld world = new ServerWorld(World.field_234918_g_);
				List<BlockPos> at = List.of(new BlockPos(0, 70, 0), new BlockPos(5, 71, 5), new BlockPos(-5, 69, 3));
				Set<BlockPos> changed = new HashSet<>();
				decorators(biome).get(kind).func_225576_a_(world, new Random(kind), kind == 1 ? at : List.of(), kind == 0 ? at : List.of(), changed,
						new MutableBoundingBox());
				// With these seeds, at least one block must be placed around the three positions.
				assertFalse(changed.isEmpty());
				for (BlockPos p : changed) {
					assertSame(block, world.func_180495_p(p).func_177230_c());
					// Each placement must touch one of the given positions on one of its six
					// faces.
					assertTrue(at.stream().anyMatch(a -> Stream.of(Direction.values()).anyMatch(d -> a.func_177972_a(d).equals(p))));
				}
			}
		});
	}
}
