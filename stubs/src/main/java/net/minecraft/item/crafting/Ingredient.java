// Stand-in for the host (Minecraft 1.16 / Forge): a recipe ingredient, matching stacks of the items it was made from.
package net.minecraft.item.crafting;

import java.util.function.Predicate;
import java.util.stream.Stream;
import net.minecraft.item.ItemStack;

public class Ingredient implements Predicate<ItemStack> {
	public static final Ingredient field_193370_a = new Ingredient();
	private final ItemStack[] stacks;

	private Ingredient(ItemStack... stacks) {
		this.stacks = stacks;
	}

	public static Ingredient func_193369_a(ItemStack... stacks) {
		return new Ingredient(stacks);
	}

	public boolean test(ItemStack stack) {
		// An ingredient with no stacks matches nothing here, unlike the host, where it matches an
		// empty stack.
		return stack != null && Stream.of(stacks).anyMatch(s -> s.func_77973_b() == stack.func_77973_b());
	}
}
