// Stand-in for the host (Minecraft 1.16 / Forge): the item tints, by item; untinted items give -1.
package net.minecraft.client.renderer.color;

import java.util.HashMap;
import java.util.Map;
import net.minecraft.item.ItemStack;
import net.minecraft.util.IItemProvider;

public class ItemColors {
	private final Map<net.minecraft.item.Item, IItemColor> colors = new HashMap<>();

	public ItemColors(BlockColors blockColors) {
	}

	public void func_199877_a(IItemColor color, IItemProvider... items) {
		for (IItemProvider item : items)
			colors.put(item.func_199767_j(), color);
	}

	public int func_186728_a(ItemStack stack, int tintIndex) {
		IItemColor color = colors.get(stack.func_77973_b());
		return color == null ? -1 : color.getColor(stack, tintIndex);
	}
}
