/*
 * Defines the dummy entity as a CreatureEntity in the CREATURE category, not a monster. It is
 * registered the same way as the other entities, built once at class load and queued in
 * initElements. Its attributes come from MobEntity's defaults instead of MonsterEntity's.
 */
package eotw.entity;

import eotw.EotwModElements;
import eotw.entity.renderer.DummyRenderer;

import net.minecraft.entity.CreatureEntity;
import net.minecraft.entity.EntityClassification;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.ai.attributes.GlobalEntityTypeAttributes;
import net.minecraft.world.World;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

@EotwModElements.ModElement.Tag
public class DummyEntity extends EotwModElements.ModElement {
	/**
	 * Built at class load with the CREATURE category and the size pair 0.6f, 1.8f; dummy is both
	 * the func_206830_a argument and the registry path.
	 */
	public static final EntityType entity = (EntityType.Builder.<CustomEntity>func_220322_a(CustomEntity::new, EntityClassification.CREATURE)
			.func_220321_a(0.6f, 1.8f)).func_206830_a("dummy").setRegistryName("dummy");

	public DummyEntity(EotwModElements instance) {
		super(instance, 2102);
		// Subscribes the DummyRenderer model handler to the mod event bus; without it the handler
		// gets no events.
		FMLJavaModLoadingContext.get().getModEventBus().register(new DummyRenderer.ModelRegisterHandler());
	}

	@Override
	public void initElements() {
		elements.entities.add(() -> entity);
	}

	@Override
	public void init(FMLCommonSetupEvent event) {
		// Uses MobEntity's attribute builder, matching the CreatureEntity base, unlike the
		// MonsterEntity builder used by the other entities here.
		GlobalEntityTypeAttributes.put(entity, MobEntity.func_233666_p_().func_233813_a_());
	}

	public static class CustomEntity extends CreatureEntity {
		public CustomEntity(EntityType<CustomEntity> type, World world) {
			super(type, world);
		}
	}
}
