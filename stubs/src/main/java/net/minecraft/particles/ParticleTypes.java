// Stand-in for the host (Minecraft 1.16 / Forge): the host's particle types that the mod names.
package net.minecraft.particles;

public class ParticleTypes {
	/** Enchanting glyphs. */
	public static final IParticleData field_197623_p = new IParticleData() {
	};
}
