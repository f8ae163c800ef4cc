/*
 * Registers the renderer for NetherLonlameEntity.entity and defines its model and a second glowing
 * pass. The MobRenderer subclass adds a GlowingLayer in its instance initializer and always
 * returns the lonlame texture. On each frame ModelLonlame sets the head angles from the look
 * direction and swings the arms and legs from limb motion, then draws its six top-level parts.
 * GlowingLayer then draws the same model again with a layer texture and a fixed light value.
 */
package eotw.entity.renderer;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import eotw.entity.NetherLonlameEntity;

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
import net.minecraft.util.math.MathHelper;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.client.registry.RenderingRegistry;

@OnlyIn(Dist.CLIENT)
public class NetherLonlameRenderer {
	public static class ModelRegisterHandler {
		@SubscribeEvent
		@OnlyIn(Dist.CLIENT)
		public void registerModels(ModelRegistryEvent event) {
			RenderingRegistry.registerEntityRenderingHandler(NetherLonlameEntity.entity,
					renderManager -> new MobRenderer(renderManager, new ModelLonlame(), 0.5f) {
						{
							// This runs while the anonymous renderer is being constructed, so the
							// layer is attached before the factory returns it. The layer is given
							// the renderer so it can reach the renderer's model.
							this.func_177094_a(new GlowingLayer<>(this));
						}

						@Override
						public ResourceLocation func_110775_a(Entity entity) {
							return new ResourceLocation("eotw:textures/lonlame.png");
						}
					});
		}
	}

	@OnlyIn(Dist.CLIENT)
	private static class GlowingLayer<T extends Entity, M extends EntityModel<T>> extends LayerRenderer<T, M> {
		public GlowingLayer(IEntityRenderer<T, M> entityRendererIn) {
			super(entityRendererIn);
		}

		@Override
		public void func_225628_a_(MatrixStack matrixStackIn, IRenderTypeBuffer bufferIn, int packedLightIn,
				T entitylivingbaseIn, float limbSwing, float limbSwingAmount, float partialTicks, float ageInTicks,
				float netHeadYaw, float headPitch) {
			// The buffer comes from the render type for lonlame_layer.png, separate from the base
			// texture's buffer.
			IVertexBuilder ivertexbuilder = bufferIn
					.getBuffer(RenderType.func_228652_i_(new ResourceLocation("eotw:textures/lonlame_layer.png")));
			// The light passed is the constant 15728640, not packedLightIn, so this pass does not
			// follow world light. The colour arguments are all ones.
			this.func_215332_c().func_225598_a_(matrixStackIn, ivertexbuilder, 15728640, OverlayTexture.field_229196_a_, 1.0F,
					1.0F, 1.0F, 1.0F);
		}
	}

	public static class ModelLonlame extends EntityModel<Entity> {
		private final ModelRenderer Leg_Right;
		private final ModelRenderer Leg_Left;
		private final ModelRenderer Body;
		private final ModelRenderer Arm_R;
		private final ModelRenderer Arm_L;
		private final ModelRenderer Head;
		private final ModelRenderer head_thorns;

