// Stand-in for the host (Minecraft 1.16 / Forge): a supplier that never gives null.
package net.minecraftforge.common.util;

public interface NonNullSupplier<T> {
	T get();
}
