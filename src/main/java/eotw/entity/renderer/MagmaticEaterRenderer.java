/*
 * Draws MagmaticEaterEntity on the client. The handler registers a mob renderer that pairs a
 * four-legged, two-headed model with one texture. The constructor builds four legs, a body slab
 * and two heads, and gives each head two horn groups, one of which is tilted further through a
 * nested child. Before each draw, the angle method points both heads along the entity's yaw and
 * pitch and swings the legs from limbSwing. The draw method then renders the seven top-level
 * parts, and their children are drawn along with them.
 */
package eotw.entity.renderer;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import eotw.entity.MagmaticEaterEntity;

import net.minecraft.client.renderer.entity.MobRenderer;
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
public class MagmaticEaterRenderer {
	public static class ModelRegisterHandler {
		@SubscribeEvent
		@OnlyIn(Dist.CLIENT)
		public void registerModels(ModelRegistryEvent event) {
			RenderingRegistry.registerEntityRenderingHandler(MagmaticEaterEntity.entity,
                    (renderManager) -> new MobRenderer(renderManager, new Modelmagmatic_eater(), 0.5f) {
                        @Override
                        public ResourceLocation func_110775_a(Entity entity) {
                            return new ResourceLocation("eotw:textures/magmatic_eater.png");
                        }
                    });
		}
	}

	public static class Modelmagmatic_eater extends EntityModel<Entity> {
		private final ModelRenderer Leg_r_1;
		private final ModelRenderer leg_r_2;
		private final ModelRenderer leg_l_1;
		private final ModelRenderer leg_l_2;
		private final ModelRenderer body;
		private final ModelRenderer Head;
		private final ModelRenderer Head_1_horns;
		private final ModelRenderer Head_1_horns2;
		private final ModelRenderer cube_r1;
		private final ModelRenderer Head2;
		private final ModelRenderer Head_2_horns;
		private final ModelRenderer Head_Horns2;
		private final ModelRenderer cube_r2;

		public Modelmagmatic_eater() {
			field_78090_t = 64;
			field_78089_u = 32;

			Leg_r_1 = new ModelRenderer(this);
			// Each leg box runs from 0 to 6 below a pivot at height 18, so the leg reaches height
			// 24. Rotating the leg swings it about its top end. The four pivots sit at x ±5.5 and
			// z -7.5 or 4.5.
			Leg_r_1.func_78793_a(-5.5F, 18.0F, -7.5F);
			Leg_r_1.func_78784_a(0, 0).func_228303_a_(-1.5F, 0.0F, -1.5F, 3.0F, 6.0F, 3.0F, 0.0F, false);


			leg_r_2 = new ModelRenderer(this);
			leg_r_2.func_78793_a(-5.5F, 18.0F, 4.5F);
			leg_r_2.func_78784_a(0, 0).func_228303_a_(-1.5F, 0.0F, -1.5F, 3.0F, 6.0F, 3.0F, 0.0F, false);


			leg_l_1 = new ModelRenderer(this);
			leg_l_1.func_78793_a(5.5F, 18.0F, -7.5F);
			leg_l_1.func_78784_a(0, 0).func_228303_a_(-1.5F, 0.0F, -1.5F, 3.0F, 6.0F, 3.0F, 0.0F, false);


			leg_l_2 = new ModelRenderer(this);
			leg_l_2.func_78793_a(5.5F, 18.0F, 4.5F);
			leg_l_2.func_78784_a(0, 0).func_228303_a_(-1.5F, 0.0F, -1.5F, 3.0F, 6.0F, 3.0F, 0.0F, false);


			body = new ModelRenderer(this);
			body.func_78793_a(0.0F, 16.5F, -2.5F);
			// The body box spans x -6 to 6, heights 14 to 19 and z -10 to 5 once its pivot is
			// added, so all four leg pivots fall under it.
			body.func_78784_a(0, 0).func_228303_a_(-6.0F, -2.5F, -7.5F, 12.0F, 5.0F, 15.0F, 0.0F, false);


			Head = new ModelRenderer(this);
			// Head's pivot is at z -9 and its box runs from -4 to 2, while Head2's pivot is at z
			// -8 and its box runs from -5 to 1. Both heads therefore cover z -13 to -7 and sit
			// side by side at x -4 and 4; the differing pivots only change the point each head
			// turns about.
			Head.func_78793_a(-4.0F, 15.0F, -9.0F);
			Head.func_78784_a(0, 20).func_228303_a_(-3.0F, -5.0F, -4.0F, 6.0F, 6.0F, 6.0F, 0.0F, false);


			Head_1_horns = new ModelRenderer(this);
			// Head_1_horns is offset by 1 in z, while Head_2_horns is offset by 0. Both horn
			// groups therefore pivot at world z -8, since the head pivots are -9 + 1 and -8 + 0.
			Head_1_horns.func_78793_a(0.0F, 0.0F, 1.0F);
			Head.func_78792_a(Head_1_horns);
			setRotationAngle(Head_1_horns, -0.3927F, 0.0F, 0.0F);
			Head_1_horns.func_78784_a(24, 28).func_228303_a_(1.5F, -6.7346F, -3.8478F, 1.0F, 3.0F, 1.0F, 0.0F, false);
			Head_1_horns.func_78784_a(24, 28).func_228303_a_(-0.5F, -6.7346F, -3.8478F, 1.0F, 3.0F, 1.0F, 0.0F, false);
			Head_1_horns.func_78784_a(24, 28).func_228303_a_(-2.5F, -6.7346F, -3.8478F, 1.0F, 3.0F, 1.0F, 0.0F, false);

			Head_1_horns2 = new ModelRenderer(this);
			Head_1_horns2.func_78793_a(0.0F, 0.0F, 1.0F);
			Head.func_78792_a(Head_1_horns2);
			// Head_1_horns2 holds no cubes of its own and only supplies a -0.5672 tilt about x for
			// cube_r1.
			setRotationAngle(Head_1_horns2, -0.5672F, 0.0F, 0.0F);


			cube_r1 = new ModelRenderer(this);
			cube_r1.func_78793_a(0.0F, 0.0F, 0.0F);
			Head_1_horns2.func_78792_a(cube_r1);
			// cube_r1 pivots at its parent's origin and turns only about x, so its tilt adds to
			// its parent's: -0.5672 + -0.3927 = -0.9599 radians in total. This leans this row of
			// horns back further than the -0.3927 row.
			setRotationAngle(cube_r1, -0.3927F, 0.0F, 0.0F);
			cube_r1.func_78784_a(24, 28).func_228303_a_(-0.5F, -6.6117F, -6.8972F, 1.0F, 3.0F, 1.0F, 0.0F, false);
			cube_r1.func_78784_a(24, 28).func_228303_a_(-2.5F, -6.6117F, -6.8972F, 1.0F, 3.0F, 1.0F, 0.0F, false);
			cube_r1.func_78784_a(24, 28).func_228303_a_(1.5F, -6.6117F, -6.8972F, 1.0F, 3.0F, 1.0F, 0.0F, false);

			Head2 = new ModelRenderer(this);
			Head2.func_78793_a(4.0F, 15.0F, -8.0F);
			Head2.func_78784_a(0, 20).func_228303_a_(-3.0F, -5.0F, -5.0F, 6.0F, 6.0F, 6.0F, 0.0F, false);


			Head_2_horns = new ModelRenderer(this);
			Head_2_horns.func_78793_a(0.0F, 0.0F, 0.0F);
			Head2.func_78792_a(Head_2_horns);
			setRotationAngle(Head_2_horns, -0.3927F, 0.0F, 0.0F);
			Head_2_horns.func_78784_a(24, 28).func_228303_a_(1.5F, -6.7346F, -3.8478F, 1.0F, 3.0F, 1.0F, 0.0F, false);
			Head_2_horns.func_78784_a(24, 28).func_228303_a_(-0.5F, -6.7346F, -3.8478F, 1.0F, 3.0F, 1.0F, 0.0F, false);
			Head_2_horns.func_78784_a(24, 28).func_228303_a_(-2.5F, -6.7346F, -3.8478F, 1.0F, 3.0F, 1.0F, 0.0F, false);

			Head_Horns2 = new ModelRenderer(this);
			Head_Horns2.func_78793_a(0.0F, 0.0F, 0.0F);
			Head2.func_78792_a(Head_Horns2);
			// This mirrors Head_1_horns2 and cube_r1 for the second head, giving the same -0.9599
			// total tilt for its back row of horns.
			setRotationAngle(Head_Horns2, -0.5672F, 0.0F, 0.0F);


			cube_r2 = new ModelRenderer(this);
			cube_r2.func_78793_a(0.0F, 0.0F, 0.0F);
			Head_Horns2.func_78792_a(cube_r2);
			setRotationAngle(cube_r2, -0.3927F, 0.0F, 0.0F);
			cube_r2.func_78784_a(24, 28).func_228303_a_(-0.5F, -6.6117F, -6.8972F, 1.0F, 3.0F, 1.0F, 0.0F, false);
			cube_r2.func_78784_a(24, 28).func_228303_a_(-2.5F, -6.6117F, -6.8972F, 1.0F, 3.0F, 1.0F, 0.0F, false);
			cube_r2.func_78784_a(24, 28).func_228303_a_(1.5F, -6.6117F, -6.8972F, 1.0F, 3.0F, 1.0F, 0.0F, false);
		}

