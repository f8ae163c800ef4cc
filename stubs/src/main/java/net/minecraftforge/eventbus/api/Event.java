// Stand-in for the host (Minecraft 1.16 / Forge): the base of every event.
package net.minecraftforge.eventbus.api;

/**
 * No cancel or result state in this stub, unlike Forge's Event.
 */
public class Event {
}
