/*
 * Builds and registers the nightfall forest biome along with three tree decorator types. The
 * constructor subscribes BiomeRegisterHandler to the mod event bus, and the handler builds the
 * biome once, on the biome registry event. It uses one ambience value for all six setters, a
 * GrassNightfallBlock and SoilDreamsBlock surface, the LonelinessBiome tree setup with a 7 for
 * both the trunk and placement first values, a noise-dependent vegetal feature and default
 * features. The nested decorators register their types from static blocks the first time the
 * handler touches them, and each of their overrides writes the state of Blocks.field_150350_a.
 * init then tags the stored biome as FOREST during common setup.
 */
package eotw.world.biome;

import com.google.common.collect.ImmutableList;
import com.mojang.serialization.Codec;

import eotw.EotwModElements;
import eotw.block.GrassNightfallBlock;
import eotw.block.LeavesNightfallBlock;
import eotw.block.LogNightfallBlock;
import eotw.block.SoilDreamsBlock;

import java.util.Iterator;
import java.util.List;
import java.util.Random;
import java.util.Set;

import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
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
import net.minecraft.world.gen.foliageplacer.AcaciaFoliagePlacer;
import net.minecraft.world.gen.placement.AtSurfaceWithExtraConfig;
import net.minecraft.world.gen.placement.NoiseDependant;
import net.minecraft.world.gen.placement.Placement;
import net.minecraft.world.gen.surfacebuilders.SurfaceBuilder;
import net.minecraft.world.gen.surfacebuilders.SurfaceBuilderConfig;
import net.minecraft.world.gen.treedecorator.CocoaTreeDecorator;
import net.minecraft.world.gen.treedecorator.LeaveVineTreeDecorator;
import net.minecraft.world.gen.treedecorator.TreeDecoratorType;
import net.minecraft.world.gen.treedecorator.TrunkVineTreeDecorator;
import net.minecraft.world.gen.trunkplacer.ForkyTrunkPlacer;
import net.minecraftforge.common.BiomeDictionary;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.ForgeRegistries;

@EotwModElements.ModElement.Tag
public class NightfallForestBiome extends EotwModElements.ModElement {
    /**
     * Set once by registerBiomes and read by init; it stays null until the biome registry event
     * has been handled.
     */
    public static Biome biome;

    public NightfallForestBiome(EotwModElements instance) {
        super(instance, 1054);
        // Without this subscription the handler never sees the Register<Biome> event, and init
        // would find biome still null.
        FMLJavaModLoadingContext.get().getModEventBus().register(new NightfallForestBiome.BiomeRegisterHandler());
    }

