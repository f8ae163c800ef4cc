/*
 * Builds and registers the loneliness biome, plus three tree decorator types used by its trees.
 * The constructor subscribes BiomeRegisterHandler to the mod event bus. When the biome registry
 * event arrives, the handler assembles the ambience, an AntarackBlock surface, a tree feature
 * carrying the three nested decorators, a second vegetal feature and default features, then stores
 * the result in the static biome field and registers it. Touching the nested decorator classes
 * there runs their static blocks, which register each decorator type. Later, init reads the stored
 * biome to tag its registry key as HILLS, so it depends on registration having run first.
 */
package eotw.world.biome;

import com.google.common.collect.ImmutableList;
import com.mojang.serialization.Codec;

import eotw.EotwModElements;
import eotw.block.AntarackBlock;
import eotw.block.LeavesNightfallBlock;
import eotw.block.LogNightfallBlock;
import eotw.block.LonelinessSouliteBlock;

import java.util.Iterator;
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
public class LonelinessBiome extends EotwModElements.ModElement {
    /**
     * Shared between the registration handler, which fills it once, and init, which reads it. It
     * stays null until the Register<Biome> event has been handled.
     */
    public static Biome biome;

    public LonelinessBiome(EotwModElements instance) {
        super(instance, 1057);
        // Registering on the mod event bus is what lets registerBiomes receive the biome registry
        // event; without it biome would stay null and init would have nothing to look up.
        FMLJavaModLoadingContext.get().getModEventBus().register(new LonelinessBiome.BiomeRegisterHandler());
    }

    /**
     * Holds no state of its own; everything it builds goes into the outer static biome field.
     */
    private static class BiomeRegisterHandler {
        @SubscribeEvent
        public void registerBiomes(RegistryEvent.Register<Biome> event) {
            // Only the first delivery of the event builds and registers a biome; a repeated
            // delivery leaves the stored one untouched.
            if (biome == null) {
                // All six ambience setters receive the same int value, -16777114, so every
                // ambience value in this biome is identical.
                BiomeAmbience effects = new BiomeAmbience.Builder()
                        .func_235239_a_(-16777114)
                        .func_235246_b_(-16777114)
                        .func_235248_c_(-16777114)
                        .func_242539_d(-16777114)
                        .func_242540_e(-16777114)
                        .func_242541_f(-16777114)
                        .func_235238_a_();
                // The same AntarackBlock state fills all three SurfaceBuilderConfig slots, so
                // every layer the surface builder uses is that one block.
                BiomeGenerationSettings.Builder biomeGenerationSettings = new BiomeGenerationSettings.Builder()
                        .func_242517_a(SurfaceBuilder.field_215396_G.func_242929_a(new SurfaceBuilderConfig(AntarackBlock.block.func_176223_P(), AntarackBlock.block.func_176223_P(), AntarackBlock.block.func_176223_P())));
                // The tree uses LogNightfallBlock logs and LeavesNightfallBlock leaves, with the
                // three custom decorators applied to each placed tree. Reading the decorator
                // instances here initialises those nested classes, so their static blocks register
                // their types during this event. The cocoa-style entry is a new object, separate
                // from its static instance, though both are built with 0.2F.
                // AtSurfaceWithExtraConfig gets 1, 0.1F and 1 here, against 7, 0.1F and 1 in
                // NightfallForestBiome.
                biomeGenerationSettings.func_242513_a(GenerationStage.Decoration.VEGETAL_DECORATION, Feature.field_236291_c_
                        .func_225566_b_((
                                new BaseTreeFeatureConfig.Builder(
                                        new SimpleBlockStateProvider(LogNightfallBlock.block.func_176223_P()),
                                        new SimpleBlockStateProvider(LeavesNightfallBlock.block.func_176223_P()),
                                        new AcaciaFoliagePlacer(FeatureSpread.func_242252_a(2), FeatureSpread.func_242252_a(0)),
                                        new ForkyTrunkPlacer(6, 2, 2),
                                        new TwoLayerFeature(1, 0, 2)
                                )
                        ).func_236703_a_(
                                ImmutableList.of(
                                        CustomLeaveVineTreeDecorator.instance,
                                        CustomTrunkVineTreeDecorator.instance,
                                        new CustomCocoaTreeDecorator()
                                )
                        ).func_225568_b_())
                        .func_227228_a_(Features.Placements.field_244001_l)
                        .func_227228_a_(Placement.field_242902_f.func_227446_a_(new AtSurfaceWithExtraConfig(1, 0.1F, 1))));
                // Adds a second vegetal feature from Feature.field_227248_z_ with
                // Features.Configs.field_243977_a. NoiseDependant receives -0.8D, 5 and 1, where
                // NightfallForestBiome passes 16 as the last value.
                biomeGenerationSettings.func_242513_a(GenerationStage.Decoration.VEGETAL_DECORATION,
                        Feature.field_227248_z_.func_225566_b_(Features.Configs.field_243977_a)
                                .func_227228_a_(Features.Placements.field_244002_m)
                                .func_227228_a_(Placement.field_242900_d.func_227446_a_(new NoiseDependant(-0.8D, 5, 1))));
                // Both calls add to biomeGenerationSettings in place, so they have to run before
                // func_242508_a builds it below.
                DefaultBiomeFeatures.func_243738_d(biomeGenerationSettings);
                DefaultBiomeFeatures.func_243750_j(biomeGenerationSettings);
                // No spawners are added between this builder and the func_242577_b call that hands
                // its result to the biome.
                MobSpawnInfo.Builder mobSpawnInfo = new MobSpawnInfo.Builder().func_242571_a();
                // Precipitation is RAIN and category NONE. The first two floats are 0.1F and 0.3F,
                // where NightfallForestBiome uses 0.3F and 0.3F; both files pass 0.5F for the last
                // two.
                biome = new Biome.Builder().func_205415_a(Biome.RainType.RAIN).func_205419_a(Biome.Category.NONE).func_205421_a(0.1F).func_205420_b(0.3F)
                        .func_205414_c(0.5F).func_205417_d(0.5F).func_235097_a_(effects).func_242458_a(mobSpawnInfo.func_242577_b())
                        .func_242457_a(biomeGenerationSettings.func_242508_a()).func_242455_a();
                // The object registered under eotw:loneliness is the same one kept in biome, which
                // init later passes to WorldGenRegistries.field_243657_i.func_177774_c.
                event.getRegistry().register(biome.setRegistryName("eotw:loneliness"));
            }
        }
    }

