// Stand-in for the host (Minecraft 1.16 / Forge): a list NBT tag.
package net.minecraft.nbt;

import java.util.ArrayList;

public class ListNBT extends ArrayList<INBT> implements INBT {

	@Override
	public ListNBT func_74737_b() {
		ListNBT copy = new ListNBT();
		forEach(v -> copy.add(v.func_74737_b()));
		return copy;
	}
}
