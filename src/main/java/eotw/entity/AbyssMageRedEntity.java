/*
 * Defines two entity types: abyss_mage_red, a MonsterEntity subclass, and a companion arrow
 * entity, entitybulletabyss_mage_red. Both types are built once when the class loads and handed to
 * the mod's entity list by initElements. The constructor wires up the renderer's model handler on
 * the mod bus. Common setup attaches monster attributes to the mage type.
 */
package eotw.entity;

import eotw.EotwModElements;
import eotw.entity.renderer.AbyssMageRedRenderer;

import net.minecraft.entity.EntityClassification;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.IRendersAsItem;
import net.minecraft.entity.ai.attributes.GlobalEntityTypeAttributes;
import net.minecraft.entity.monster.MonsterEntity;
import net.minecraft.entity.projectile.AbstractArrowEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

@EotwModElements.ModElement.Tag
public class AbyssMageRedEntity extends EotwModElements.ModElement {
	/**
	 * Built at class load with the size pair 0.6f, 1.8f; the same string serves as the
	 * func_206830_a argument and the registry path.
	 */
	public static final EntityType entity = (EntityType.Builder.<CustomEntity>func_220322_a(CustomEntity::new, EntityClassification.MONSTER)
			.func_220321_a(0.6f, 1.8f)).func_206830_a("abyss_mage_red").setRegistryName("abyss_mage_red");
	/**
	 * A second type in the MISC category with the size pair 0.5f, 0.5f; it is registered alongside
	 * the mage type in initElements.
	 */
	public static final EntityType arrow = (EntityType.Builder.<ArrowCustomEntity>func_220322_a(ArrowCustomEntity::new, EntityClassification.MISC)
			.func_220321_a(0.5f, 0.5f)).func_206830_a("entitybulletabyss_mage_red").setRegistryName("entitybulletabyss_mage_red");

	public AbyssMageRedEntity(EotwModElements instance) {
		super(instance, 2100);
		// Subscribes the renderer's ModelRegisterHandler to the mod event bus so its events reach
		// it; nothing else here refers to the renderer.
		FMLJavaModLoadingContext.get().getModEventBus().register(new AbyssMageRedRenderer.ModelRegisterHandler());
	}

	@Override
	public void initElements() {
		// Each supplier returns the same prebuilt instance rather than a new one, since an
		// EntityType must be registered only once.
		elements.entities.add(() -> entity);
		elements.entities.add(() -> arrow);
	}

	@Override
	public void init(FMLCommonSetupEvent event) {
		// Only the mage type receives an attribute map; a living entity type needs one before its
		// instances can exist, while the arrow type is not a living entity.
		GlobalEntityTypeAttributes.put(entity, MonsterEntity.func_234295_eR_().func_233813_a_());
	}

	public static class CustomEntity extends MonsterEntity {
		public CustomEntity(EntityType<CustomEntity> type, World world) {
			super(type, world);
		}
	}

	/**
	 * The _interface argument restricts the IRendersAsItem interface to the client side, so the
	 * interface is stripped on a dedicated server.
	 */
	@OnlyIn(value = Dist.CLIENT, _interface = IRendersAsItem.class)
	public static class ArrowCustomEntity extends AbstractArrowEntity implements IRendersAsItem {
		public ArrowCustomEntity(EntityType<? extends ArrowCustomEntity> type, World world) {
			super(type, world);
		}

		@Override
		@OnlyIn(Dist.CLIENT)
		public ItemStack func_184543_l() {
			// Returns the shared constant ItemStack.field_190927_a, so the arrow is drawn from
			// that stack.
			return ItemStack.field_190927_a;
		}

		@Override
		protected ItemStack func_184550_j() {
			// Also returns ItemStack.field_190927_a, the same constant as the method above.
			return ItemStack.field_190927_a;
		}
	}
}
