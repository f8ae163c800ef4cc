// Stand-in for the host (Minecraft 1.16 / Forge): the attributes a living entity's set may hold (only max health here).
package net.minecraft.entity.ai.attributes;

public class Attributes {
	public static final Attribute field_233818_a_ = new Attribute(20.0D); // max health
}
