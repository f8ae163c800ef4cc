// Stand-in for the host (Minecraft 1.16 / Forge): the game's event bus.
package net.minecraftforge.common;

import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.IEventBus;

public class MinecraftForge {
	public static final IEventBus EVENT_BUS = new IEventBus(Event.class);
}
