// Stand-in for the host (Minecraft 1.16 / Forge): the configuration of a feature.
package net.minecraft.world.gen.feature;

public interface IFeatureConfig {
}
