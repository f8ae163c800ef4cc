// Stand-in for the host (Minecraft 1.16 / Forge): the chunk generator a feature is handed; the stand-in generates no chunks, so features get none (null).
package net.minecraft.world.gen;

public abstract class ChunkGenerator {
}
