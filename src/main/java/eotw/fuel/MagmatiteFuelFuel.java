/*
 * Gives stacks of MagmatiteItem a furnace burn time of 800 ticks, leaving all other fuels
 * unchanged.
 */
package eotw.fuel;

import eotw.item.MagmatiteItem;

import net.minecraftforge.event.furnace.FurnaceFuelBurnTimeEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class MagmatiteFuelFuel {
	@SubscribeEvent
	public static void furnaceFuelBurnTimeEvent(FurnaceFuelBurnTimeEvent event) {
		// MagmatiteItem.block is already an Item, so it is compared directly with no block
		// conversion.
		if (event.getItemStack().func_77973_b() == MagmatiteItem.block) {
			event.setBurnTime(800);
		}
	}
}