    private static class BiomeRegisterHandler {
        @SubscribeEvent
        public void registerBiomes(RegistryEvent.Register<Biome> event) {
            // Only the first delivery of the event builds and registers the biome; a repeated
            // delivery leaves the stored one in place.
            if (biome == null) {
                // -3355393 goes to all six ambience setters, so every ambience value in this biome
                // is the same.
                BiomeAmbience effects = new BiomeAmbience.Builder().func_235239_a_(-3355393).func_235246_b_(-3355393)
                        .func_235248_c_(-3355393).func_242539_d(-3355393).func_242540_e(-3355393).func_242541_f(-3355393)
                        .func_235238_a_();
                // GrassNightfallBlock fills the first SurfaceBuilderConfig slot and
                // SoilDreamsBlock the other two, whereas LonelinessBiome uses one block for all
                // three.
                BiomeGenerationSettings.Builder biomeGenerationSettings = new BiomeGenerationSettings.Builder()
                        .func_242517_a(SurfaceBuilder.field_215396_G.func_242929_a(new SurfaceBuilderConfig(GrassNightfallBlock.block.func_176223_P(), SoilDreamsBlock.block.func_176223_P(), SoilDreamsBlock.block.func_176223_P())));
                // The only differences from LonelinessBiome's tree are ForkyTrunkPlacer's first
                // value (7 instead of 6) and AtSurfaceWithExtraConfig's first value (7 instead of
                // 1). Reading the decorator instances here initialises those nested classes, which
                // registers their types during this event. The cocoa-style entry is a new object,
                // separate from its static instance but built with the same 0.2F.
                biomeGenerationSettings.func_242513_a(GenerationStage.Decoration.VEGETAL_DECORATION,
                        Feature.field_236291_c_.func_225566_b_(
                                new BaseTreeFeatureConfig.Builder(
                                        new SimpleBlockStateProvider(LogNightfallBlock.block.func_176223_P()),
                                        new SimpleBlockStateProvider(LeavesNightfallBlock.block.func_176223_P()),
                                        new AcaciaFoliagePlacer(FeatureSpread.func_242252_a(2), FeatureSpread.func_242252_a(0)),
                                        new ForkyTrunkPlacer(7, 2, 2),
                                        new TwoLayerFeature(1, 0, 2)
                                ).func_236703_a_(
                                        ImmutableList.of(
                                                CustomLeaveVineTreeDecorator.instance,
                                                CustomTrunkVineTreeDecorator.instance,
                                                new CustomCocoaTreeDecorator()
                                        )
                                ).func_225568_b_())
                        .func_227228_a_(Features.Placements.field_244001_l)
                        .func_227228_a_(Placement.field_242902_f.func_227446_a_(new AtSurfaceWithExtraConfig(7, 0.1F, 1))));
                // NoiseDependant receives -0.8D, 5 and 16. The last value is 1 in LonelinessBiome,
                // and the rest of this feature is identical.
                biomeGenerationSettings.func_242513_a(GenerationStage.Decoration.VEGETAL_DECORATION,
                        Feature.field_227248_z_.func_225566_b_(Features.Configs.field_243977_a)
                                .func_227228_a_(Features.Placements.field_244002_m)
                                .func_227228_a_(Placement.field_242900_d.func_227446_a_(new NoiseDependant(-0.8D, 5, 16))));
                // Both calls add to biomeGenerationSettings in place, so they must come before
                // func_242508_a builds it below.
                DefaultBiomeFeatures.func_243738_d(biomeGenerationSettings);
                DefaultBiomeFeatures.func_243750_j(biomeGenerationSettings);
                // No spawners are added between this builder and func_242577_b.
                MobSpawnInfo.Builder mobSpawnInfo = new MobSpawnInfo.Builder().func_242571_a();
                // Category FOREST, with 0.3F and 0.3F as the first two floats; LonelinessBiome
                // uses NONE with 0.1F and 0.3F, and both files pass 0.5F for the last two.
                biome = new Biome.Builder().func_205415_a(Biome.RainType.RAIN).func_205419_a(Biome.Category.FOREST).func_205421_a(0.3F).func_205420_b(0.3F)
                        .func_205414_c(0.5F).func_205417_d(0.5F).func_235097_a_(effects).func_242458_a(mobSpawnInfo.func_242577_b())
                        .func_242457_a(biomeGenerationSettings.func_242508_a()).func_242455_a();
                // The registered object is the one kept in biome, so init's lookup through
                // WorldGenRegistries.field_243657_i.func_177774_c works on the same instance.
                event.getRegistry().register(biome.setRegistryName("eotw:nightfall_forest"));
            }
        }
    }

    /**
     * Common setup follows the registry events, so biome is already set here; its key is tagged
     * FOREST in BiomeDictionary.
     */
    @Override
    public void init(FMLCommonSetupEvent event) {
        BiomeDictionary.addTypes(RegistryKey.func_240903_a_(Registry.field_239720_u_, WorldGenRegistries.field_243657_i.func_177774_c(biome)),
                new BiomeDictionary.Type[]{BiomeDictionary.Type.FOREST});
    }

    /**
     * Leaf-vine decorator whose func_227424_a_ override ignores property and writes the state of
     * Blocks.field_150350_a at pos. During class initialisation, instance is created first; the
     * static block then wraps it in codec and registers tdt.
     */
    private static class CustomLeaveVineTreeDecorator extends LeaveVineTreeDecorator {
        public static final CustomLeaveVineTreeDecorator instance = new CustomLeaveVineTreeDecorator();
        public static Codec<LeaveVineTreeDecorator> codec;
        public static TreeDecoratorType tdt;

        /**
         * Returns the registered type; it is null only during the construction of instance, before
         * the static block runs.
         */
        protected TreeDecoratorType<?> func_230380_a_() {
            return tdt;
        }

        protected void func_227424_a_(IWorldWriter world, BlockPos pos, BooleanProperty property, Set<BlockPos> changedBlocks, MutableBoundingBox boundingBox) {
            // Every call writes the same state regardless of property, passing changedBlocks and
            // boundingBox through unchanged.
            this.func_227423_a_(world, pos, Blocks.field_150350_a.func_176223_P(), changedBlocks, boundingBox);
        }

        static {
            // Codec.unit stores nothing and always decodes to the shared instance.
            codec = Codec.unit(() -> {
                return instance;
            });
            tdt = new TreeDecoratorType(codec);
            // The nightfall_forest_ prefix and the lvtd, tvtd and ctd suffixes keep these names
            // distinct from each other and from LonelinessBiome's loneliness_ names in the same
            // registry.
            tdt.setRegistryName("nightfall_forest_lvtd");
            ForgeRegistries.TREE_DECORATOR_TYPES.register(tdt);
        }
    }

