// Stand-in for the host (Minecraft 1.16 / Forge): a text component.
package net.minecraft.util.text;

public interface ITextComponent {
	String getString();
}
