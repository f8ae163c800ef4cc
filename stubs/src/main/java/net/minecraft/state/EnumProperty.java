// Stand-in for the host (Minecraft 1.16 / Forge): a block state property whose values are the constants of an enum.
package net.minecraft.state;

public class EnumProperty<T extends Enum<T>> extends Property<T> {
	public EnumProperty(String name) {
		super(name);
	}
}