    /**
     * Trunk-vine counterpart of the decorator above, with the same override writing the state of
     * Blocks.field_150350_a and the same static registration pattern.
     */
    private static class CustomTrunkVineTreeDecorator extends TrunkVineTreeDecorator {
        public static final CustomTrunkVineTreeDecorator instance = new CustomTrunkVineTreeDecorator();
        public static Codec<CustomTrunkVineTreeDecorator> codec;
        public static TreeDecoratorType tdt;

        protected TreeDecoratorType<?> func_230380_a_() {
            return tdt;
        }

        protected void func_227424_a_(IWorldWriter world, BlockPos pos, BooleanProperty property, Set<BlockPos> changedBlocks, MutableBoundingBox boundingBox) {
            this.func_227423_a_(world, pos, Blocks.field_150350_a.func_176223_P(), changedBlocks, boundingBox);
        }

        static {
            codec = Codec.unit(() -> {
                return instance;
            });
            tdt = new TreeDecoratorType(codec);
            tdt.setRegistryName("nightfall_forest_tvtd");
            // Runs once, when this class is first initialised, which happens as registerBiomes
            // reads instance.
            ForgeRegistries.TREE_DECORATOR_TYPES.register(tdt);
        }
    }

    /**
     * Cocoa-based decorator whose func_225576_a_ replaces the inherited placement. The tree list
     * holds a new object, while the codec returns the static instance; both are built with 0.2F.
     */
    private static class CustomCocoaTreeDecorator extends CocoaTreeDecorator {
        public static final CustomCocoaTreeDecorator instance = new CustomCocoaTreeDecorator();
        public static Codec<CustomCocoaTreeDecorator> codec;
        public static TreeDecoratorType tdt;

        public CustomCocoaTreeDecorator() {
            // The superclass receives 0.2F, while the override below tests against its own literal
            // 0.2F.
            super(0.2F);
        }

        protected TreeDecoratorType<?> func_230380_a_() {
            return tdt;
        }

        // Places blocks beside the lowest logs of the trunk, the way cocoa pods are placed
        public void func_225576_a_(ISeedReader world, Random random, List<BlockPos> logPositions, List<BlockPos> leafPositions, Set<BlockPos> changedBlocks, MutableBoundingBox boundingBox) {
            // nextFloat lies in [0, 1), so work happens only below 0.2F, roughly one tree in five:
            // 0.19 continues, while 0.2 stops.
            if (!(random.nextFloat() >= 0.2F)) {
                // Reads the first entry, so logPositions must not be empty; the height window
                // below is measured from it.
                int baseY = logPositions.get(0).func_177956_o();
                logPositions.stream().filter((logPos) -> {
                    // Allows at most 2 above baseY. For a baseY of 70, logs at 70, 71 and 72
                    // qualify and 73 does not, and any lower entry also qualifies because its
                    // difference is negative.
                    return logPos.func_177956_o() - baseY <= 2;
                }).forEach((logPos) -> {
                    Iterator directionIterator = Direction.Plane.HORIZONTAL.iterator();

                    while(directionIterator.hasNext()) {
                        Direction direction = (Direction)directionIterator.next();
                        // Each side gets an independent 25% roll, so a qualifying log can gain
                        // between zero and four blocks.
                        if (random.nextFloat() <= 0.25F) {
                            Direction opposite = direction.func_176734_d();
                            // Applies only the x and z offsets of opposite, which gives the block
                            // right next to the log on that side at the same height.
                            BlockPos blockpos = logPos.func_177982_a(opposite.func_82601_c(), 0, opposite.func_82599_e());
                            // Spots that fail Feature.func_236297_b_ are skipped without another
                            // try.
                            if (Feature.func_236297_b_(world, blockpos)) {
                                BlockState state = Blocks.field_150350_a.func_176223_P();
                                // Written through the inherited func_227423_a_ with the same
                                // changedBlocks and boundingBox that the vine overrides pass.
                                this.func_227423_a_(world, blockpos, state, changedBlocks, boundingBox);
                            }
                        }
                    }

                });
            }
        }

        static {
            codec = Codec.unit(() -> {
                return instance;
            });
            tdt = new TreeDecoratorType(codec);
            tdt.setRegistryName("nightfall_forest_ctd");
            // Registers nightfall_forest_ctd. Decoding this type always yields the static instance
            // rather than the object in the tree list.
            ForgeRegistries.TREE_DECORATOR_TYPES.register(tdt);
        }
    }
}
