/*
 * Supplies the client-side drawing for CursedSoulEntity. On the model registry event, a handler
 * registers a factory that builds a mob renderer around a three-cube model and one fixed texture.
 * The model builds its cubes once in the constructor, turns its single head part from the entity's
 * yaw and pitch, and then draws that part.
 */
package eotw.entity.renderer;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import eotw.entity.CursedSoulEntity;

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
public class CursedSoulRenderer {
	public static class ModelRegisterHandler {
		@SubscribeEvent
		@OnlyIn(Dist.CLIENT)
		public void registerModels(ModelRegistryEvent event) {
			RenderingRegistry.registerEntityRenderingHandler(CursedSoulEntity.entity,
                    (renderManager) -> new MobRenderer(renderManager, new Modelsoul_cursed(), 0.5f) {
                        @Override
                        public ResourceLocation func_110775_a(Entity entity) {
                            return new ResourceLocation("eotw:textures/soul_cursed.png");
                        }
                    });
		}
	}

	public static class Modelsoul_cursed extends EntityModel<Entity> {
		private final ModelRenderer head;

		public Modelsoul_cursed() {
			field_78090_t = 64;
			field_78089_u = 32;

			head = new ModelRenderer(this);
			// With the pivot at height 24 and the boxes spanning -12 to -4 above it, the cubes sit
			// between model heights 12 and 20.
			head.func_78793_a(0.0F, 24.0F, 0.0F);
			// All three cubes share one 8x8x8 footprint, and the last size argument shrinks each
			// one evenly. The -0.35 and -0.25 copies therefore nest just inside the first, and the
			// -0.25 copy takes its texture from row 16.
			head.func_78784_a(0, 0).func_228303_a_(-4.0F, -12.0F, -4.0F, 8.0F, 8.0F, 8.0F, 0.0F, false);
			head.func_78784_a(0, 0).func_228303_a_(-4.0F, -12.0F, -4.0F, 8.0F, 8.0F, 8.0F, -0.35F, false);
			head.func_78784_a(0, 16).func_228303_a_(-4.0F, -12.0F, -4.0F, 8.0F, 8.0F, 8.0F, -0.25F, false);
		}

		@Override
		public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
			head.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
		}

		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}

		@Override
		public void func_225597_a_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
			// Dividing by 180/π converts degrees to radians, so a yaw of 90 becomes about 1.571.
			this.head.field_78796_g = netHeadYaw / (float) (180 / Math.PI);
			this.head.field_78795_f = headPitch / (float) (180 / Math.PI);
		}
	}

}
