// Stand-in for the host (Minecraft 1.16 / Forge): a configured structure, by name.
package net.minecraft.world.gen.feature;

public class StructureFeature {
	public final String name;

	public StructureFeature(String name) {
		this.name = name;
	}
}
