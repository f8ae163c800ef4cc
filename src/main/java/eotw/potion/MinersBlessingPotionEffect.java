/*
 * Registers a beneficial potion effect named miners_blessing through a handler on the mod event
 * bus. Forge then fills the static holder with the registered effect.
 */
package eotw.potion;

import eotw.EotwModElements;

import net.minecraft.potion.Effect;
import net.minecraft.potion.EffectType;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.ObjectHolder;

@EotwModElements.ModElement.Tag
public class MinersBlessingPotionEffect extends EotwModElements.ModElement {
	@ObjectHolder("eotw:miners_blessing")
	public static final Effect potion = null;
	public MinersBlessingPotionEffect(EotwModElements instance) {
		super(instance, 1650);
		// Registering this element on the mod event bus is what makes registerEffect receive the
		// Effect registry event. Without it no miners_blessing effect would be registered.
		FMLJavaModLoadingContext.get().getModEventBus().register(this);
	}

	@SubscribeEvent
	public void registerEffect(RegistryEvent.Register<Effect> event) {
		// A new anonymous Effect subclass is created each time this handler runs, with the fixed
		// colour value and the registry name that matches the holder.
		event.getRegistry().register(new Effect(EffectType.BENEFICIAL, -6684775) {
		}.setRegistryName("miners_blessing"));
	}
}
