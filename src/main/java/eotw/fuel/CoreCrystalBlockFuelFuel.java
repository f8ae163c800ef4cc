/*
 * Gives stacks of the core crystal block's item a furnace burn time of 12800.
 */
package eotw.fuel;

import eotw.block.CoreCrystalBlockBlock;

import net.minecraftforge.event.furnace.FurnaceFuelBurnTimeEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class CoreCrystalBlockFuelFuel {
	@SubscribeEvent
	public static void furnaceFuelBurnTimeEvent(FurnaceFuelBurnTimeEvent event) {
		// The stack holds an Item, so it is compared with the Item that func_199767_j returns for
		// the block. Other stacks are left unchanged.
		if (event.getItemStack().func_77973_b() == CoreCrystalBlockBlock.block.func_199767_j()) {
			// At 20 ticks per second, 12800 ticks burn for 640 seconds.
			event.setBurnTime(12800);
		}
	}
}