		public ModelLonlame() {
			// This is a 64×64 sheet. Each leg and the body get a base box plus a copy inflated by
			// 0.25, taken from a second texture region, which draws as a shell around the base
			// box.
			field_78090_t = 64;
			field_78089_u = 64;
			Leg_Right = new ModelRenderer(this);
			Leg_Right.func_78793_a(-3.0F, 6.0F, 0.0F);
			Leg_Right.func_78784_a(0, 43).func_228303_a_(-1.5F, 0.0F, -1.5F, 3.0F, 18.0F, 3.0F, 0.0F, false);
			Leg_Right.func_78784_a(12, 43).func_228303_a_(-1.5F, 0.0F, -1.5F, 3.0F, 18.0F, 3.0F, 0.25F, false);
			// A small 2×1×1 box sits at y 17 near the bottom of each 18-tall leg.
			Leg_Right.func_78784_a(24, 62).func_228303_a_(-1.0F, 17.0F, -2.0F, 2.0F, 1.0F, 1.0F, 0.0F, false);
			Leg_Left = new ModelRenderer(this);
			Leg_Left.func_78793_a(3.0F, 6.0F, 0.0F);
			Leg_Left.func_78784_a(0, 43).func_228303_a_(-1.5F, 0.0F, -1.5F, 3.0F, 18.0F, 3.0F, 0.0F, false);
			Leg_Left.func_78784_a(12, 43).func_228303_a_(-1.5F, 0.0F, -1.5F, 3.0F, 18.0F, 3.0F, 0.25F, false);
			Leg_Left.func_78784_a(24, 62).func_228303_a_(-1.0F, 17.0F, -2.0F, 2.0F, 1.0F, 1.0F, 0.0F, false);
			Body = new ModelRenderer(this);
			Body.func_78793_a(0.0F, 24.0F, 0.0F);
			Body.func_78784_a(12, 25).func_228303_a_(-4.0F, -32.0F, -2.0F, 8.0F, 14.0F, 4.0F, 0.0F, false);
			Body.func_78784_a(36, 25).func_228303_a_(-4.0F, -32.0F, -2.0F, 8.0F, 14.0F, 4.0F, 0.25F, false);
			Arm_R = new ModelRenderer(this);
			Arm_R.func_78793_a(-5.5F, -7.5F, 0.5F);
			Arm_R.func_78784_a(0, 21).func_228303_a_(-1.5F, -0.5F, -1.5F, 3.0F, 19.0F, 3.0F, 0.0F, false);
			Arm_L = new ModelRenderer(this);
			Arm_L.func_78793_a(5.5F, -7.5F, 0.5F);
			// Both arms use the same texture region, and neither is mirrored.
			Arm_L.func_78784_a(0, 21).func_228303_a_(-1.5F, -0.5F, -1.5F, 3.0F, 19.0F, 3.0F, 0.0F, false);
			Head = new ModelRenderer(this);
			Head.func_78793_a(0.0F, -9.0F, 0.0F);
			Head.func_78784_a(0, 5).func_228303_a_(-4.0F, -7.0F, -4.0F, 8.0F, 8.0F, 8.0F, 0.0F, false);
			// head_thorns is a child of Head, so it turns with the head and is drawn only through
			// Head. Its own -0.1745 rad tilt about X is fixed and added on top of the head's
			// angles.
			head_thorns = new ModelRenderer(this);
			head_thorns.func_78793_a(0.0F, 0.0F, 0.0F);
			Head.func_78792_a(head_thorns);
			setRotationAngle(head_thorns, -0.1745F, 0.0F, 0.0F);
			head_thorns.func_78784_a(32, 15).func_228303_a_(3.0F, -10.0F, -3.0F, 2.0F, 4.0F, 2.0F, 0.0F, false);
			head_thorns.func_78784_a(32, 15).func_228303_a_(-5.0F, -10.0F, -3.0F, 2.0F, 4.0F, 2.0F, 0.0F, false);
		}

		@Override
		public void func_225597_a_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
			// Arms swing by cos(limbSwing × 0.6662) scaled by limbSwingAmount. The right arm adds π,
			// so it moves opposite the left: at limbSwing = 0 and limbSwingAmount = 1, left is 1 and
			// right is -1.
			this.Arm_L.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F) * limbSwingAmount;
			// Legs use frequency 1.0 instead of 0.6662, and the left leg's -1 factor puts it
			// opposite the right. For example, limbSwing = π and limbSwingAmount = 0.5 give -0.5
			// for the right leg and 0.5 for the left.
			this.Leg_Right.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * 1.0F * limbSwingAmount;
			// Converts degrees to radians the same way as the dummy model. Only the head's yaw and
			// pitch are set.
			this.Head.field_78796_g = netHeadYaw / (180F / (float) Math.PI);
			this.Head.field_78795_f = headPitch / (180F / (float) Math.PI);
			this.Arm_R.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F + (float) Math.PI) * limbSwingAmount;
			this.Leg_Left.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * -1.0F * limbSwingAmount;
		}

		@Override
		public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay,
				float red, float green, float blue, float alpha) {
			// head_thorns is not listed because Head draws its children. The colour arguments are
			// not forwarded.
			Leg_Right.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			Leg_Left.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			Body.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			Arm_R.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			Arm_L.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			Head.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
		}

		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			// Sets a part's three angles directly. It is used only for the thorns' fixed tilt.
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}

	}

}
