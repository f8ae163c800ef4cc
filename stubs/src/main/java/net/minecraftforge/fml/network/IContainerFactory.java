// Stand-in for the host (Minecraft 1.16 / Forge): a container factory that also reads the extra data sent on opening.
package net.minecraftforge.fml.network;

import net.minecraft.entity.player.PlayerInventory;
import net.minecraft.inventory.container.Container;
import net.minecraft.inventory.container.ContainerType;
import net.minecraft.network.PacketBuffer;

public interface IContainerFactory<T extends Container> extends ContainerType.IFactory<T> {
	T create(int windowId, PlayerInventory inv, PacketBuffer data);

	default T create(int windowId, PlayerInventory inv) {
		return create(windowId, inv, null);
	}
}
