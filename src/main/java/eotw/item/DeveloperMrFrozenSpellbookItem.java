/*
 * Registers a small projectile entity type and no item. The EntityType is built once when the
 * class loads, initElements queues a supplier that returns it, and the constructor subscribes a
 * renderer handler to the mod event bus. The projectile class extends AbstractArrowEntity and only
 * overrides two stack-returning methods.
 */
package eotw.item;

import eotw.EotwModElements;
import eotw.entity.renderer.DeveloperMrFrozenSpellbookRenderer;

import net.minecraft.entity.EntityClassification;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.IRendersAsItem;
import net.minecraft.entity.projectile.AbstractArrowEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

@EotwModElements.ModElement.Tag
public class DeveloperMrFrozenSpellbookItem extends EotwModElements.ModElement {
	/**
	 * Static and shared, so each supplier call returns the same raw EntityType object.
	 */
	public static final EntityType arrow = (EntityType.Builder.<ArrowCustomEntity>func_220322_a(ArrowCustomEntity::new, EntityClassification.MISC)
			.func_220321_a(0.5f, 0.5f)).func_206830_a("entitybulletdeveloper_mr_frozen_spellbook")
					.setRegistryName("entitybulletdeveloper_mr_frozen_spellbook");

	public DeveloperMrFrozenSpellbookItem(EotwModElements instance) {
		super(instance, 2110);
		FMLJavaModLoadingContext.get().getModEventBus().register(new DeveloperMrFrozenSpellbookRenderer.ModelRegisterHandler());
	}

	@Override
	public void initElements() {
		elements.entities.add(() -> arrow);
	}

	/**
	 * The _interface argument strips IRendersAsItem from this class on a dedicated server but
	 * keeps the class itself, so the entity still exists there.
	 */
	@OnlyIn(value = Dist.CLIENT, _interface = IRendersAsItem.class)
	public static class ArrowCustomEntity extends AbstractArrowEntity implements IRendersAsItem {
		public ArrowCustomEntity(EntityType<? extends ArrowCustomEntity> type, World world) {
			super(type, world);
		}

		/**
		 * Both overrides return the same shared ItemStack constant instead of building a stack on
		 * each call.
		 */
		@Override
		@OnlyIn(Dist.CLIENT)
		public ItemStack func_184543_l() {
			return ItemStack.field_190927_a;
		}

		@Override
		protected ItemStack func_184550_j() {
			return ItemStack.field_190927_a;
		}
	}
}
