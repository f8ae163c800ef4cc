// Stand-in for the host (Minecraft 1.16 / Forge): a network packet.
package net.minecraft.network;

public interface IPacket<T> {
}
