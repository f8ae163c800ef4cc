// Stand-in for the host (Minecraft 1.16 / Forge): posted on the Forge bus for each biome as the host loads it, with a copy of its generation settings that
// handlers may add to; the host builds the loaded biome from what the event leaves.
package net.minecraftforge.event.world;

import net.minecraft.util.ResourceLocation;
import net.minecraft.world.biome.Biome;
import net.minecraft.world.biome.BiomeGenerationSettings;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.eventbus.api.Event;

/**
 * Carries only the name and generation; Forge's event also offers category, climate, effects and
 * spawns to change, which load here copies from the registered biome.
 */
public class BiomeLoadingEvent extends Event {
	private final ResourceLocation name;
	private final BiomeGenerationSettings.Builder generation;

	public BiomeLoadingEvent(ResourceLocation name, BiomeGenerationSettings.Builder generation) {
		this.name = name;
		this.generation = generation;
	}

	public ResourceLocation getName() {
		return name;
	}

	public BiomeGenerationSettings.Builder getGeneration() {
		return generation;
	}

	/** What the host does as it loads a biome: the loaded biome, built from the registered one and the event. */
	public static Biome load(Biome biome) {
		BiomeLoadingEvent event = new BiomeLoadingEvent(biome.getRegistryName(), new BiomeGenerationSettings.Builder(biome.generation));
		MinecraftForge.EVENT_BUS.post(event);
		return new Biome(biome.precipitation, biome.category, biome.depth, biome.scale, biome.temperature, biome.downfall, biome.effects, biome.spawns,
				event.generation.func_242508_a()).setRegistryName(biome.getRegistryName());
	}
}