    /**
     * Runs during common setup, after registerBiomes has set biome. The key built from
     * Registry.field_239720_u_ and the lookup result is then tagged HILLS in BiomeDictionary.
     */
    @Override
    public void init(FMLCommonSetupEvent event) {
        BiomeDictionary.addTypes(RegistryKey.func_240903_a_(Registry.field_239720_u_, WorldGenRegistries.field_243657_i.func_177774_c(biome)),
                new BiomeDictionary.Type[]{BiomeDictionary.Type.HILLS});
    }

    /**
     * Leaf-vine decorator whose func_227424_a_ override ignores property and writes the
     * LeavesNightfallBlock state at pos through the inherited func_227423_a_. Static order
     * matters: instance is created first, then the static block wraps it in codec and registers
     * tdt.
     */
    private static class CustomLeaveVineTreeDecorator extends LeaveVineTreeDecorator {
        public static final CustomLeaveVineTreeDecorator instance = new CustomLeaveVineTreeDecorator();
        public static Codec<LeaveVineTreeDecorator> codec;
        public static TreeDecoratorType tdt;

        /**
         * Returns the type set in the static block; it is null only while instance itself is being
         * constructed, before that block runs.
         */
        protected TreeDecoratorType<?> func_230380_a_() {
            return tdt;
        }

        /**
         * Every call writes the same LeavesNightfallBlock state whatever property holds, passing
         * changedBlocks and boundingBox on unchanged.
         */
        protected void func_227424_a_(IWorldWriter world, BlockPos pos, BooleanProperty property,
                                      Set<BlockPos> changedBlocks, MutableBoundingBox boundingBox) {
            this.func_227423_a_(world, pos, LeavesNightfallBlock.block.func_176223_P(), changedBlocks, boundingBox);
        }

        static {
            // Codec.unit stores no data and always decodes to the shared instance, so any decoded
            // decorator of this type is that one object.
            codec = Codec.unit(() -> {
                return instance;
            });
            tdt = new TreeDecoratorType(codec);
            // The suffixes lvtd, tvtd and ctd keep this class's three type names distinct from
            // each other, and the loneliness_ prefix keeps them apart from NightfallForestBiome's
            // names in the same registry.
            tdt.setRegistryName("loneliness_lvtd");
            ForgeRegistries.TREE_DECORATOR_TYPES.register(tdt);
        }
    }

