/*
 * Builds the unstable lands biome with unstable soil on top, basalt stone beneath and
 * Blocks.field_196814_hQ under water, registers it as eotw:unstable_lands and tags it as plains.
 * As in the sibling biome classes, a handler subscribed in the constructor fills the static biome
 * during the Biome registry event, and init reads it during common setup. Its generation settings
 * add one structure, one vegetal feature and a single default feature set.
 */
package eotw.world.biome;

import eotw.EotwModElements;
import eotw.block.StoneBasaltBlock;
import eotw.block.UnstableSoilBlock;

import net.minecraft.block.Blocks;
import net.minecraft.util.RegistryKey;
import net.minecraft.util.registry.Registry;
import net.minecraft.util.registry.WorldGenRegistries;
import net.minecraft.world.biome.Biome;
import net.minecraft.world.biome.BiomeAmbience;
import net.minecraft.world.biome.BiomeGenerationSettings;
import net.minecraft.world.biome.DefaultBiomeFeatures;
import net.minecraft.world.biome.MobSpawnInfo;
import net.minecraft.world.gen.GenerationStage;
import net.minecraft.world.gen.feature.Feature;
import net.minecraft.world.gen.feature.Features;
import net.minecraft.world.gen.feature.structure.StructureFeatures;
import net.minecraft.world.gen.surfacebuilders.SurfaceBuilder;
import net.minecraft.world.gen.surfacebuilders.SurfaceBuilderConfig;
import net.minecraftforge.common.BiomeDictionary;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

@EotwModElements.ModElement.Tag
public class UnstableLandsBiome extends EotwModElements.ModElement {
	/**
	 * Null until registerBiomes runs; init relies on it being set.
	 */
	public static Biome biome;

	public UnstableLandsBiome(EotwModElements instance) {
		super(instance, 1364);
		FMLJavaModLoadingContext.get().getModEventBus().register(new BiomeRegisterHandler());
	}

	private static class BiomeRegisterHandler {
		@SubscribeEvent

		public void registerBiomes(RegistryEvent.Register<Biome> event) {
			// Skips the build when the biome already exists, so repeated Register<Biome> events
			// register nothing new.
			if (biome == null) {
				final BiomeAmbience effects = new BiomeAmbience.Builder().func_235239_a_(-26368).func_235246_b_(-26368).func_235248_c_(-26368)
						.func_242539_d(-26368).func_242540_e(-6710887).func_242541_f(-6710887).func_235238_a_();
				BiomeGenerationSettings.Builder biomeGenerationSettings = new BiomeGenerationSettings.Builder()
						.func_242517_a(SurfaceBuilder.field_215396_G.func_242929_a(new SurfaceBuilderConfig(UnstableSoilBlock.block.func_176223_P(),
								StoneBasaltBlock.block.func_176223_P(), Blocks.field_196814_hQ.func_176223_P())));
				// Structure start added via func_242516_a, separate from the decorated features.
				biomeGenerationSettings.func_242516_a(StructureFeatures.field_244136_b);
				// The two placements chain in order onto the configured feature, and
				// func_242731_b(4) is applied to the result of that chain.
				biomeGenerationSettings.func_242513_a(GenerationStage.Decoration.VEGETAL_DECORATION,
						Feature.field_227247_y_.func_225566_b_(Features.Configs.field_243980_d).func_227228_a_(Features.Placements.field_244000_k)
								.func_227228_a_(Features.Placements.field_244001_l).func_242731_b(4));
				// Only func_243750_j is added here, the second of the two sets NightmareLandsBiome
				// uses.
				DefaultBiomeFeatures.func_243750_j(biomeGenerationSettings);
				MobSpawnInfo.Builder mobSpawnInfo = new MobSpawnInfo.Builder().func_242571_a();
				biome = new Biome.Builder().func_205415_a(Biome.RainType.RAIN).func_205419_a(Biome.Category.PLAINS).func_205421_a(0.1f).func_205420_b(0.2f)
						.func_205414_c(0.5f).func_205417_d(0.5f).func_235097_a_(effects).func_242458_a(mobSpawnInfo.func_242577_b())
						.func_242457_a(biomeGenerationSettings.func_242508_a()).func_242455_a();
				// The name is set on the biome before it reaches the registry.
				event.getRegistry().register(biome.setRegistryName("eotw:unstable_lands"));
			}
		}
	}

	@Override
	public void init(FMLCommonSetupEvent event) {
		// biome must have been set by registerBiomes before this runs, since it is passed to
		// func_177774_c to build the RegistryKey.
		BiomeDictionary.addTypes(
				RegistryKey.func_240903_a_(Registry.field_239720_u_, WorldGenRegistries.field_243657_i.func_177774_c(biome)),
				new BiomeDictionary.Type[] { BiomeDictionary.Type.PLAINS });
	}
}
