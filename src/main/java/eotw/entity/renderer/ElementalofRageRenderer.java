/*
 * Draws ElementalofRageEntity on the client. A registered mob renderer pairs a model with a base
 * texture and adds a layer that draws the same model a second time with another texture at full
 * brightness. The model is a large core cube plus a shell of cubes hung from a chain of three
 * nested parts, and each part in the chain spins on one axis. The angle method sets those spins
 * from the entity's age. Both the base draw and the layer use the renderer's single model
 * instance, so they both use the angles that were last set.
 */
package eotw.entity.renderer;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import eotw.entity.ElementalofRageEntity;

import net.minecraft.client.renderer.IRenderTypeBuffer;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.IEntityRenderer;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.client.renderer.entity.layers.LayerRenderer;
import net.minecraft.client.renderer.entity.model.EntityModel;
import net.minecraft.client.renderer.model.ModelRenderer;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.entity.Entity;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.client.registry.RenderingRegistry;

@OnlyIn(Dist.CLIENT)
public class ElementalofRageRenderer {
	public static class ModelRegisterHandler {
		@SubscribeEvent
		@OnlyIn(Dist.CLIENT)
		public void registerModels(ModelRegistryEvent event) {
			RenderingRegistry.registerEntityRenderingHandler(ElementalofRageEntity.entity,
                    (renderManager) -> new MobRenderer(renderManager, new Modelliving_flame(), 0.7f) {
                        {
                            // This instance initialiser runs while the anonymous renderer is being
                            // built, so the layer is attached once per renderer, before any frame
                            // is drawn. Passing this lets the layer reach the renderer's model.
                            this.func_177094_a(new ElementalofRageRenderer.GlowingLayer(this));
                        }

                        @Override
                        public ResourceLocation func_110775_a(Entity entity) {
                            return new ResourceLocation("eotw:textures/living_flame.png");
                        }
                    });
		}
	}

	public static class Modelliving_flame extends EntityModel<Entity> {
		private final ModelRenderer Core;
		private final ModelRenderer shield;
		private final ModelRenderer shield_z;
		private final ModelRenderer shield_x;
		private final ModelRenderer shield_y;

