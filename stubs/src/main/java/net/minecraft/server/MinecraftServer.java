// Stand-in for the host (Minecraft 1.16 / Forge): the server, holding the advancements loaded from data.
package net.minecraft.server;

import net.minecraft.advancements.AdvancementManager;

public class MinecraftServer {
	private final AdvancementManager advancements = new AdvancementManager();

	/** getAdvancementManager */
	public AdvancementManager func_191949_aK() {
		return advancements;
	}
}
