/*
 * Registers the client renderer for PrinmagiaRedEntity and defines the static two-part model it
 * draws. When a ModelRegistryEvent arrives, registerModels gives the rendering registry a factory
 * that wraps a new Modelprinmagia in a MobRenderer, and that renderer returns the same red texture
 * for every entity. The model builds its parts once in the constructor and then draws Core
 * followed by Body with the caller's matrix stack, light and colour. Nothing changes the parts
 * between frames.
 */
package eotw.entity.renderer;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import eotw.entity.PrinmagiaRedEntity;

import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.client.renderer.entity.model.EntityModel;
import net.minecraft.client.renderer.model.ModelRenderer;
import net.minecraft.entity.Entity;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.client.registry.RenderingRegistry;

@OnlyIn(Dist.CLIENT)
public class PrinmagiaRedRenderer {
	/**
	 * registerModels is an instance method, so it runs only when an instance of this handler is
	 * registered on an event bus.
	 */
	public static class ModelRegisterHandler {
		@SubscribeEvent
		@OnlyIn(Dist.CLIENT)
		public void registerModels(ModelRegistryEvent event) {
			// The lambda is a factory. Each call builds a fresh renderer and model, with 1f passed
			// as the shadow size.
			RenderingRegistry.registerEntityRenderingHandler(PrinmagiaRedEntity.entity,
					renderManager -> new MobRenderer(renderManager, new PrinmagiaRedRenderer.Modelprinmagia(), 1f) {
						@Override
						public ResourceLocation func_110775_a(Entity entity) {
							return new ResourceLocation("eotw:textures/prinmagia_red.png");
						}
					});
		}
	}

	/**
	 * Its geometry is the same as the model nested in PrinmagiaYellowRenderer, but it is a
	 * separate class, so edits here do not reach the yellow entity.
	 */
	public static class Modelprinmagia extends EntityModel<Entity> {
		private final ModelRenderer Core;
		private final ModelRenderer Body;

		public Modelprinmagia() {
			field_78090_t = 64;
			field_78089_u = 32;

			// Core and Body get the same func_78793_a values (0, 24, 0). Core has a single box
			// whose func_78784_a coordinates are (0, 0).
			Core = new ModelRenderer(this);
			Core.func_78793_a(0.0F, 24.0F, 0.0F);
			Core.func_78784_a(0, 0).func_228303_a_(-4.0F, -12.0F, -4.0F, 8.0F, 8.0F, 8.0F, -0.75F, false);

			Body = new ModelRenderer(this);
			Body.func_78793_a(0.0F, 24.0F, 0.0F);
			// Both slabs use func_78784_a(0, 16). They differ only in the second float (-4 vs -3)
			// and the last one (0 vs -0.25).
			Body.func_78784_a(0, 16).func_228303_a_(-5.0F, -4.0F, -5.0F, 10.0F, 1.0F, 10.0F, 0.0F, false);
			Body.func_78784_a(0, 16).func_228303_a_(-5.0F, -3.0F, -5.0F, 10.0F, 1.0F, 10.0F, -0.25F, false);
		}

		/**
		 * This method is empty, so the parts keep their constructor state on every frame.
		 */
		@Override
		public void func_225597_a_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
		}

		@Override
		public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay, float red,
						   float green, float blue, float alpha) {
			// Core is drawn before Body. Both get identical arguments, so the colour and alpha
			// given by the caller tint the whole model the same way.
			Core.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			Body.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
		}

		/**
		 * Stores x, y and z in the three fields of the given part. Nothing in this class calls it.
		 */
		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}
	}

}
