/*
 * Gives a living entity short status effects when all four armour slots qualify, with a stronger
 * set when its world's key equals eotw:deadlands. Each slot accepts either the matching
 * DeadlandsArmorItem piece or any item in the forge:armor/bonus/any item tag, so mixed sets
 * qualify. The effects last 60 ticks, so they lapse unless the procedure runs again within about
 * three seconds.
 */
package eotw.procedures;

import eotw.EotwMod;
import eotw.item.DeadlandsArmorItem;

import java.util.Map;

import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.EffectInstance;
import net.minecraft.potion.Effects;
import net.minecraft.tags.ItemTags;
import net.minecraft.util.RegistryKey;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.registry.Registry;

public class DeadlandsArmorSetProcedure {
	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				EotwMod.LOGGER.warn("Failed to load dependency entity for procedure DeadlandsArmorSet!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// Non-living entities are tested with the item of ItemStack.field_190927_a in every slot.
		// Even if that passes, each effect call below is skipped for them, though field_70143_R is
		// still set to 0.
		if (((entity instanceof LivingEntity ? ((LivingEntity) entity).func_184582_a(EquipmentSlotType.FEET) : ItemStack.field_190927_a).func_77973_b() == DeadlandsArmorItem.boots
				|| ItemTags.func_199903_a().func_241834_b(new ResourceLocation("forge:armor/bonus/any"))
						.func_230235_a_((entity instanceof LivingEntity ? ((LivingEntity) entity).func_184582_a(EquipmentSlotType.FEET) : ItemStack.field_190927_a).func_77973_b()))
				&& ((entity instanceof LivingEntity ? ((LivingEntity) entity).func_184582_a(EquipmentSlotType.LEGS) : ItemStack.field_190927_a).func_77973_b() == DeadlandsArmorItem.legs
						|| ItemTags.func_199903_a().func_241834_b(new ResourceLocation("forge:armor/bonus/any"))
								.func_230235_a_(
										(entity instanceof LivingEntity ? ((LivingEntity) entity).func_184582_a(EquipmentSlotType.LEGS) : ItemStack.field_190927_a).func_77973_b()))
				&& ((entity instanceof LivingEntity ? ((LivingEntity) entity).func_184582_a(EquipmentSlotType.CHEST) : ItemStack.field_190927_a).func_77973_b() == DeadlandsArmorItem.body
						|| ItemTags.func_199903_a().func_241834_b(new ResourceLocation("forge:armor/bonus/any"))
								.func_230235_a_(
										(entity instanceof LivingEntity ? ((LivingEntity) entity).func_184582_a(EquipmentSlotType.CHEST) : ItemStack.field_190927_a).func_77973_b()))
				&& ((entity instanceof LivingEntity ? ((LivingEntity) entity).func_184582_a(EquipmentSlotType.HEAD) : ItemStack.field_190927_a).func_77973_b() == DeadlandsArmorItem.helmet
						|| ItemTags.func_199903_a().func_241834_b(new ResourceLocation("forge:armor/bonus/any"))
								.func_230235_a_(
										(entity instanceof LivingEntity ? ((LivingEntity) entity).func_184582_a(EquipmentSlotType.HEAD) : ItemStack.field_190927_a).func_77973_b()))) {
			// In eotw:deadlands the set gives field_76422_e and field_76429_m at amplifier 1 and
			// field_76426_n at 0. The false, false arguments to EffectInstance turn off the
			// ambient flag and the particles.
			if (entity.field_70170_p.func_234923_W_() == RegistryKey.func_240903_a_(Registry.field_239699_ae_, new ResourceLocation("eotw:deadlands"))) {
				if (entity instanceof LivingEntity)
					((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_76422_e, 60, 1, (false), (false)));
				if (entity instanceof LivingEntity)
					((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_76429_m, 60, 1, (false), (false)));
				if (entity instanceof LivingEntity)
					((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_76426_n, 60, 0, (false), (false)));
				entity.field_70143_R = 0;
			} else if (!(entity.field_70170_p.func_234923_W_() == RegistryKey.func_240903_a_(Registry.field_239699_ae_, new ResourceLocation("eotw:deadlands")))) {
				if (entity instanceof LivingEntity)
					((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_76429_m, 60, 0, (false), (false)));
				entity.field_70143_R = 0;
			}
		}
	}
}
