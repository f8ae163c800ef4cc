// Stand-in for the host (Minecraft 1.16 / Forge): a player's inventory: 36 main slots (0 to 8 the hotbar), 4 armour slots, the off hand.
package net.minecraft.entity.player;

import java.util.List;
import java.util.function.Predicate;
import net.minecraft.inventory.IInventory;
import net.minecraft.item.ItemStack;
import net.minecraft.util.NonNullList;
import net.minecraft.world.World;

public class PlayerInventory implements IInventory {
	public final NonNullList<ItemStack> field_70462_a = NonNullList.func_191197_a(36, ItemStack.field_190927_a);
	public final NonNullList<ItemStack> field_70460_b = NonNullList.func_191197_a(4, ItemStack.field_190927_a);
	public final NonNullList<ItemStack> field_184439_c = NonNullList.func_191197_a(1, ItemStack.field_190927_a);
	private final List<NonNullList<ItemStack>> compartments = List.of(field_70462_a, field_70460_b, field_184439_c);
	public int field_70461_c;
	public final PlayerEntity field_70458_d;

	public PlayerInventory(PlayerEntity player) {
		this.field_70458_d = player;
	}

	public ItemStack func_70448_g() {
		return field_70462_a.get(field_70461_c);
	}

	/** Whether any slot holds a stack of the same item. */
	public boolean func_70431_c(ItemStack stack) {
		for (List<ItemStack> list : compartments)
			for (ItemStack held : list)
				if (!held.func_190926_b() && ItemStack.func_179545_c(held, stack))
					return true;
		return false;
	}

	/** Removes this very stack from whichever slot holds it. */
	public void func_184437_d(ItemStack stack) {
		for (List<ItemStack> list : compartments)
			for (int i = 0; i < list.size(); i++)
				if (list.get(i) == stack) {
					list.set(i, ItemStack.field_190927_a);
					return;
				}
	}

	/** Adds a stack, merging into stacks of the same item first; true when all of it went in. */
	public boolean func_70441_a(ItemStack stack) {
		// Only main slots are tried, and an empty slot takes the whole stack uncapped; the host
		// tries the held item and off hand first, caps each slot, and succeeds in creative mode.
		for (int pass = 0; pass < 2 && !stack.func_190926_b(); pass++)
			for (int i = 0; i < field_70462_a.size() && !stack.func_190926_b(); i++) {
				ItemStack held = field_70462_a.get(i);
				if (pass == 0 && !held.func_190926_b() && held.func_77985_e() && ItemStack.func_179545_c(held, stack) && ItemStack.func_77970_a(held, stack)) {
					int moved = Math.min(stack.func_190916_E(), held.func_77976_d() - held.func_190916_E());
					held.func_190917_f(moved);
					stack.func_190918_g(moved);
				} else if (pass == 1 && held.func_190926_b()) {
					field_70462_a.set(i, stack.func_77946_l());
					stack.func_190920_e(0);
				}
			}
		return stack.func_190926_b();
	}

	/** Puts a stack back into the inventory; what does not fit is dropped. */
	public void func_191975_a(World world, ItemStack stack) {
		if (!world.field_72995_K && !func_70441_a(stack))
			field_70458_d.func_71019_a(stack, false);
	}

	/** Removes up to count matching items (-1: all) from the inventory and the crafting grid; returns how many. */
	public int func_234564_a_(Predicate<ItemStack> predicate, int count, IInventory craftingInventory) {
		// A count of 0 takes nothing and returns 0, where the host counts matches without removing
		// them; the cursor stack is not searched.
		int removed = 0;
		for (List<ItemStack> list : compartments)
			for (ItemStack held : list)
				removed += take(held, predicate, count, removed);
		for (int i = 0; i < craftingInventory.func_70302_i_(); i++)
			removed += take(craftingInventory.func_70301_a(i), predicate, count, removed);
		return removed;
	}

	private static int take(ItemStack held, Predicate<ItemStack> predicate, int count, int removed) {
		if (held.func_190926_b() || !predicate.test(held))
			return 0;
		int taken = count == -1 ? held.func_190916_E() : Math.min(count - removed, held.func_190916_E());
		held.func_190918_g(taken);
		return taken;
	}

	/** Each stack's inventory tick, in the main, armour and off-hand slots (the slot numbered within its part), and each armour piece's armour tick. */
	public void func_70429_k() {
		for (List<ItemStack> list : compartments)
			for (int i = 0; i < list.size(); i++)
				if (!list.get(i).func_190926_b())
					list.get(i).func_77973_b().func_77663_a(list.get(i), field_70458_d.field_70170_p, field_70458_d, i, i == field_70461_c);
		for (ItemStack armor : field_70460_b)
			if (!armor.func_190926_b())
				armor.func_77973_b().onArmorTick(armor, field_70458_d.field_70170_p, field_70458_d);
	}

	private NonNullList<ItemStack> listOf(int index) {
		return index < 36 ? field_70462_a : index < 40 ? field_70460_b : field_184439_c;
	}

	private int indexIn(int index) {
		return index < 36 ? index : index < 40 ? index - 36 : index - 40;
	}

	@Override
	public int func_70302_i_() {
		return 41;
	}

	@Override
	public boolean func_191420_l() {
		return compartments.stream().allMatch(list -> list.stream().allMatch(ItemStack::func_190926_b));
	}

	@Override
	public ItemStack func_70301_a(int index) {
		// An index above 40 throws here; the host returns the empty stack.
		return listOf(index).get(indexIn(index));
	}

	@Override
	public ItemStack func_70298_a(int index, int count) {
		ItemStack held = func_70301_a(index);
		return held.func_190926_b() ? ItemStack.field_190927_a : held.func_77979_a(count);
	}

	@Override
	public ItemStack func_70304_b(int index) {
		ItemStack held = func_70301_a(index);
		listOf(index).set(indexIn(index), ItemStack.field_190927_a);
		return held;
	}

	@Override
	public void func_70299_a(int index, ItemStack stack) {
		listOf(index).set(indexIn(index), stack);
	}

	@Override
	public void func_70296_d() {
	}

	/**
	 * The given player is ignored; the host also needs it within 8 blocks of the owner.
	 */
	@Override
	public boolean func_70300_a(PlayerEntity player) {
		return field_70458_d.func_70089_S();
	}

	@Override
	public void func_174888_l() {
		compartments.forEach(NonNullList::clear);
	}
}
