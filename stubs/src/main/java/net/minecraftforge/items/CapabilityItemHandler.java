// Stand-in for the host (Minecraft 1.16 / Forge): the item handler capability.
package net.minecraftforge.items;

import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.CapabilityManager;

public class CapabilityItemHandler {
	/**
	 * Set when the class loads, where Forge leaves it null until capability injection fills it.
	 */
	public static final Capability<IItemHandler> ITEM_HANDLER_CAPABILITY = CapabilityManager.INSTANCE.register(IItemHandler.class, null, () -> new ItemStackHandler(1));
}
