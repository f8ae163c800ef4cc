// Stand-in for the host (Minecraft 1.16 / Forge): the screen of a container, sized and placed by its fields.
package net.minecraft.client.gui.screen.inventory;

import com.mojang.blaze3d.matrix.MatrixStack;

import net.minecraft.client.gui.screen.Screen;
import net.minecraft.entity.player.PlayerInventory;
import net.minecraft.inventory.container.Container;
import net.minecraft.util.text.ITextComponent;

public abstract class ContainerScreen<T extends Container> extends Screen {
	protected final T field_147002_h;
	protected final PlayerInventory field_213127_e;
	protected int field_146999_f, field_147000_g, field_147003_i, field_147009_r;

	/**
	 * Leaves the size fields at 0, unlike the game, which starts them at 176 by 166.
	 */
	public ContainerScreen(T container, PlayerInventory inv, ITextComponent title) {
		super(title);
		this.field_147002_h = container;
		this.field_213127_e = inv;
	}

	protected abstract void func_230450_a_(MatrixStack ms, float partialTicks, int x, int y);
}
