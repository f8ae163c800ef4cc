// Stand-in for the host (Minecraft 1.16 / Forge): the kind of plant a block is, for where it may grow.
package net.minecraftforge.common;

/**
 * Only PLAINS in this stub; Forge's PlantType also has kinds such as DESERT and CROP.
 */
public enum PlantType {
	PLAINS
}
