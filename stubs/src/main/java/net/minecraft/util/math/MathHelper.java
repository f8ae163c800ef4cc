// Stand-in for the host (Minecraft 1.16 / Forge): math helpers.
package net.minecraft.util.math;

public class MathHelper {
	public static float func_76126_a(float value) {
		// Exact here; Minecraft reads a sine lookup table.
		return (float) Math.sin(value);
	}

	public static float func_76134_b(float value) {
		return (float) Math.cos(value);
	}

	public static float func_76133_a(double value) {
		return (float) Math.sqrt(value);
	}

	/** Linear interpolation by the partial tick. */
	public static float func_219799_g(float delta, float start, float end) {
		return start + delta * (end - start);
	}
}
