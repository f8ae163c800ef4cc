// Stand-in for the host (Minecraft 1.16 / Forge): a crafting grid's stacks.
package net.minecraft.inventory;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.util.NonNullList;

public class CraftingInventory implements IInventory {
	private final NonNullList<ItemStack> stacks;

	public CraftingInventory(int width, int height) {
		stacks = NonNullList.func_191197_a(width * height, ItemStack.field_190927_a);
	}

	public int func_70302_i_() {
		return stacks.size();
	}

	public boolean func_191420_l() {
		return stacks.stream().allMatch(ItemStack::func_190926_b);
	}

	public ItemStack func_70301_a(int index) {
		return stacks.get(index);
	}

	public ItemStack func_70298_a(int index, int count) {
		return stacks.get(index).func_190926_b() ? ItemStack.field_190927_a : stacks.get(index).func_77979_a(count);
	}

	public ItemStack func_70304_b(int index) {
		return stacks.set(index, ItemStack.field_190927_a);
	}

	/**
	 * Unlike the host, no container is told the grid changed, here or on a split.
	 */
	public void func_70299_a(int index, ItemStack stack) {
		stacks.set(index, stack);
	}

	public void func_70296_d() {
	}

	public boolean func_70300_a(PlayerEntity player) {
		return true;
	}

	public void func_174888_l() {
		stacks.clear();
	}
}
