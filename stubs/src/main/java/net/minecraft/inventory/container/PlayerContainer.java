// Stand-in for the host (Minecraft 1.16 / Forge): the player's own container; only its 2x2 crafting grid is kept.
package net.minecraft.inventory.container;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.PlayerInventory;
import net.minecraft.inventory.CraftingInventory;

public class PlayerContainer {
	private final CraftingInventory craftMatrix = new CraftingInventory(2, 2);

	public PlayerContainer(PlayerInventory inv, boolean localWorld, PlayerEntity player) {
	}

	public CraftingInventory func_234641_j_() {
		return craftMatrix;
	}
}
