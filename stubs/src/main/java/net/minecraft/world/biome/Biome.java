// Stand-in for the host (Minecraft 1.16 / Forge): a biome: climate, category, ambience, mob spawns and generation settings, as its builder was given them.
package net.minecraft.world.biome;

import net.minecraft.world.GrassColors;
import net.minecraftforge.registries.ForgeRegistryEntry;

public class Biome extends ForgeRegistryEntry<Biome> {
	public final RainType precipitation;
	public final Category category;
	public final float depth, scale, temperature, downfall;
	public final BiomeAmbience effects;
	public final MobSpawnInfo spawns;
	public final BiomeGenerationSettings generation;

	public Biome(RainType precipitation, Category category, float depth, float scale, float temperature, float downfall, BiomeAmbience effects,
			MobSpawnInfo spawns, BiomeGenerationSettings generation) {
		this.precipitation = precipitation;
		this.category = category;
		this.depth = depth;
		this.scale = scale;
		this.temperature = temperature;
		this.downfall = downfall;
		this.effects = effects;
		this.spawns = spawns;
		this.generation = generation;
	}

	/** The grass colour: the ambience's own, else the colour map's at this biome's climate. */
	public int func_225528_a_(double x, double z) {
		// No grass colour modifier is applied here, unlike Minecraft, which passes the colour
		// through the ambience's modifier, so swamp and dark forest change it.
		return effects.grassColor != null ? effects.grassColor
				: GrassColors.func_77480_a(Math.min(Math.max(temperature, 0F), 1F), Math.min(Math.max(downfall, 0F), 1F));
	}

	public enum RainType {
		RAIN
	}

	public enum Category {
		NONE, FOREST, PLAINS, DESERT
	}

	public static class Builder {
		private RainType precipitation;
		private Category category;
		private float depth, scale, temperature, downfall;
		private BiomeAmbience effects;
		private MobSpawnInfo spawns;
		private BiomeGenerationSettings generation;

		public Builder func_205415_a(RainType precipitation) {
			this.precipitation = precipitation;
			return this;
		}

		public Builder func_205419_a(Category category) {
			this.category = category;
			return this;
		}

		public Builder func_205421_a(float depth) {
			this.depth = depth;
			return this;
		}

		public Builder func_205420_b(float scale) {
			this.scale = scale;
			return this;
		}

		public Builder func_205414_c(float temperature) {
			this.temperature = temperature;
			return this;
		}

		public Builder func_205417_d(float downfall) {
			this.downfall = downfall;
			return this;
		}

		public Builder func_235097_a_(BiomeAmbience effects) {
			this.effects = effects;
			return this;
		}

		public Builder func_242458_a(MobSpawnInfo spawns) {
			this.spawns = spawns;
			return this;
		}

		public Builder func_242457_a(BiomeGenerationSettings generation) {
			this.generation = generation;
			return this;
		}

		public Biome func_242455_a() {
			// Missing settings pass through as null or zero here; Minecraft throws
			// IllegalStateException when any is unset.
			return new Biome(precipitation, category, depth, scale, temperature, downfall, effects, spawns, generation);
		}
	}
}