    /**
     * Trunk-vine counterpart of the decorator above: its func_227424_a_ override also ignores
     * property and writes LeavesNightfallBlock, and it follows the same static registration
     * pattern.
     */
    private static class CustomTrunkVineTreeDecorator extends TrunkVineTreeDecorator {
        public static final CustomTrunkVineTreeDecorator instance = new CustomTrunkVineTreeDecorator();
        public static Codec<CustomTrunkVineTreeDecorator> codec;
        public static TreeDecoratorType tdt;

        protected TreeDecoratorType<?> func_230380_a_() {
            return tdt;
        }

        protected void func_227424_a_(IWorldWriter world, BlockPos pos, BooleanProperty property,
                                      Set<BlockPos> changedBlocks, MutableBoundingBox boundingBox) {
            this.func_227423_a_(world, pos, LeavesNightfallBlock.block.func_176223_P(), changedBlocks, boundingBox);
        }

        static {
            codec = Codec.unit(() -> {
                return instance;
            });
            tdt = new TreeDecoratorType(codec);
            // Registered as loneliness_tvtd the first time this class is initialised, which
            // registerBiomes triggers by reading instance.
            tdt.setRegistryName("loneliness_tvtd");
            ForgeRegistries.TREE_DECORATOR_TYPES.register(tdt);
        }
    }

    /**
     * Cocoa-based decorator whose func_225576_a_ replaces the inherited placement. Its static
     * instance is what the codec returns, while registerBiomes places a separately constructed
     * object in the tree list.
     */
    private static class CustomCocoaTreeDecorator extends CocoaTreeDecorator {
        public static final CustomCocoaTreeDecorator instance = new CustomCocoaTreeDecorator();
        public static Codec<CustomCocoaTreeDecorator> codec;
        public static TreeDecoratorType tdt;

        public CustomCocoaTreeDecorator() {
            // 0.2F goes to CocoaTreeDecorator, but the override below tests against its own
            // literal 0.2F.
            super(0.2F);
        }

        protected TreeDecoratorType<?> func_230380_a_() {
            return tdt;
        }

        // Places soulite beside the lowest logs of the trunk, the way cocoa pods are placed
        public void func_225576_a_(ISeedReader world, Random random, List<BlockPos> logPositions,
                                   List<BlockPos> leafPositions, Set<BlockPos> changedBlocks, MutableBoundingBox boundingBox) {
            // nextFloat lies in [0, 1), so the branch runs only when the value is below 0.2F,
            // about one tree in five. For example, 0.15 proceeds, while 0.2 or 0.9 returns without
            // placing anything.
            if (!(random.nextFloat() >= 0.2F)) {
                // Reads the first entry, so logPositions must hold at least one position; the
                // height window below is measured from it.
                int baseY = logPositions.get(0).func_177956_o();
                logPositions.stream().filter((logPos) -> {
                    // Keeps logs whose func_177956_o value is at most 2 above baseY. With a baseY
                    // of 64, logs at 64, 65 and 66 pass and 67 is skipped. Any entry below baseY
                    // also passes, because its difference is negative.
                    return logPos.func_177956_o() - baseY <= 2;
                }).forEach((logPos) -> {
                    // Direction.Plane.HORIZONTAL yields the four horizontal directions, and each
                    // one is tried separately for every kept log.
                    Iterator directionIterator = Direction.Plane.HORIZONTAL.iterator();

                    while(directionIterator.hasNext()) {
                        Direction direction = (Direction)directionIterator.next();
                        // Each direction gets an independent 25% roll, so one log can gain
                        // anywhere from zero to four soulite blocks.
                        if (random.nextFloat() <= 0.25F) {
                            Direction opposite = direction.func_176734_d();
                            // Only the x and z offsets of opposite are applied, with y left at 0,
                            // so the target sits directly beside the log at the same height.
                            BlockPos blockpos = logPos.func_177982_a(opposite.func_82601_c(), 0, opposite.func_82599_e());
                            // Positions that fail Feature.func_236297_b_ are skipped without
                            // another attempt.
                            if (Feature.func_236297_b_(world, blockpos)) {
                                BlockState state = LonelinessSouliteBlock.block.func_176223_P();
                                // Writes through the inherited func_227423_a_, handing on
                                // changedBlocks and boundingBox just as the vine overrides do.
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
            // Registers loneliness_ctd. Decoding this type always yields the static instance, not
            // the object placed in the tree list.
            tdt.setRegistryName("loneliness_ctd");
            ForgeRegistries.TREE_DECORATOR_TYPES.register(tdt);
        }
    }
}
