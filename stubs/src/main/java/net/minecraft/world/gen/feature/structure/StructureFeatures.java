// Stand-in for the host (Minecraft 1.16 / Forge): the host's configured structures that the mod names, each by its field's name.
package net.minecraft.world.gen.feature.structure;

import net.minecraft.world.gen.feature.StructureFeature;

public class StructureFeatures {
	public static final StructureFeature field_244136_b = new StructureFeature("field_244136_b");
	public static final StructureFeature field_244140_f = new StructureFeature("field_244140_f");
}
