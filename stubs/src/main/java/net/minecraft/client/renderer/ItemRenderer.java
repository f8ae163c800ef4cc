// Stand-in for the host (Minecraft 1.16 / Forge): the client's item renderer (draws nothing).
package net.minecraft.client.renderer;

public class ItemRenderer {
}
