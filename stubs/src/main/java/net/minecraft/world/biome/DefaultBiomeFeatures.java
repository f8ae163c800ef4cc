// Stand-in for the host (Minecraft 1.16 / Forge): the host's sets of default features; each adds its set to the settings by its own name, unbuilt.
package net.minecraft.world.biome;

public class DefaultBiomeFeatures {
	/**
	 * Records its name only; Minecraft adds the configured features.
	 */
	public static void func_243738_d(BiomeGenerationSettings.Builder settings) {
		settings.defaults.add("func_243738_d");
	}

	public static void func_243750_j(BiomeGenerationSettings.Builder settings) {
		settings.defaults.add("func_243750_j");
	}

	public static void func_243705_S(BiomeGenerationSettings.Builder settings) {
		settings.defaults.add("func_243705_S");
	}

	public static void func_243723_ag(BiomeGenerationSettings.Builder settings) {
		settings.defaults.add("func_243723_ag");
	}
}
