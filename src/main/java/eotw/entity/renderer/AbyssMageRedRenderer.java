/*
 * Builds the client-side look of the abyss mage and its projectile. A registration handler reacts
 * to the model-registry event. It binds the mage entity type to a mob renderer that draws the
 * humanoid model below with one fixed texture, and binds the projectile type to a flat sprite. The
 * model builds its parts once in the constructor. Each frame, the rotation method poses the head,
 * arms and legs from movement and look values, and then the render method draws all eight parts.
 */
package eotw.entity.renderer;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import eotw.entity.AbyssMageRedEntity;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.client.renderer.entity.SpriteRenderer;
import net.minecraft.client.renderer.entity.model.EntityModel;
import net.minecraft.client.renderer.model.ModelRenderer;
import net.minecraft.entity.Entity;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.MathHelper;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.client.registry.RenderingRegistry;

@OnlyIn(Dist.CLIENT)
public class AbyssMageRedRenderer {

	/**
	 * Its method only takes effect when an instance of this class is subscribed to the event bus
	 * that fires the model-registry event.
	 */
	public static class ModelRegisterHandler {
		@SubscribeEvent
		@OnlyIn(Dist.CLIENT)
		public void registerModels(ModelRegistryEvent event) {
			// Every instance of the mage type gets the same texture and a shadow radius of 0.5.
			RenderingRegistry.registerEntityRenderingHandler(AbyssMageRedEntity.entity,
					renderManager -> new MobRenderer(renderManager, new AbyssMageRedRenderer.Modelabyss_wizard(),
							0.5f) {
						@Override
						public ResourceLocation func_110775_a(Entity entity) {
							return new ResourceLocation("eotw:textures/abyss_mage_left_handed.png");
						}
					});
			// The projectile type is drawn as a camera-facing sprite by the game's item renderer,
			// so it has no model of its own.
			RenderingRegistry.registerEntityRenderingHandler(AbyssMageRedEntity.arrow,
					renderManager -> new SpriteRenderer(renderManager, Minecraft.func_71410_x().func_175599_af()));
		}
	}


