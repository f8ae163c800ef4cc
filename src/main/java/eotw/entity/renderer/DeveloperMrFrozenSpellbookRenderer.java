/*
 * Registers a client renderer for the entity type in DeveloperMrFrozenSpellbookItem.arrow that
 * draws it as a flat SpriteRenderer, using the item renderer of the running client.
 */
package eotw.entity.renderer;

import eotw.item.DeveloperMrFrozenSpellbookItem;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.entity.SpriteRenderer;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.client.registry.RenderingRegistry;

@OnlyIn(Dist.CLIENT)
public class DeveloperMrFrozenSpellbookRenderer {
	public static class ModelRegisterHandler {
		@SubscribeEvent
		@OnlyIn(Dist.CLIENT)
		public void registerModels(ModelRegistryEvent event) {
			// This is an instance method, so it fires only if a handler instance, not the class,
			// is on the event bus.
			RenderingRegistry.registerEntityRenderingHandler(DeveloperMrFrozenSpellbookItem.arrow,
					renderManager -> new SpriteRenderer(renderManager, Minecraft.func_71410_x().func_175599_af()));
		}
	}
}
