// Stand-in for the host (Minecraft 1.16 / Forge): a mob renderer for biped models.
package net.minecraft.client.renderer.entity;

import net.minecraft.client.renderer.entity.model.BipedModel;
import net.minecraft.entity.MobEntity;

public abstract class BipedRenderer<T extends MobEntity, M extends BipedModel<T>> extends MobRenderer<T, M> {
	public BipedRenderer(EntityRendererManager renderManager, M model, float shadowSize) {
		// No head, elytra or held-item layers are added, unlike the game.
		super(renderManager, model, shadowSize);
	}
}
