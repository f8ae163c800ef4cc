// Stand-in for the host (Minecraft 1.16 / Forge): a client screen with its title; nothing is drawn.
package net.minecraft.client.gui.screen;

import com.mojang.blaze3d.matrix.MatrixStack;

import net.minecraft.util.text.ITextComponent;

public abstract class Screen {
	protected final ITextComponent field_230704_d_;

	protected Screen(ITextComponent title) {
		this.field_230704_d_ = title;
	}

	// blit: draws part of the bound texture; not drawn in the stand-in.
	public void func_238474_b_(MatrixStack ms, int x, int y, int u, int v, int width, int height) {
	}
}
