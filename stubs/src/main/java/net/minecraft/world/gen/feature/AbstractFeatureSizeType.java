// Stand-in for the host (Minecraft 1.16 / Forge): the minimum size of a tree.
package net.minecraft.world.gen.feature;

public abstract class AbstractFeatureSizeType {
}
