/*
 * Registers a humanoid renderer for ShadowofrealityEntity. When a ModelRegistryEvent arrives, the
 * factory builds a BipedRenderer that always uses one texture, attaches an armour layer, and
 * returns it.
 */
package eotw.entity.renderer;

import eotw.entity.ShadowofrealityEntity;

import net.minecraft.client.renderer.entity.BipedRenderer;
import net.minecraft.client.renderer.entity.layers.BipedArmorLayer;
import net.minecraft.client.renderer.entity.model.BipedModel;
import net.minecraft.entity.Entity;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.client.registry.RenderingRegistry;

@OnlyIn(Dist.CLIENT)
public class ShadowofrealityRenderer {
	/**
	 * registerModels is an instance method, so this handler needs a registered instance to run.
	 */
	public static class ModelRegisterHandler {
		@SubscribeEvent
		@OnlyIn(Dist.CLIENT)
		public void registerModels(ModelRegistryEvent event) {
			RenderingRegistry.registerEntityRenderingHandler(ShadowofrealityEntity.entity, renderManager -> {
				// The body model takes 0 and the shadow size is 0.5f. The texture override ignores
				// its entity argument.
				BipedRenderer customRender = new BipedRenderer(renderManager, new BipedModel(0), 0.5f) {
					@Override
					public ResourceLocation func_110775_a(Entity entity) {
						return new ResourceLocation("eotw:textures/ghost_of_reality.png");
					}
				};
				// The armour layer has to be attached before the renderer is returned. It gets two
				// further BipedModel instances built with 0.5f and 1f.
				customRender.func_177094_a(new BipedArmorLayer(customRender, new BipedModel(0.5f), new BipedModel(1f)));
				return customRender;
			});
		}
	}
}
