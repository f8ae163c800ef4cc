// Stand-in for the host (Minecraft 1.16 / Forge): a true/false block state property.
package net.minecraft.state;

public class BooleanProperty extends Property<Boolean> {
	public BooleanProperty(String name) {
		super(name);
	}
}
