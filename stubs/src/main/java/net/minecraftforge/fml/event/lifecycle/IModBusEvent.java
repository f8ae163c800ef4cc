// Stand-in for the host (Minecraft 1.16 / Forge): marks the events the mod bus takes.
package net.minecraftforge.fml.event.lifecycle;

public interface IModBusEvent {
}
