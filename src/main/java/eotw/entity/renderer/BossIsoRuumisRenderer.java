/*
 * Draws the instability core boss on the client: a small central cube surrounded by two shells of
 * cubes that spin with the entity's age. A registration handler binds the boss entity type to a
 * mob renderer. That renderer uses the core model with a base texture and attaches a layer that
 * draws the same model a second time with a separate texture. The model attaches its boxes to
 * chains of nested parts, where each link turns about one axis. The per-frame rotation method
 * writes the age into those links, and rendering the three root parts carries every child along
 * with it.
 */
package eotw.entity.renderer;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import eotw.entity.BossIsoRuumisEntity;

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
public class BossIsoRuumisRenderer {

	public static class ModelRegisterHandler {
		@SubscribeEvent
		@OnlyIn(Dist.CLIENT)
		public void registerModels(ModelRegistryEvent event) {
			// The instance initializer adds the glowing layer when the renderer is created. The
			// layer is then drawn after the base model each frame, using the same pose.
			RenderingRegistry.registerEntityRenderingHandler(BossIsoRuumisEntity.entity,
					renderManager -> new MobRenderer(renderManager, new BossIsoRuumisRenderer.ModelInstability_core(), 0.5f) {
						{
							this.func_177094_a(new GlowingLayer<>(this));
						}
						@Override
						public ResourceLocation func_110775_a(Entity entity) {
							return new ResourceLocation("eotw:textures/instability_core.png");
						}
					});
		}
	}

	/**
	 * Reuses the parent renderer's model, so the pose set for the base pass also holds for this
	 * second pass.
	 */
	@OnlyIn(Dist.CLIENT)
	private static class GlowingLayer<T extends Entity, M extends EntityModel<T>> extends LayerRenderer<T, M>
	{
		public GlowingLayer(IEntityRenderer<T, M> entityRendererIn) {
			super(entityRendererIn);
		}

		@Override
		public void func_225628_a_(MatrixStack matrixStackIn, IRenderTypeBuffer bufferIn, int packedLightIn, T entitylivingbaseIn, float limbSwing, float limbSwingAmount, float partialTicks, float ageInTicks, float netHeadYaw, float headPitch) {
			// A render type is fetched for the layer texture on every call, using the same texture
			// each time.
			RenderType glowingtype = RenderType.func_228652_i_(new ResourceLocation("eotw:textures/instability_core_layer.png"));

			// render the layer at full brightness so it glows
			IVertexBuilder ivertexbuilder = bufferIn.getBuffer(glowingtype);
			// The tint is white at full alpha, and the default no-overlay value is passed, so
			// damage tint is not applied to this pass.
			this.func_215332_c().func_225598_a_(matrixStackIn, ivertexbuilder, 0xF00000, OverlayTexture.field_229196_a_, 1.0f, 1.0f, 1.0f, 1.0f);
		}


	}