		@Override
		public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
			// The horn groups are not drawn here, because they are children of the two heads and
			// are drawn through Head and Head2.
			Leg_r_1.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			leg_r_2.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			leg_l_1.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			leg_l_2.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			body.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			Head.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			Head2.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
		}

		/**
		 * The constructor uses this to set the fixed horn tilts. It replaces all three angles, in
		 * radians, so calling it on a part that the angle method animates would be overwritten on
		 * the next frame.
		 */
		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}

		@Override
		public void func_225597_a_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
			// Converts degrees to radians. With a headPitch of 45, Head is tilted by about 0.785.
			this.Head.field_78796_g = netHeadYaw / (float) (180 / Math.PI);
			this.Head.field_78795_f = headPitch / (float) (180 / Math.PI);
			// Swing amplitude scales with limbSwingAmount, so when limbSwingAmount is 0 the legs hang
			// straight. leg_r_2 uses a rate of 0.6662 per unit of limbSwing, while the other three
			// legs use 1.
			this.leg_r_2.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F) * 1f * limbSwingAmount;
			// Head2 receives exactly the same angles as Head, so both heads face the same way,
			// each turning about its own pivot.
			this.Head2.field_78796_g = netHeadYaw / (float) (180 / Math.PI);
			this.Head2.field_78795_f = headPitch / (float) (180 / Math.PI);
			// Leg_r_1 and leg_l_2, which are diagonal, share the same angle; leg_l_1 is negated
			// and swings opposite. For example, with limbSwing = 0 and limbSwingAmount = 1, Leg_r_1
			// is 1 radian and leg_l_1 is -1.
			this.Leg_r_1.field_78795_f = MathHelper.func_76134_b(limbSwing * 1f) * 1f * limbSwingAmount;
			this.leg_l_2.field_78795_f = MathHelper.func_76134_b(limbSwing * 1f) * 1f * limbSwingAmount;
			this.leg_l_1.field_78795_f = MathHelper.func_76134_b(limbSwing * 1f) * -1f * limbSwingAmount;
		}
	}

}
