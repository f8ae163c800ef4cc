/*
 * Adds the cursed_soul monster entity type. The type is built statically, registered through
 * initElements, and paired with an attribute map in common setup. The constructor subscribes its
 * renderer's model handler to the mod event bus.
 */
package eotw.entity;

import eotw.EotwModElements;
import eotw.entity.renderer.CursedSoulRenderer;

import net.minecraft.entity.EntityClassification;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.ai.attributes.GlobalEntityTypeAttributes;
import net.minecraft.entity.monster.MonsterEntity;
import net.minecraft.world.World;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

@EotwModElements.ModElement.Tag
public class CursedSoulEntity extends EotwModElements.ModElement {
	/**
	 * One shared instance with the size pair 0.6f, 1.8f; cursed_soul serves as both the
	 * func_206830_a argument and the registry path.
	 */
	public static final EntityType entity = (EntityType.Builder.<CustomEntity>func_220322_a(CustomEntity::new, EntityClassification.MONSTER)
			.func_220321_a(0.6f, 1.8f)).func_206830_a("cursed_soul").setRegistryName("cursed_soul");

	public CursedSoulEntity(EotwModElements instance) {
		super(instance, 2101);
		// Without this subscription, the renderer's ModelRegisterHandler never receives mod bus
		// events.
		FMLJavaModLoadingContext.get().getModEventBus().register(new CursedSoulRenderer.ModelRegisterHandler());
	}

	@Override
	public void initElements() {
		elements.entities.add(() -> entity);
	}

	@Override
	public void init(FMLCommonSetupEvent event) {
		// Gives the type the attribute set built from MonsterEntity's defaults; this must happen
		// before any cursed_soul spawns.
		GlobalEntityTypeAttributes.put(entity, MonsterEntity.func_234295_eR_().func_233813_a_());
	}

	public static class CustomEntity extends MonsterEntity {
		public CustomEntity(EntityType<CustomEntity> type, World world) {
			super(type, world);
		}
	}
}
