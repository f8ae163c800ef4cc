// Stand-in for the host (Minecraft 1.16 / Forge): reads what is needed to draw blocks.
package net.minecraft.world;

public interface IBlockDisplayReader extends IBlockReader {
}
