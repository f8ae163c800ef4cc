// Stand-in for the host (Minecraft 1.16 / Forge): an item handler keeping its stacks in an array.
package net.minecraftforge.items;

import java.util.Arrays;

import net.minecraft.item.ItemStack;

public class ItemStackHandler implements IItemHandlerModifiable {
	private final ItemStack[] stacks;

	public ItemStackHandler(int size) {
		stacks = new ItemStack[size];
		Arrays.fill(stacks, ItemStack.field_190927_a);
	}

	public int getSlots() {
		return stacks.length;
	}

	public ItemStack getStackInSlot(int slot) {
		return stacks[slot];
	}

	public void setStackInSlot(int slot, ItemStack stack) {
		stacks[slot] = stack;
	}

	/**
	 * Unlike Forge, this does no slot range check, no zero-amount check, no cap at the stack's max
	 * size and no onContentsChanged call.
	 */
	public ItemStack extractItem(int slot, int amount, boolean simulate) {
		ItemStack stack = simulate ? stacks[slot].func_77946_l() : stacks[slot];
		return stack.func_190926_b() ? ItemStack.field_190927_a : stack.func_77979_a(amount);
	}
}
