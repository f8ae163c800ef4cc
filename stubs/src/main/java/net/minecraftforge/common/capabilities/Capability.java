// Stand-in for the host (Minecraft 1.16 / Forge): a capability: its name and storage.
package net.minecraftforge.common.capabilities;

import net.minecraft.nbt.INBT;
import net.minecraft.util.Direction;
import net.minecraftforge.common.util.LazyOptional;

/**
 * Keeps no factory, so unlike Forge's Capability there is no getDefaultInstance.
 */
public class Capability<T> {
	private final String name;
	private final IStorage<T> storage;

	Capability(String name, IStorage<T> storage) {
		this.name = name;
		this.storage = storage;
	}

	public String getName() {
		return name;
	}

	public IStorage<T> getStorage() {
		return storage;
	}

	public <R> LazyOptional<R> orEmpty(Capability<R> toCheck, LazyOptional<T> instance) {
		return this == toCheck ? instance.cast() : LazyOptional.empty();
	}

	public interface IStorage<T> {
		INBT writeNBT(Capability<T> capability, T instance, Direction side);

		void readNBT(Capability<T> capability, T instance, Direction side, INBT nbt);
	}
}
