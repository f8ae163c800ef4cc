/*
 * Builds a desert-category biome with star valley grass on top and star ash below, registers it as
 * eotw:star_valley, tags it hot and magical, and adds it to Forge's desert biome list. The shared
 * static biome links the two phases: the handler subscribed in the constructor builds it during
 * the Biome registry event, and init turns it into a RegistryKey during common setup. Compared
 * with NightmareLandsBiome it also adds a structure, a column cluster feature and a third default
 * feature set.
 */
package eotw.world.biome;

import eotw.EotwModElements;
import eotw.block.AshStarBlock;
import eotw.block.GrassStarvalleyBlock;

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
import net.minecraft.world.gen.blockplacer.ColumnBlockPlacer;
import net.minecraft.world.gen.blockstateprovider.SimpleBlockStateProvider;
import net.minecraft.world.gen.feature.BlockClusterFeatureConfig;
import net.minecraft.world.gen.feature.Feature;
import net.minecraft.world.gen.feature.structure.StructureFeatures;
import net.minecraft.world.gen.surfacebuilders.SurfaceBuilder;
import net.minecraft.world.gen.surfacebuilders.SurfaceBuilderConfig;
import net.minecraftforge.common.BiomeDictionary;
import net.minecraftforge.common.BiomeManager;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

@EotwModElements.ModElement.Tag
public class StarValleyBiome extends EotwModElements.ModElement {
	/**
	 * Written only by the registry handler; init depends on it being non-null.
	 */
	public static Biome biome;

	public StarValleyBiome(EotwModElements instance) {
		super(instance, 1137);
		FMLJavaModLoadingContext.get().getModEventBus().register(new BiomeRegisterHandler());
	}

	private static class BiomeRegisterHandler {
		@SubscribeEvent

		public void registerBiomes(RegistryEvent.Register<Biome> event) {
			// Only the first Register<Biome> event builds the biome; later ones see the field
			// already set and skip.
			if (biome == null) {
				final BiomeAmbience effects = new BiomeAmbience.Builder().func_235239_a_(-4725507).func_235246_b_(-2756610)
						.func_235248_c_(-2756610).func_242539_d(-4725507).func_242540_e(-8663047).func_242541_f(-6694405).func_235238_a_();
				// The top slot gets the star valley grass, and the under and underwater slots both
				// get star ash.
				BiomeGenerationSettings.Builder biomeGenerationSettings = new BiomeGenerationSettings.Builder().func_242517_a(
						SurfaceBuilder.field_215396_G
								.func_242929_a(new SurfaceBuilderConfig(GrassStarvalleyBlock.block.func_176223_P(),
										AshStarBlock.block.func_176223_P(), AshStarBlock.block.func_176223_P())));
				// The structure goes in through func_242516_a, a separate call from the decorated
				// features added after it.
				biomeGenerationSettings.func_242516_a(StructureFeatures.field_244140_f);
				// Each cluster places columns of Blocks.field_150434_aF shaped by
				// ColumnBlockPlacer(1, 2); the cluster config is finished with func_227322_d_
				// before func_225566_b_ wraps it as a feature.
				biomeGenerationSettings.func_242513_a(GenerationStage.Decoration.VEGETAL_DECORATION, Feature.field_227248_z_.func_225566_b_(
						(new BlockClusterFeatureConfig.Builder(new SimpleBlockStateProvider(Blocks.field_150434_aF.func_176223_P()), new ColumnBlockPlacer(1, 2)))
								.func_227315_a_(1).func_227317_b_().func_227322_d_()));
				DefaultBiomeFeatures.func_243738_d(biomeGenerationSettings);
				DefaultBiomeFeatures.func_243750_j(biomeGenerationSettings);
				// func_243705_S is the extra default set this biome has over NightmareLandsBiome.
				DefaultBiomeFeatures.func_243705_S(biomeGenerationSettings);
				MobSpawnInfo.Builder mobSpawnInfo = new MobSpawnInfo.Builder().func_242571_a();
				biome = new Biome.Builder().func_205415_a(Biome.RainType.RAIN).func_205419_a(Biome.Category.DESERT).func_205421_a(0.2f).func_205420_b(0.2f)
						.func_205414_c(1.8f).func_205417_d(0.5f).func_235097_a_(effects).func_242458_a(mobSpawnInfo.func_242577_b())
						.func_242457_a(biomeGenerationSettings.func_242508_a()).func_242455_a();
				event.getRegistry().register(biome.setRegistryName("eotw:star_valley"));
			}
		}
	}

	@Override
	public void init(FMLCommonSetupEvent event) {
		// Needs biome to be registered already, since the key is built from it.
		BiomeDictionary.addTypes(
				RegistryKey.func_240903_a_(Registry.field_239720_u_, WorldGenRegistries.field_243657_i.func_177774_c(biome)),
				new BiomeDictionary.Type[] { BiomeDictionary.Type.HOT, BiomeDictionary.Type.MAGICAL });
		// Builds the same RegistryKey a second time for the BiomeManager entry; the weight 5 sets
		// how often the biome is picked relative to the other desert-list entries, so a larger
		// weight makes it more common.
		BiomeManager.addBiome(BiomeManager.BiomeType.DESERT,
				new BiomeManager.BiomeEntry(RegistryKey.func_240903_a_(Registry.field_239720_u_, WorldGenRegistries.field_243657_i.func_177774_c(biome)), 5));
	}
}
