// Stand-in for the host (Minecraft 1.16 / Forge): the stages in which features generate.
package net.minecraft.world.gen;

public class GenerationStage {
	public enum Decoration {
		UNDERGROUND_ORES, VEGETAL_DECORATION
	}
}
