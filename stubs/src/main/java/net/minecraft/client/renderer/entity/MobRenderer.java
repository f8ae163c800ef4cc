// Stand-in for the host (Minecraft 1.16 / Forge): a living renderer with its model, shadow and layers. Drawing poses the
// model from the entity (limb swing, age, head yaw relative to the body, pitch), draws it with the entity's texture,
// then each layer.
package net.minecraft.client.renderer.entity;

import java.util.ArrayList;
import java.util.List;

import com.mojang.blaze3d.matrix.MatrixStack;

import net.minecraft.client.renderer.IRenderTypeBuffer;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.layers.LayerRenderer;
import net.minecraft.client.renderer.entity.model.EntityModel;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.entity.MobEntity;

public abstract class MobRenderer<T extends MobEntity, M extends EntityModel<T>> extends EntityRenderer<T> implements IEntityRenderer<T, M> {
	public final M field_77045_g;
	public final List<LayerRenderer<T, M>> field_177097_h = new ArrayList<>();

	public MobRenderer(EntityRendererManager renderManager, M model, float shadowSize) {
		super(renderManager);
		field_77045_g = model;
		field_76989_e = shadowSize;
	}

	public final boolean func_177094_a(LayerRenderer<T, M> layer) {
		return field_177097_h.add(layer);
	}

	@Override
	public M func_217764_d() {
		return field_77045_g;
	}

	@Override
	public void func_225623_a_(T entity, float entityYaw, float partialTicks, MatrixStack ms, IRenderTypeBuffer buffer, int light) {
		// Takes the current values raw, unlike the game, which interpolates limb swing by
		// partialTicks and caps its amount at 1.
		float swing = entity.field_184619_aG, amount = entity.field_70721_aZ, age = entity.field_70173_aa + partialTicks;
		float headYaw = entity.field_70759_as - entity.field_70761_aE, pitch = entity.field_70125_A;
		field_77045_g.func_225597_a_(entity, swing, amount, age, headYaw, pitch);
		// No pose transforms, hurt tint or invisibility check come first here, unlike the game.
		field_77045_g.func_225598_a_(ms, buffer.getBuffer(RenderType.func_228638_b_(func_110775_a(entity))), light,
				OverlayTexture.field_229196_a_, 1, 1, 1, 1);
		for (LayerRenderer<T, M> layer : field_177097_h)
			layer.func_225628_a_(ms, buffer, light, entity, swing, amount, partialTicks, age, headYaw, pitch);
	}
}
