/*
 * Builds the true nightmare lands biome, registers it as eotw:true_nightmare_lands and tags it
 * magical, rare and void. Besides the usual handler and init pair sharing the static biome field,
 * it adds a tree feature whose trunk and leaves are both Antarack, decorated by three nested
 * TreeDecorator subclasses. Each subclass holds a singleton, a unit codec that returns it and a
 * TreeDecoratorType registered with Forge from a static initializer. That initializer runs the
 * first time registerBiomes touches the class, so the types are registered while the biome is
 * being built.
 */
package eotw.world.biome;

import com.google.common.collect.ImmutableList;
import com.mojang.serialization.Codec;

import eotw.EotwModElements;
import eotw.block.AntarackBlock;
import eotw.block.GlowstoneNightmarishBlock;
import eotw.block.GrassFearlandsBlock;
import eotw.block.StoneNightmarishBlock;

import java.util.List;
import java.util.Random;
import java.util.Set;

import net.minecraft.block.BlockState;
import net.minecraft.state.BooleanProperty;
import net.minecraft.util.Direction;
import net.minecraft.util.RegistryKey;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.MutableBoundingBox;
import net.minecraft.util.registry.Registry;
import net.minecraft.util.registry.WorldGenRegistries;
import net.minecraft.world.ISeedReader;
import net.minecraft.world.IWorldWriter;
import net.minecraft.world.biome.Biome;
import net.minecraft.world.biome.BiomeAmbience;
import net.minecraft.world.biome.BiomeGenerationSettings;
import net.minecraft.world.biome.DefaultBiomeFeatures;
import net.minecraft.world.biome.MobSpawnInfo;
import net.minecraft.world.gen.GenerationStage;
import net.minecraft.world.gen.blockstateprovider.SimpleBlockStateProvider;
import net.minecraft.world.gen.feature.BaseTreeFeatureConfig;
import net.minecraft.world.gen.feature.Feature;
import net.minecraft.world.gen.feature.FeatureSpread;
import net.minecraft.world.gen.feature.Features;
import net.minecraft.world.gen.feature.TwoLayerFeature;
import net.minecraft.world.gen.foliageplacer.BlobFoliagePlacer;
import net.minecraft.world.gen.placement.AtSurfaceWithExtraConfig;
import net.minecraft.world.gen.placement.NoiseDependant;
import net.minecraft.world.gen.placement.Placement;
import net.minecraft.world.gen.surfacebuilders.SurfaceBuilder;
import net.minecraft.world.gen.surfacebuilders.SurfaceBuilderConfig;
import net.minecraft.world.gen.treedecorator.CocoaTreeDecorator;
import net.minecraft.world.gen.treedecorator.LeaveVineTreeDecorator;
import net.minecraft.world.gen.treedecorator.TreeDecoratorType;
import net.minecraft.world.gen.treedecorator.TrunkVineTreeDecorator;
import net.minecraft.world.gen.trunkplacer.StraightTrunkPlacer;
import net.minecraftforge.common.BiomeDictionary;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.ForgeRegistries;

@EotwModElements.ModElement.Tag
public class TrueNightmareLandsBiome extends EotwModElements.ModElement {
	/**
	 * Set by the handler, read by init during common setup.
	 */
	public static Biome biome;

	public TrueNightmareLandsBiome(EotwModElements instance) {
		super(instance, 1066);
		FMLJavaModLoadingContext.get().getModEventBus().register(new BiomeRegisterHandler());
	}

	private static class BiomeRegisterHandler {
		@SubscribeEvent

