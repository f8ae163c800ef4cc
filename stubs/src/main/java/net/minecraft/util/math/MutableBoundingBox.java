// Stand-in for the host (Minecraft 1.16 / Forge): the box around the blocks a feature changed; the stand-in does not track it.
package net.minecraft.util.math;

/**
 * Holds no coordinates, unlike Minecraft's box.
 */
public class MutableBoundingBox {
}