	public static class ModelInstability_core extends EntityModel<Entity> {
		private final ModelRenderer core;
		private final ModelRenderer shield_inner;
		private final ModelRenderer shield_inner_y;
		private final ModelRenderer shield_inner_x;
		private final ModelRenderer shield_inner_z;
		private final ModelRenderer shield;
		private final ModelRenderer shield_z;
		private final ModelRenderer shield_x;
		private final ModelRenderer shield_y;
		public ModelInstability_core() {
			// The texture sheet is 80 by 64 pixels.
			field_78090_t = 80;
			field_78089_u = 64;

			core = new ModelRenderer(this);
			core.func_78793_a(0.0F, -5.0F, 0.0F);
			// The 6-unit core is centered on its pivot (0, -5, 0), the same point every shell
			// pivots on, so the shells rotate around it.
			core.func_78784_a(0, 4).func_228303_a_(-3.0F, -3.0F, -3.0F, 6.0F, 6.0F, 6.0F, 0.0F, false);

			// This part holds no boxes. It is the root of a y, then x, then z chain at the same
			// point. Each child's turn is applied inside its parent's, so the three rotations
			// compound into a tumble.
			shield_inner = new ModelRenderer(this);
			shield_inner.func_78793_a(0.0F, -5.0F, 0.0F);


			shield_inner_y = new ModelRenderer(this);
			shield_inner_y.func_78793_a(0.0F, 0.0F, 0.0F);
			shield_inner.func_78792_a(shield_inner_y);


			shield_inner_x = new ModelRenderer(this);
			shield_inner_x.func_78793_a(0.0F, 0.0F, 0.0F);
			shield_inner_y.func_78792_a(shield_inner_x);


			shield_inner_z = new ModelRenderer(this);
			shield_inner_z.func_78793_a(0.0F, 0.0F, 0.0F);
			shield_inner_x.func_78792_a(shield_inner_z);
			// These eight 8-unit cubes fill the eight octants of a 16-unit block around the pivot.
			// An inflate value of -1.25 shrinks each cube to 5.5 units, which leaves 2.5-unit gaps
			// between neighbours.
			shield_inner_z.func_78784_a(0, 16).func_228303_a_(-8.0F, 0.0F, -8.0F, 8.0F, 8.0F, 8.0F, -1.25F, false);
			shield_inner_z.func_78784_a(0, 16).func_228303_a_(0.0F, 0.0F, -8.0F, 8.0F, 8.0F, 8.0F, -1.25F, false);
			shield_inner_z.func_78784_a(0, 16).func_228303_a_(0.0F, 0.0F, 0.0F, 8.0F, 8.0F, 8.0F, -1.25F, false);
			shield_inner_z.func_78784_a(0, 16).func_228303_a_(-8.0F, 0.0F, 0.0F, 8.0F, 8.0F, 8.0F, -1.25F, false);
			shield_inner_z.func_78784_a(0, 16).func_228303_a_(0.0F, -8.0F, 0.0F, 8.0F, 8.0F, 8.0F, -1.25F, false);
			shield_inner_z.func_78784_a(0, 16).func_228303_a_(-8.0F, -8.0F, -8.0F, 8.0F, 8.0F, 8.0F, -1.25F, false);
			shield_inner_z.func_78784_a(0, 16).func_228303_a_(0.0F, -8.0F, -8.0F, 8.0F, 8.0F, 8.0F, -1.25F, false);
			shield_inner_z.func_78784_a(0, 16).func_228303_a_(-8.0F, -8.0F, 0.0F, 8.0F, 8.0F, 8.0F, -1.25F, false);

			// The outer chain nests z, then x, then y, which is the reverse of the inner chain, so
			// the same angles give a different combined orientation.
			shield = new ModelRenderer(this);
			shield.func_78793_a(0.0F, -5.0F, 0.0F);


			shield_z = new ModelRenderer(this);
			shield_z.func_78793_a(0.0F, 0.0F, 0.0F);
			shield.func_78792_a(shield_z);


			shield_x = new ModelRenderer(this);
			shield_x.func_78793_a(0.0F, 0.0F, 0.0F);
			shield_z.func_78792_a(shield_x);


			shield_y = new ModelRenderer(this);
			shield_y.func_78793_a(0.0F, 0.0F, 0.0F);
			shield_x.func_78792_a(shield_y);
			// These 26 cubes form a 3 by 3 by 3 grid with its center left empty, which the inner
			// shell fills. Each cube starts at -26, -8 or 10 on each axis, so 16-unit cubes sit 2
			// units apart. Shrinking by 1.5 per side makes them 13 units wide, widening the gaps
			// to 5.
			shield_y.func_78784_a(0, 32).func_228303_a_(-26.0F, 10.0F, -8.0F, 16.0F, 16.0F, 16.0F, -1.5F, false);
			shield_y.func_78784_a(0, 32).func_228303_a_(-26.0F, -8.0F, -8.0F, 16.0F, 16.0F, 16.0F, -1.5F, false);
			shield_y.func_78784_a(0, 32).func_228303_a_(10.0F, 10.0F, -8.0F, 16.0F, 16.0F, 16.0F, -1.5F, false);
			shield_y.func_78784_a(0, 32).func_228303_a_(10.0F, -8.0F, -8.0F, 16.0F, 16.0F, 16.0F, -1.5F, false);
			shield_y.func_78784_a(0, 32).func_228303_a_(10.0F, -8.0F, 10.0F, 16.0F, 16.0F, 16.0F, -1.5F, false);
			shield_y.func_78784_a(0, 32).func_228303_a_(-8.0F, -8.0F, 10.0F, 16.0F, 16.0F, 16.0F, -1.5F, false);
			shield_y.func_78784_a(0, 32).func_228303_a_(-26.0F, -8.0F, 10.0F, 16.0F, 16.0F, 16.0F, -1.5F, false);
			shield_y.func_78784_a(0, 32).func_228303_a_(10.0F, -26.0F, 10.0F, 16.0F, 16.0F, 16.0F, -1.5F, false);
			shield_y.func_78784_a(0, 32).func_228303_a_(-8.0F, -26.0F, 10.0F, 16.0F, 16.0F, 16.0F, -1.5F, false);
			shield_y.func_78784_a(0, 32).func_228303_a_(-26.0F, -26.0F, 10.0F, 16.0F, 16.0F, 16.0F, -1.5F, false);
			shield_y.func_78784_a(0, 32).func_228303_a_(10.0F, 10.0F, 10.0F, 16.0F, 16.0F, 16.0F, -1.5F, false);
			shield_y.func_78784_a(0, 32).func_228303_a_(-8.0F, 10.0F, 10.0F, 16.0F, 16.0F, 16.0F, -1.5F, false);
			shield_y.func_78784_a(0, 32).func_228303_a_(-26.0F, 10.0F, 10.0F, 16.0F, 16.0F, 16.0F, -1.5F, false);
			shield_y.func_78784_a(0, 32).func_228303_a_(10.0F, 10.0F, -26.0F, 16.0F, 16.0F, 16.0F, -1.5F, false);
			shield_y.func_78784_a(0, 32).func_228303_a_(-8.0F, 10.0F, -26.0F, 16.0F, 16.0F, 16.0F, -1.5F, false);
			shield_y.func_78784_a(0, 32).func_228303_a_(-26.0F, 10.0F, -26.0F, 16.0F, 16.0F, 16.0F, -1.5F, false);
			shield_y.func_78784_a(0, 32).func_228303_a_(-26.0F, -8.0F, -26.0F, 16.0F, 16.0F, 16.0F, -1.5F, false);
			shield_y.func_78784_a(0, 32).func_228303_a_(-8.0F, -8.0F, -26.0F, 16.0F, 16.0F, 16.0F, -1.5F, false);
			shield_y.func_78784_a(0, 32).func_228303_a_(10.0F, -8.0F, -26.0F, 16.0F, 16.0F, 16.0F, -1.5F, false);
			shield_y.func_78784_a(0, 32).func_228303_a_(10.0F, -26.0F, -26.0F, 16.0F, 16.0F, 16.0F, -1.5F, false);
			shield_y.func_78784_a(0, 32).func_228303_a_(-8.0F, -26.0F, -26.0F, 16.0F, 16.0F, 16.0F, -1.5F, false);
			shield_y.func_78784_a(0, 32).func_228303_a_(-26.0F, -26.0F, -26.0F, 16.0F, 16.0F, 16.0F, -1.5F, false);
			shield_y.func_78784_a(0, 32).func_228303_a_(-8.0F, 10.0F, -8.0F, 16.0F, 16.0F, 16.0F, -1.5F, false);
			shield_y.func_78784_a(0, 32).func_228303_a_(-8.0F, -26.0F, -8.0F, 16.0F, 16.0F, 16.0F, -1.5F, false);
			shield_y.func_78784_a(0, 32).func_228303_a_(10.0F, -26.0F, -8.0F, 16.0F, 16.0F, 16.0F, -1.5F, false);
			shield_y.func_78784_a(0, 32).func_228303_a_(-26.0F, -26.0F, -8.0F, 16.0F, 16.0F, 16.0F, -1.5F, false);
		}

		/**
		 * Only the three root parts are drawn, because every shell box hangs below its root and is
		 * drawn through it. The color arguments are forwarded, so the layer's white tint reaches
		 * every box.
		 */
		@Override
		public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
			core.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			shield_inner.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			shield.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
		}

		/**
		 * Writes all three rotation angles of the given part, in radians.
		 */
		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}

		/**
		 * Angles are in radians and grow with age. At 40 ticks, each inner link is turned 40
		 * radians and each outer link 2 radians, about 115 degrees.
		 */
		@Override
		public void func_225597_a_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
			// the inner shield spins with the entity's age, the outer one twenty times slower
			shield_inner_z.field_78808_h = ageInTicks;
			shield_inner_y.field_78796_g = ageInTicks;
			shield_inner_x.field_78795_f = ageInTicks;

			shield_z.field_78808_h = ageInTicks/20;
			shield_y.field_78796_g = ageInTicks/20;
			shield_x.field_78795_f = ageInTicks/20;
		}
	}

}
