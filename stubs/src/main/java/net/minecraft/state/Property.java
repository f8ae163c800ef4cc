// Stand-in for the host (Minecraft 1.16 / Forge): a block state property, named; properties compare by identity.
package net.minecraft.state;

/**
 * The host's properties are equal when name and value class match.
 */
public abstract class Property<T extends Comparable<T>> {
	public final String name;

	protected Property(String name) {
		this.name = name;
	}

	@Override
	public String toString() {
		return name;
	}
}