		public Modelliving_flame() {
			field_78090_t = 32;
			field_78089_u = 32;

			Core = new ModelRenderer(this);
			Core.func_78793_a(0.0F, 12.0F, 0.0F);
			// The 8-unit cube is grown by 2 on every side, so Core spans -6 to 6 around its pivot
			// at height 12, or 12 units across.
			Core.func_78784_a(0, 0).func_228303_a_(-4.0F, -4.0F, -4.0F, 8.0F, 8.0F, 8.0F, 2.0F, false);

			// shield holds no cubes itself and only anchors the rotation chain at Core's pivot.
			// Drawing shield is how the cubes further down the chain get drawn.
			shield = new ModelRenderer(this);
			shield.func_78793_a(0.0F, 12.0F, 0.0F);


			// Each child sits at its parent's pivot, so the z, x and y spins all turn about one
			// centre. The cubes on shield_y are turned by all three.
			shield_z = new ModelRenderer(this);
			shield_z.func_78793_a(0.0F, 0.0F, 0.0F);
			shield.func_78792_a(shield_z);


			shield_x = new ModelRenderer(this);
			shield_x.func_78793_a(0.0F, 0.0F, 0.0F);
			shield_z.func_78792_a(shield_x);


			shield_y = new ModelRenderer(this);
			shield_y.func_78793_a(0.0F, 0.0F, 0.0F);
			shield_x.func_78792_a(shield_y);
			// These 26 cubes fill a 3x3x3 grid with offsets of -14, -4 and 6, which puts cell
			// centres at -10, 0 and 10. The centre cell is left empty for Core. The cubes are 8
			// wide at a 10-unit spacing, so 2-unit gaps separate them. Some cubes are grown by
			// 0.25, which only enlarges those few slightly.
			shield_y.func_78784_a(0, 16).func_228303_a_(-4.0F, 6.0F, -4.0F, 8.0F, 8.0F, 8.0F, 0.25F, false);
			shield_y.func_78784_a(0, 16).func_228303_a_(6.0F, 6.0F, -4.0F, 8.0F, 8.0F, 8.0F, 0.0F, false);
			shield_y.func_78784_a(0, 16).func_228303_a_(6.0F, -4.0F, -4.0F, 8.0F, 8.0F, 8.0F, 0.25F, false);
			shield_y.func_78784_a(0, 16).func_228303_a_(6.0F, -14.0F, -4.0F, 8.0F, 8.0F, 8.0F, 0.0F, false);
			shield_y.func_78784_a(0, 16).func_228303_a_(-4.0F, -14.0F, -4.0F, 8.0F, 8.0F, 8.0F, 0.25F, false);
			shield_y.func_78784_a(0, 16).func_228303_a_(-14.0F, -14.0F, -4.0F, 8.0F, 8.0F, 8.0F, 0.0F, false);
			shield_y.func_78784_a(0, 16).func_228303_a_(-14.0F, -4.0F, -4.0F, 8.0F, 8.0F, 8.0F, 0.25F, false);
			shield_y.func_78784_a(0, 16).func_228303_a_(-14.0F, 6.0F, -4.0F, 8.0F, 8.0F, 8.0F, 0.0F, false);
			shield_y.func_78784_a(0, 16).func_228303_a_(-14.0F, 6.0F, 6.0F, 8.0F, 8.0F, 8.0F, 0.0F, false);
			shield_y.func_78784_a(0, 16).func_228303_a_(-4.0F, 6.0F, 6.0F, 8.0F, 8.0F, 8.0F, 0.0F, false);
			shield_y.func_78784_a(0, 16).func_228303_a_(6.0F, 6.0F, 6.0F, 8.0F, 8.0F, 8.0F, 0.0F, false);
			shield_y.func_78784_a(0, 16).func_228303_a_(6.0F, -4.0F, 6.0F, 8.0F, 8.0F, 8.0F, 0.0F, false);
			shield_y.func_78784_a(0, 16).func_228303_a_(6.0F, -14.0F, 6.0F, 8.0F, 8.0F, 8.0F, 0.0F, false);
			shield_y.func_78784_a(0, 16).func_228303_a_(-4.0F, -14.0F, 6.0F, 8.0F, 8.0F, 8.0F, 0.0F, false);
			shield_y.func_78784_a(0, 16).func_228303_a_(-14.0F, -14.0F, 6.0F, 8.0F, 8.0F, 8.0F, 0.0F, false);
			shield_y.func_78784_a(0, 16).func_228303_a_(-14.0F, -4.0F, 6.0F, 8.0F, 8.0F, 8.0F, 0.0F, false);
			shield_y.func_78784_a(0, 16).func_228303_a_(-4.0F, -4.0F, 6.0F, 8.0F, 8.0F, 8.0F, 0.25F, false);
			shield_y.func_78784_a(0, 16).func_228303_a_(-4.0F, -4.0F, -14.0F, 8.0F, 8.0F, 8.0F, 0.25F, false);
			shield_y.func_78784_a(0, 16).func_228303_a_(-14.0F, 6.0F, -14.0F, 8.0F, 8.0F, 8.0F, 0.0F, false);
			shield_y.func_78784_a(0, 16).func_228303_a_(-4.0F, 6.0F, -14.0F, 8.0F, 8.0F, 8.0F, 0.0F, false);
			shield_y.func_78784_a(0, 16).func_228303_a_(6.0F, 6.0F, -14.0F, 8.0F, 8.0F, 8.0F, 0.0F, false);
			shield_y.func_78784_a(0, 16).func_228303_a_(6.0F, -4.0F, -14.0F, 8.0F, 8.0F, 8.0F, 0.0F, false);
			shield_y.func_78784_a(0, 16).func_228303_a_(6.0F, -14.0F, -14.0F, 8.0F, 8.0F, 8.0F, 0.0F, false);
			shield_y.func_78784_a(0, 16).func_228303_a_(-4.0F, -14.0F, -14.0F, 8.0F, 8.0F, 8.0F, 0.0F, false);
			shield_y.func_78784_a(0, 16).func_228303_a_(-14.0F, -14.0F, -14.0F, 8.0F, 8.0F, 8.0F, 0.0F, false);
			shield_y.func_78784_a(0, 16).func_228303_a_(-14.0F, -4.0F, -14.0F, 8.0F, 8.0F, 8.0F, 0.0F, false);
		}

		@Override
		public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
			// Only Core and shield are drawn directly, and the three rotating parts are reached
			// through shield. The tint arguments are passed through, so the white tint from the
			// layer reaches every cube.
			Core.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			shield.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
		}

		/**
		 * Overwrites all three angles of the given part, in radians, instead of adding to them.
		 */
		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}

		@Override
		public void func_225597_a_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
			// ageInTicks keeps increasing, so all three angles grow together without bound. At
			// ageInTicks = 20 each angle is 1 radian, and a full turn takes about 126.
			shield_z.field_78808_h = ageInTicks / 20f;
			shield_y.field_78796_g = ageInTicks / 20f;
			shield_x.field_78795_f = ageInTicks / 20f;
		}
	}

	@OnlyIn(Dist.CLIENT)
	private static class GlowingLayer<T extends Entity, M extends EntityModel<T>> extends LayerRenderer<T, M> {
		public GlowingLayer(IEntityRenderer<T, M> entityRendererIn) {
			super(entityRendererIn);
		}

		@Override
		public void func_225628_a_(MatrixStack matrixStackIn, IRenderTypeBuffer bufferIn, int packedLightIn, T entitylivingbaseIn,
				float limbSwing, float limbSwingAmount, float partialTicks, float ageInTicks, float netHeadYaw,
				float headPitch) {
			// The buffer comes from a render type built on the second texture. The model is drawn
			// into it again with white tint and full alpha, so the texture's own colours show
			// unchanged.
			IVertexBuilder ivertexbuilder = bufferIn.getBuffer(RenderType.func_228652_i_(new ResourceLocation("eotw:textures/living_flame_layer.png")));
			// drawn at full brightness regardless of surrounding light
			this.func_215332_c().func_225598_a_(matrixStackIn, ivertexbuilder, 15728640, OverlayTexture.field_229196_a_, 1.0F, 1.0F,
					1.0F, 1.0F);
		}
	}

}