		public void registerBiomes(RegistryEvent.Register<Biome> event) {
			// As in the other biome classes, the guard builds and registers at most one Biome.
			if (biome == null) {
				final BiomeAmbience effects = new BiomeAmbience.Builder().func_235239_a_(-16777216).func_235246_b_(-16777216).func_235248_c_(-16777216)
						.func_242539_d(-16777216).func_242540_e(-16777216).func_242541_f(-16777216).func_235238_a_();
				// The top slot is fearlands grass; the under and underwater slots are nightmarish
				// stone.
				BiomeGenerationSettings.Builder biomeGenerationSettings = new BiomeGenerationSettings.Builder().func_242517_a(
						SurfaceBuilder.field_215396_G
								.func_242929_a(new SurfaceBuilderConfig(GrassFearlandsBlock.block.func_176223_P(),
										StoneNightmarishBlock.block.func_176223_P(), StoneNightmarishBlock.block.func_176223_P())));
				// StraightTrunkPlacer(15, 2, 0) gives trunks of 15 plus 0 to 2 plus 0 blocks, so
				// 15 to 17 tall. AtSurfaceWithExtraConfig(1, 0.1f, 1) places one tree and, with
				// chance 0.1, one extra, about 1.1 per placement on average. The two vine
				// decorators are passed as their shared singletons, while the cocoa decorator is a
				// fresh instance.
				biomeGenerationSettings.func_242513_a(GenerationStage.Decoration.VEGETAL_DECORATION,
						Feature.field_236291_c_.func_225566_b_((new BaseTreeFeatureConfig.Builder(new SimpleBlockStateProvider(AntarackBlock.block.func_176223_P()),
								new SimpleBlockStateProvider(AntarackBlock.block.func_176223_P()),
								new BlobFoliagePlacer(FeatureSpread.func_242252_a(2), FeatureSpread.func_242252_a(0), 3), new StraightTrunkPlacer(15, 2, 0),
								new TwoLayerFeature(1, 0, 1))).func_236703_a_(ImmutableList.of(CustomLeaveVineTreeDecorator.instance, CustomTrunkVineTreeDecorator.instance, new CustomCocoaTreeDecorator()))
								.func_225568_b_())
								.func_227228_a_(Features.Placements.field_244001_l).func_227228_a_(Placement.field_242902_f.func_227446_a_(new AtSurfaceWithExtraConfig(1, 0.1f, 1))));
				// Same chain as NightmareLandsBiome except the last NoiseDependant count is 1
				// instead of 12.
				biomeGenerationSettings.func_242513_a(GenerationStage.Decoration.VEGETAL_DECORATION,
						Feature.field_227248_z_.func_225566_b_(Features.Configs.field_243977_a).func_227228_a_(Features.Placements.field_244002_m)
								.func_227228_a_(Placement.field_242900_d.func_227446_a_(new NoiseDependant(-0.8, 5, 1))));
				// One default feature set, func_243723_ag, in place of the two the other nightmare
				// biome adds.
				DefaultBiomeFeatures.func_243723_ag(biomeGenerationSettings);
				MobSpawnInfo.Builder mobSpawnInfo = new MobSpawnInfo.Builder().func_242571_a();
				biome = new Biome.Builder().func_205415_a(Biome.RainType.RAIN).func_205419_a(Biome.Category.PLAINS).func_205421_a(3.0f).func_205420_b(0.1f)
						.func_205414_c(0.5f).func_205417_d(0.5f).func_235097_a_(effects).func_242458_a(mobSpawnInfo.func_242577_b())
						.func_242457_a(biomeGenerationSettings.func_242508_a()).func_242455_a();
				event.getRegistry().register(biome.setRegistryName("eotw:true_nightmare_lands"));
			}
		}
	}

	@Override
	public void init(FMLCommonSetupEvent event) {
		// No BiomeManager.addBiome call follows, unlike StarValleyBiome; the biome is only tagged
		// here.
		BiomeDictionary.addTypes(
				RegistryKey.func_240903_a_(Registry.field_239720_u_, WorldGenRegistries.field_243657_i.func_177774_c(biome)),
				new BiomeDictionary.Type[] { BiomeDictionary.Type.MAGICAL, BiomeDictionary.Type.RARE, BiomeDictionary.Type.VOID });
	}

	/**
	 * Leaf vine decorator whose placement step writes the Antarack state.
	 */
	private static class CustomLeaveVineTreeDecorator extends LeaveVineTreeDecorator {
		public static final CustomLeaveVineTreeDecorator instance = new CustomLeaveVineTreeDecorator();
		/**
		 * Codec.unit encodes no data and decodes to the shared instance, so every decoded copy is
		 * that same object.
		 */
		public static Codec<LeaveVineTreeDecorator> codec = Codec.unit(() -> {
			return instance;
		});
		public static TreeDecoratorType tdt = new TreeDecoratorType(codec);
		static {
			// Registration happens once, during class initialization, which finishes before the
			// first outside access to instance returns.
			tdt.setRegistryName("true_nightmare_lands_lvtd");
			ForgeRegistries.TREE_DECORATOR_TYPES.register(tdt);
		}

		/**
		 * Returns the type registered above, which ties this decorator to the unit codec when it
		 * is serialized.
		 */
		protected TreeDecoratorType<?> func_230380_a_() {
			return tdt;
		}

