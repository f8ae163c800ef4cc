// Stand-in for the host (Minecraft 1.16 / Forge): a particle to add to a world.
package net.minecraft.particles;

public interface IParticleData {
}
