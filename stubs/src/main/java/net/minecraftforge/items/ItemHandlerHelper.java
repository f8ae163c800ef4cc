// Stand-in for the host (Minecraft 1.16 / Forge): item handler helpers.
package net.minecraftforge.items;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.ItemStack;

public class ItemHandlerHelper {
	// Puts a copy of the stack into the player's inventory; what does not fit is dropped at the player.
	public static void giveItemToPlayer(PlayerEntity player, ItemStack stack) {
		// Forge's version also plays the pickup sound when anything is inserted; this stub does
		// not.
		player.field_71071_by.func_191975_a(player.field_70170_p, stack.func_77946_l());
	}
}