		/**
		 * Writes the Antarack default state at pos through func_227423_a_, passing changedBlocks
		 * and boundingBox along so the write is recorded with them.
		 */
		protected void func_227424_a_(IWorldWriter world, BlockPos pos, BooleanProperty property, Set<BlockPos> changedBlocks, MutableBoundingBox boundingBox) {
			this.func_227423_a_(world, pos, AntarackBlock.block.func_176223_P(), changedBlocks, boundingBox);
		}
	}

	/**
	 * Trunk vine counterpart of the class above, with its own type name and the same Antarack
	 * placement.
	 */
	private static class CustomTrunkVineTreeDecorator extends TrunkVineTreeDecorator {
		public static final CustomTrunkVineTreeDecorator instance = new CustomTrunkVineTreeDecorator();
		public static Codec<CustomTrunkVineTreeDecorator> codec = Codec.unit(() -> {
			return instance;
		});
		public static TreeDecoratorType tdt = new TreeDecoratorType(codec);
		static {
			tdt.setRegistryName("true_nightmare_lands_tvtd");
			ForgeRegistries.TREE_DECORATOR_TYPES.register(tdt);
		}

		protected TreeDecoratorType<?> func_230380_a_() {
			return tdt;
		}

		protected void func_227424_a_(IWorldWriter world, BlockPos pos, BooleanProperty property, Set<BlockPos> changedBlocks, MutableBoundingBox boundingBox) {
			this.func_227423_a_(world, pos, AntarackBlock.block.func_176223_P(), changedBlocks, boundingBox);
		}
	}

	/**
	 * Keeps CocoaTreeDecorator's type and constructor but replaces the generating method, which
	 * does not call super.
	 */
	private static class CustomCocoaTreeDecorator extends CocoaTreeDecorator {
		public static final CustomCocoaTreeDecorator instance = new CustomCocoaTreeDecorator();
		public static Codec<CustomCocoaTreeDecorator> codec = Codec.unit(() -> {
			return instance;
		});
		public static TreeDecoratorType tdt = new TreeDecoratorType(codec);
		static {
			tdt.setRegistryName("true_nightmare_lands_ctd");
			ForgeRegistries.TREE_DECORATOR_TYPES.register(tdt);
		}

		/**
		 * 0.2F goes to CocoaTreeDecorator's constructor; the method below checks its own 0.2F
		 * literal.
		 */
		public CustomCocoaTreeDecorator() {
			super(0.2F);
		}

		protected TreeDecoratorType<?> func_230380_a_() {
			return tdt;
		}

		// Places nightmarish glowstone beside the lowest trunk blocks instead of cocoa pods
		public void func_225576_a_(ISeedReader world, Random random, List<BlockPos> logPositions, List<BlockPos> leafPositions, Set<BlockPos> changedBlocks, MutableBoundingBox boundingBox) {
			// Continues only when nextFloat() is below 0.2, so about one tree in five is
			// decorated: 0.15 passes, 0.2 does not.
			if (!(random.nextFloat() >= 0.2F)) {
				// The first log sets the base height; an empty logPositions makes get(0) throw
				// IndexOutOfBoundsException.
				int baseY = logPositions.get(0).func_177956_o();

				// Keeps logs at most 2 above baseY: with baseY 64, logs at 64, 65 and 66 pass and
				// 67 fails; a log below the first one also passes, since the difference is
				// negative.
				logPositions.stream().filter((logPos) -> {
					return logPos.func_177956_o() - baseY <= 2;
				}).forEach((logPos) -> {
					// Each of the four horizontal directions is tried with chance 0.25, about one
					// attempt per kept log and at most four.
					for (Direction direction : Direction.Plane.HORIZONTAL) {
						if (random.nextFloat() <= 0.25F) {
							Direction opposite = direction.func_176734_d();
							// The target stays at the trunk block's y and is moved one step in the
							// opposite direction.
							BlockPos blockpos = logPos.func_177982_a(opposite.func_82601_c(), 0, opposite.func_82599_e());
							// Writes only when Feature.func_236297_b_ accepts the target;
							// func_227423_a_ also receives changedBlocks and boundingBox.
							if (Feature.func_236297_b_(world, blockpos)) {
								BlockState blockstate = GlowstoneNightmarishBlock.block.func_176223_P();
								this.func_227423_a_(world, blockpos, blockstate, changedBlocks, boundingBox);
							}
						}
					}

				});
			}
		}
	}
}
