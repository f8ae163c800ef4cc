/*
 * Builds one biome whose surface is entirely the nightmarish stone state, registers it as
 * eotw:nightmare_lands and tags it as plains in Forge's BiomeDictionary. The constructor
 * subscribes a private handler to the mod event bus. That handler fills the static biome field
 * during the Biome registry event, and init reads the same field during common setup, which Forge
 * runs after registry events. Ambience, generation settings and spawn info each come from their
 * own builder and are joined into the Biome at the end of the handler.
 */
package eotw.world.biome;

import eotw.EotwModElements;
import eotw.block.StoneNightmarishBlock;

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
import net.minecraft.world.gen.placement.NoiseDependant;
import net.minecraft.world.gen.placement.Placement;
import net.minecraft.world.gen.surfacebuilders.SurfaceBuilder;
import net.minecraft.world.gen.surfacebuilders.SurfaceBuilderConfig;
import net.minecraftforge.common.BiomeDictionary;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

@EotwModElements.ModElement.Tag
public class NightmareLandsBiome extends EotwModElements.ModElement {
	/**
	 * Set once by the handler and read by init; it stays null until the Biome registry event has
	 * run.
	 */
	public static Biome biome;

	public NightmareLandsBiome(EotwModElements instance) {
		super(instance, 1056);
		FMLJavaModLoadingContext.get().getModEventBus().register(new BiomeRegisterHandler());
	}

	private static class BiomeRegisterHandler {
		@SubscribeEvent

		public void registerBiomes(RegistryEvent.Register<Biome> event) {
			// The guard turns a repeated Register<Biome> event into a no-op, so only one Biome
			// object is ever built and registered.
			if (biome == null) {
				final BiomeAmbience effects = new BiomeAmbience.Builder().func_235239_a_(-13421569).func_235246_b_(-13421569)
						.func_235248_c_(-13421569).func_242539_d(-13421569).func_242540_e(-13421569).func_242541_f(-13421569).func_235238_a_();
				// SurfaceBuilderConfig takes top, under and underwater states; passing the same
				// stone to all three gives a surface with no distinct top layer.
				BiomeGenerationSettings.Builder biomeGenerationSettings = new BiomeGenerationSettings.Builder().func_242517_a(
						SurfaceBuilder.field_215396_G
								.func_242929_a(new SurfaceBuilderConfig(StoneNightmarishBlock.block.func_176223_P(),
										StoneNightmarishBlock.block.func_176223_P(), StoneNightmarishBlock.block.func_176223_P())));
				// TrueNightmareLandsBiome repeats this exact chain with the final NoiseDependant
				// count lowered from 12 to 1, so a change made here is not shared with it.
				biomeGenerationSettings.func_242513_a(GenerationStage.Decoration.VEGETAL_DECORATION,
						Feature.field_227248_z_.func_225566_b_(Features.Configs.field_243977_a).func_227228_a_(Features.Placements.field_244002_m)
								.func_227228_a_(Placement.field_242900_d.func_227446_a_(new NoiseDependant(-0.8, 5, 12))));
				// Default features must reach the builder before func_242508_a runs in the Biome
				// build below; anything added after that call would be left out.
				DefaultBiomeFeatures.func_243738_d(biomeGenerationSettings);
				DefaultBiomeFeatures.func_243750_j(biomeGenerationSettings);
				MobSpawnInfo.Builder mobSpawnInfo = new MobSpawnInfo.Builder().func_242571_a();
				biome = new Biome.Builder().func_205415_a(Biome.RainType.RAIN).func_205419_a(Biome.Category.PLAINS).func_205421_a(0.2f).func_205420_b(0.2f)
						.func_205414_c(0.5f).func_205417_d(0.5f).func_235097_a_(effects).func_242458_a(mobSpawnInfo.func_242577_b())
						.func_242457_a(biomeGenerationSettings.func_242508_a()).func_242455_a();
				// setRegistryName returns the same biome, so the name is already in place when
				// register runs.
				event.getRegistry().register(biome.setRegistryName("eotw:nightmare_lands"));
			}
		}
	}

	@Override
	public void init(FMLCommonSetupEvent event) {
		// Reads the static biome set in registerBiomes; if that event had not run, null would be
		// passed to func_177774_c.
		BiomeDictionary.addTypes(
				RegistryKey.func_240903_a_(Registry.field_239720_u_, WorldGenRegistries.field_243657_i.func_177774_c(biome)),
				new BiomeDictionary.Type[] { BiomeDictionary.Type.PLAINS });
	}
}
