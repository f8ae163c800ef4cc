/*
 * Client-only screen for the pocket chest container. The constructor fixes the panel size, and the
 * background callback binds one texture and draws it at the screen's offset, so the image must be
 * laid out to match those dimensions.
 */
package eotw.gui;

import com.mojang.blaze3d.matrix.MatrixStack;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screen.inventory.ContainerScreen;
import net.minecraft.entity.player.PlayerInventory;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.text.ITextComponent;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

@OnlyIn(Dist.CLIENT)
public class PocketChestGuiWindow extends ContainerScreen<PocketChestGui.GuiContainerMod> {
	private static final ResourceLocation texture = new ResourceLocation("eotw:textures/pocket_chest.png");

	public PocketChestGuiWindow(PocketChestGui.GuiContainerMod container, PlayerInventory inventory, ITextComponent text) {
		super(container, inventory, text);
		// The handler grid spans x 7 to 241 and y 8 to 224: a margin of 7 at the sides, 8 above and below.
		this.field_146999_f = 248;
		this.field_147000_g = 232;
	}

	@Override
	protected void func_230450_a_(MatrixStack ms, float partialTicks, int mouseX, int mouseY) {
		// The texture is bound before the draw because the next line copies from whatever texture
		// is currently bound. It takes a region that starts at 0,0 and is sized by the two fields
		// set in the constructor.
		Minecraft.func_71410_x().func_110434_K().func_110577_a(texture);
		this.func_238474_b_(ms, this.field_147003_i, this.field_147009_r, 0, 0, this.field_146999_f, this.field_147000_g);
	}
}