	public static class Modelabyss_wizard extends EntityModel<Entity> {
		private final ModelRenderer head;
		private final ModelRenderer body;
		private final ModelRenderer leftArm;
		private final ModelRenderer rightArm;
		private final ModelRenderer leftLeg;
		private final ModelRenderer rightLeg;
		private final ModelRenderer staff_left_hand;
		private final ModelRenderer staff_right_hand;
		public Modelabyss_wizard() {
			// The texture sheet is 128 by 64 pixels, and every texture offset below must fall
			// inside it.
			field_78090_t = 128;
			field_78089_u = 64;

			head = new ModelRenderer(this);
			// The head pivot is at y = -6 and its box runs from -4 to 4, so the head spans y = -10
			// to -2 and meets the top of the body at -2.
			head.func_78793_a(0.0F, -6.0F, 0.0F);
			head.func_78784_a(0, 0).func_228303_a_(-4.0F, -4.0F, -4.0F, 8.0F, 8.0F, 8.0F, 0.0F, true);
			// This second box has the same size but is inflated by 0.25 on each side, so it wraps
			// the first as an outer layer taken from texture column 32.
			head.func_78784_a(32, 0).func_228303_a_(-4.0F, -4.0F, -4.0F, 8.0F, 8.0F, 8.0F, 0.25F, true);

			body = new ModelRenderer(this);
			body.func_78793_a(0.0F, -2.0F, 0.0F);
			body.func_78784_a(16, 16).func_228303_a_(-4.0F, 0.0F, -2.0F, 8.0F, 12.0F, 4.0F, 0.0F, true);
			body.func_78784_a(16, 49).func_228303_a_(-4.0F, 8.0F, -2.0F, 8.0F, 4.0F, 4.0F, 0.25F, true);
			body.func_78784_a(16, 32).func_228303_a_(-4.0F, 0.0F, -2.0F, 8.0F, 13.0F, 4.0F, 0.5F, true);

			leftArm = new ModelRenderer(this);
			leftArm.func_78793_a(-5.5F, -2.0F, 0.0F);
			leftArm.func_78784_a(40, 16).func_228303_a_(-2.5F, 0.0F, -2.0F, 4.0F, 12.0F, 4.0F, 0.0F, false);

			rightArm = new ModelRenderer(this);
			rightArm.func_78793_a(6.0F, -2.0F, 0.0F);
			rightArm.func_78784_a(40, 16).func_228303_a_(-2.0F, 0.0F, -2.0F, 4.0F, 12.0F, 4.0F, 0.0F, true);

			leftLeg = new ModelRenderer(this);
			// Legs pivot at y = 10, where the body ends (pivot -2 plus height 12). Their 14-unit
			// length then reaches down to y = 24.
			leftLeg.func_78793_a(-1.9F, 10.0F, 0.0F);
			leftLeg.func_78784_a(0, 16).func_228303_a_(-2.0F, 0.0F, -2.0F, 4.0F, 14.0F, 4.0F, 0.0F, false);

			rightLeg = new ModelRenderer(this);
			rightLeg.func_78793_a(1.9F, 10.0F, 0.0F);
			rightLeg.func_78784_a(0, 34).func_228303_a_(-2.0F, 0.0F, -2.0F, 4.0F, 14.0F, 4.0F, 0.0F, true);

			staff_left_hand = new ModelRenderer(this);
			staff_left_hand.func_78793_a(-6.0F, 9.0F, 0.0F);
			// 0.8727 radians is about 50 degrees, so each staff leans forward about the X axis.
			// Its pivot at y = 9 sits near the arm ends (arm pivot -2 plus length 12).
			setRotationAngle(staff_left_hand, 0.8727F, 0.0F, 0.0F);
			staff_left_hand.func_78784_a(56, 30).func_228303_a_(-1.0F, -19.0F, -2.0F, 2.0F, 32.0F, 2.0F, 0.0F, false);
			staff_left_hand.func_78784_a(64, 29).func_228303_a_(-1.5F, -22.0F, -2.5F, 1.0F, 3.0F, 3.0F, 0.0F, false);
			staff_left_hand.func_78784_a(64, 29).func_228303_a_(0.5F, -22.0F, -2.5F, 1.0F, 3.0F, 3.0F, 0.0F, false);
			// The inflate value of -0.5 shrinks this 2-unit cube to 1 unit, which sits between the
			// two 1-unit prongs placed just above.
			staff_left_hand.func_78784_a(64, 35).func_228303_a_(-1.0F, -21.5F, -2.0F, 2.0F, 2.0F, 2.0F, -0.5F, false);

			staff_right_hand = new ModelRenderer(this);
			staff_right_hand.func_78793_a(6.25F, 9.0F, 0.0F);
			setRotationAngle(staff_right_hand, 0.8727F, 0.0F, 0.0F);
			staff_right_hand.func_78784_a(72, 30).func_228303_a_(-1.0F, -19.0F, -2.0F, 2.0F, 32.0F, 2.0F, 0.0F, false);
			staff_right_hand.func_78784_a(80, 29).func_228303_a_(-1.5F, -22.0F, -2.5F, 1.0F, 3.0F, 3.0F, 0.0F, false);
			staff_right_hand.func_78784_a(80, 29).func_228303_a_(0.5F, -22.0F, -2.5F, 1.0F, 3.0F, 3.0F, 0.0F, false);
			staff_right_hand.func_78784_a(80, 35).func_228303_a_(-1.0F, -21.5F, -2.0F, 2.0F, 2.0F, 2.0F, -0.5F, false);
		}

		/**
		 * Parts are drawn in a fixed order with the caller's light and overlay. The color
		 * arguments are not forwarded, and each part applies its own pivot and rotation.
		 */
		@Override
		public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
			head.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			body.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			leftArm.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			rightArm.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			leftLeg.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			rightLeg.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			staff_left_hand.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			staff_right_hand.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
		}

		/**
		 * Sets all three rotation angles of the given part, in radians, replacing any earlier
		 * values.
		 */
		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}

		/**
		 * Runs before rendering each frame. The staffs are never touched here, so they keep the
		 * tilt set in the constructor while the arms swing.
		 */
		@Override
		public void func_225597_a_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
			// Degrees to radians: a net head yaw of 90 gives 90 / 57.2958, about 1.571.
			head.field_78796_g = netHeadYaw / (180F / (float) Math.PI);
			head.field_78795_f = headPitch / (180F / (float) Math.PI);

			// The legs use opposite signs so they swing against each other. For example, with
			// limbSwing 0 and limbSwingAmount 1, the right leg gets 1 radian and the left leg gets
			// -1.
			rightLeg.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * 1.0F * limbSwingAmount;
			// Adding pi flips the cosine, so the right arm always mirrors the left arm. At
			// limbSwing 0 and amount 1, the left arm gets 1 and the right arm gets -1.
			rightArm.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F + (float) Math.PI) * limbSwingAmount;
			leftArm.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F) * limbSwingAmount;
			leftLeg.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * -1.0F * limbSwingAmount;
		}
	}


}
