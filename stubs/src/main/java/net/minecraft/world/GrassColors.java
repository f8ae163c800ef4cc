// Stand-in for the host (Minecraft 1.16 / Forge): grass colour by climate, read from the grass colour map; the stand-in loads no textures, so the map is
// empty and the host's colour for a point outside the map (0xFFFF00FF) is what it gives.
package net.minecraft.world;

public class GrassColors {
	private static final int[] field_77481_a = new int[0];

	public static int func_77480_a(double temperature, double humidity) {
		humidity *= temperature;
		int i = (int) ((1.0D - temperature) * 255.0D);
		int j = (int) ((1.0D - humidity) * 255.0D);
		int k = j << 8 | i;
		return k >= field_77481_a.length ? -65281 : field_77481_a[k];
	}
}
