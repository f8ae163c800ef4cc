// Stand-in for the host (Minecraft 1.16 / Forge): the half of a two-block-high block (a door).
package net.minecraft.state.properties;

public enum DoubleBlockHalf {
	UPPER, LOWER
}
