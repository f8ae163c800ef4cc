/*
 * Registers the client renderer for DummyEntity.entity and defines the model it draws. The
 * handler's factory wraps a Modeldummy in a MobRenderer with a fixed texture path. Modeldummy
 * builds its five parts once in its constructor. On each frame the head angles are set from the
 * look direction, then every part is drawn with the same stack, light and overlay.
 */
package eotw.entity.renderer;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import eotw.entity.DummyEntity;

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
public class DummyRenderer {
	public static class ModelRegisterHandler {
		@SubscribeEvent
		@OnlyIn(Dist.CLIENT)
		public void registerModels(ModelRegistryEvent event) {
			RenderingRegistry.registerEntityRenderingHandler(DummyEntity.entity,
					renderManager -> new MobRenderer(renderManager, new Modeldummy(), 0f) {
		    			@Override
		    			public ResourceLocation func_110775_a(Entity entity) {
		     				return new ResourceLocation("eotw:textures/dummy_model.png");
		    			}
					});
		}
	}

	public static class Modeldummy extends EntityModel<Entity> {
		private final ModelRenderer legs;
		private final ModelRenderer arms_right;
		private final ModelRenderer arms_left;
		private final ModelRenderer body;
		private final ModelRenderer head;

		public Modeldummy() {
			// These set the texture sheet size. They come before the parts are made, because each
			// ModelRenderer reads the sheet size from the model when it is created.
			field_78090_t = 80;
			field_78089_u = 32;
			legs = new ModelRenderer(this);
			legs.func_78793_a(0.0F, 24.0F, 0.0F);
			// Each leg box is 2 wide, placed at x -4 and x 2, so the legs span -4..-2 and 2..4.
			// Both legs share texture offset (0,18) with both arms.
			legs.func_78784_a(0, 18).func_228303_a_(-4.0F, -12.0F, -1.0F, 2.0F, 12.0F, 2.0F, 0.0F, false);
			legs.func_78784_a(0, 18).func_228303_a_(2.0F, -12.0F, -1.0F, 2.0F, 12.0F, 2.0F, 0.0F, false);
			arms_right = new ModelRenderer(this);
			arms_right.func_78793_a(-3.0F, 0.0F, 0.0F);
			// The arms tilt 0.3491 rad about Z in opposite directions. The left arm's box is also
			// mirrored, so it reuses the same texture region flipped.
			setRotationAngle(arms_right, 0.0F, 0.0F, 0.3491F);
			arms_right.func_78784_a(0, 18).func_228303_a_(-1.0F, 0.0F, -1.0F, 2.0F, 12.0F, 2.0F, 0.0F, false);
			arms_left = new ModelRenderer(this);
			arms_left.func_78793_a(3.0F, 0.0F, 0.0F);
			setRotationAngle(arms_left, 0.0F, 0.0F, -0.3491F);
			arms_left.func_78784_a(0, 18).func_228303_a_(-1.0F, 0.0F, -1.0F, 2.0F, 12.0F, 2.0F, 0.0F, true);
			body = new ModelRenderer(this);
			body.func_78793_a(0.0F, 24.0F, 0.0F);
			body.func_78784_a(8, 13).func_228303_a_(-4.0F, -25.0F, -3.0F, 8.0F, 13.0F, 6.0F, 0.0F, false);
			head = new ModelRenderer(this);
			// The head pivot sits off-centre. Both its 11-cube and the zero-depth 9×8 plane turn
			// with it when the head angles change.
			head.func_78793_a(0.25F, -6.5F, -2.875F);
			head.func_78784_a(36, 10).func_228303_a_(-5.5F, -5.5F, -2.625F, 11.0F, 11.0F, 11.0F, 0.0F, false);
			head.func_78784_a(32, 1).func_228303_a_(-4.5F, -4.0F, -2.875F, 9.0F, 8.0F, 0.0F, 0.0F, false);
		}

		@Override
		public void func_225597_a_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
			// Only the head follows netHeadYaw and headPitch. Dividing by 180/π turns degrees into
			// radians, e.g. 90 → 1.5708.
			this.head.field_78796_g = netHeadYaw / (180F / (float) Math.PI);
			this.head.field_78795_f = headPitch / (180F / (float) Math.PI);
		}

		@Override
		public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay,
				float red, float green, float blue, float alpha) {
			// Red, green, blue and alpha are not passed on, so a colour tint given by the caller
			// has no effect.
			legs.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			arms_right.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			arms_left.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			body.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			head.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
		}

		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			// Writes the part's three angle fields directly. It is used only for the two arm tilts
			// during construction.
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}

	}

}
