// Stand-in for the host (Minecraft 1.16 / Forge): a list NBT tag.
package net.minecraft.nbt;

import java.util.ArrayList;

public class ListNBT extends ArrayList<INBT> implements INBT {
	public CompoundNBT func_150305_b(int index) {
		return get(index) instanceof CompoundNBT ? (CompoundNBT) get(index) : new CompoundNBT();
	}

	@Override
	public ListNBT func_74737_b() {
		ListNBT copy = new ListNBT();
		forEach(v -> copy.add(v.func_74737_b()));
		return copy;
	}
}
