// Stand-in for the host (Minecraft 1.16 / Forge): where the host asks for an item's burn time: the item's own, else the host's fuel list, then the event.
package net.minecraftforge.common;

import java.util.Map;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraftforge.event.furnace.FurnaceFuelBurnTimeEvent;

public class ForgeHooks {
	/**
	 * Only one item has a host burn time here, while the host uses the whole furnace fuel table.
	 */
	private static final Map<Item, Integer> HOST_FUELS = Map.of(Items.field_151044_h, 1600);

	public static int getBurnTime(ItemStack stack) {
		if (stack.func_190926_b())
			return 0;
		int own = stack.func_77973_b().getBurnTime(stack);
		FurnaceFuelBurnTimeEvent event = new FurnaceFuelBurnTimeEvent(stack, own == -1 ? HOST_FUELS.getOrDefault(stack.func_77973_b(), 0) : own);
		MinecraftForge.EVENT_BUS.post(event);
		return event.getBurnTime() < 0 ? 0 : event.getBurnTime();
	}
}
