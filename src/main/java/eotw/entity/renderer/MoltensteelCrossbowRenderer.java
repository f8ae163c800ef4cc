/*
 * Registers and defines the renderer for MoltensteelCrossbowItem.arrow projectiles. CustomRender
 * turns the matrix stack to the projectile's interpolated yaw and pitch, draws a Modelarrow_model
 * with a fixed texture, restores the stack, then calls the base renderer. Modelarrow_model has
 * static geometry with an empty angle hook, so only the renderer's rotations orient it.
 */
package eotw.entity.renderer;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import eotw.item.MoltensteelCrossbowItem;

import net.minecraft.client.renderer.IRenderTypeBuffer;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererManager;
import net.minecraft.client.renderer.entity.model.EntityModel;
import net.minecraft.client.renderer.model.ModelRenderer;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.entity.Entity;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.MathHelper;
import net.minecraft.util.math.vector.Vector3f;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.client.registry.RenderingRegistry;

@OnlyIn(Dist.CLIENT)
public class MoltensteelCrossbowRenderer {
	public static class ModelRegisterHandler {
		@SubscribeEvent
		@OnlyIn(Dist.CLIENT)
		public void registerModels(ModelRegistryEvent event) {
			RenderingRegistry.registerEntityRenderingHandler(MoltensteelCrossbowItem.arrow,
					renderManager -> new CustomRender(renderManager));
		}
	}

	@OnlyIn(Dist.CLIENT)
	public static class CustomRender extends EntityRenderer<MoltensteelCrossbowItem.ArrowCustomEntity> {
		private static final ResourceLocation texture = new ResourceLocation("eotw:textures/weapon_arrow_hellfire.png");

		public CustomRender(EntityRendererManager renderManager) {
			super(renderManager);
		}

		@Override
		public void func_225623_a_(MoltensteelCrossbowItem.ArrowCustomEntity entityIn, float entityYaw, float partialTicks,
				MatrixStack matrixStackIn, IRenderTypeBuffer bufferIn, int packedLightIn) {
			// The buffer is taken from a render type built on this entity's texture, so the
			// model's vertices use that sheet.
			IVertexBuilder vb = bufferIn.getBuffer(RenderType.func_228638_b_(func_110775_a(entityIn)));
			// Push before rotating so the turns apply only to this model. The matching pop comes
			// before super is called, so super sees the stack as it was given.
			matrixStackIn.func_227860_a_();
			// Yaw is blended from the last tick to this tick by partialTicks, then offset by -90
			// degrees. For example, previous 10, current 20 and partialTicks 0.5 give 15, so the
			// stack turns by -75.
			matrixStackIn.func_227863_a_(Vector3f.field_229181_d_
					.func_229187_a_(MathHelper.func_219799_g(partialTicks, entityIn.field_70126_B, entityIn.field_70177_z) - 90));
			// Pitch is blended the same way, then offset by +90 about the second axis.
			matrixStackIn.func_227863_a_(
					Vector3f.field_229183_f_.func_229187_a_(90 + MathHelper.func_219799_g(partialTicks, entityIn.field_70127_C, entityIn.field_70125_A)));
			final EntityModel model = new Modelarrow_model();
			// Modelarrow_model's render ignores the colour arguments, alpha 0.0625 included, and
			// forwards only stack, buffer, light and overlay.
			model.func_225598_a_(matrixStackIn, vb, packedLightIn, OverlayTexture.field_229196_a_, 1, 1, 1, 0.0625f);
			matrixStackIn.func_227865_b_();
			super.func_225623_a_(entityIn, entityYaw, partialTicks, matrixStackIn, bufferIn, packedLightIn);
		}

		@Override
		public ResourceLocation func_110775_a(MoltensteelCrossbowItem.ArrowCustomEntity entity) {
			return texture;
		}
	}

	public static class Modelarrow_model extends EntityModel<Entity> {
		private final ModelRenderer bb_main;
		private final ModelRenderer cube_r1;

		public Modelarrow_model() {
			field_78090_t = 32;
			field_78089_u = 32;
			bb_main = new ModelRenderer(this);
			bb_main.func_78793_a(0.0F, 24.0F, 0.0F);
			// Every box has zero depth, so the shape is built from flat cards: a 1×13 shaft, a 3×3
			// piece at its far end, and two 2×4 halves, the second one mirrored.
			bb_main.func_78784_a(0, 19).func_228303_a_(-0.5F, -13.0F, 0.0F, 1.0F, 13.0F, 0.0F, 0.0F, false);
			bb_main.func_78784_a(0, 16).func_228303_a_(-1.5F, -15.75F, 0.0F, 3.0F, 3.0F, 0.0F, 0.0F, false);
			bb_main.func_78784_a(0, 12).func_228303_a_(-2.0F, -4.0F, 0.0F, 2.0F, 4.0F, 0.0F, 0.0F, false);
			bb_main.func_78784_a(0, 12).func_228303_a_(0.0F, -4.0F, 0.0F, 2.0F, 4.0F, 0.0F, 0.0F, true);
			// cube_r1 is a child of bb_main, so it shares bb_main's pivot and is drawn whenever
			// bb_main is. Turned -1.5708 rad about Y, its copy of the same four cards stands
			// crosswise to the first set.
			cube_r1 = new ModelRenderer(this);
			cube_r1.func_78793_a(0.0F, 0.0F, 0.0F);
			bb_main.func_78792_a(cube_r1);
			setRotationAngle(cube_r1, 0.0F, -1.5708F, 0.0F);
			cube_r1.func_78784_a(0, 12).func_228303_a_(0.0F, -4.0F, 0.0F, 2.0F, 4.0F, 0.0F, 0.0F, true);
			cube_r1.func_78784_a(0, 12).func_228303_a_(-2.0F, -4.0F, 0.0F, 2.0F, 4.0F, 0.0F, 0.0F, false);
			cube_r1.func_78784_a(0, 16).func_228303_a_(-1.5F, -15.75F, 0.0F, 3.0F, 3.0F, 0.0F, 0.0F, false);
			cube_r1.func_78784_a(0, 19).func_228303_a_(-0.5F, -13.0F, 0.0F, 1.0F, 13.0F, 0.0F, 0.0F, false);
		}

		@Override
		public void func_225597_a_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
		}

		@Override
		public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay,
				float red, float green, float blue, float alpha) {
			bb_main.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
		}

		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}

	}

}
