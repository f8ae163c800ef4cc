/*
 * Registers one enchantment under the name memoryof_precious_stones and exposes it through a
 * Forge-injected static field. The constructor subscribes this object to the mod event bus, so
 * registerEnchantment runs when the enchantment registry event fires.
 */
package eotw.enchantment;

import eotw.EotwModElements;

import net.minecraft.enchantment.Enchantment;
import net.minecraft.enchantment.EnchantmentType;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.ObjectHolder;

@EotwModElements.ModElement.Tag
public class MemoryofPreciousStonesEnchantment extends EotwModElements.ModElement {
	/**
	 * Forge fills this once the entry from registerEnchantment is registered; the path after eotw:
	 * must equal the setRegistryName string, or the field stays null.
	 */
	@ObjectHolder("eotw:memoryof_precious_stones")
	public static final Enchantment enchantment = null;
	public MemoryofPreciousStonesEnchantment(EotwModElements instance) {
		super(instance, 1651);
		// Without this subscription, registerEnchantment is never called and the enchantment never
		// enters the registry.
		FMLJavaModLoadingContext.get().getModEventBus().register(this);
	}

	@SubscribeEvent
	public void registerEnchantment(RegistryEvent.Register<Enchantment> event) {
		// CrystallitePickaxeBonus grants it at level 1 and raises it with the stored crystal_memory_level.
		event.getRegistry().register(new Enchantment(Enchantment.Rarity.RARE, EnchantmentType.DIGGER, new EquipmentSlotType[]{EquipmentSlotType.MAINHAND}) {
			// The anonymous subclass only overrides func_77325_b; rarity RARE, type DIGGER and the
			// main-hand slot come from the constructor arguments.
			@Override
			public int func_77325_b() {
				return 10;
			}
		}.setRegistryName("memoryof_precious_stones"));
	}
}
