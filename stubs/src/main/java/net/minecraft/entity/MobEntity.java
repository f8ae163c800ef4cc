// Stand-in for the host (Minecraft 1.16 / Forge): a mob.
package net.minecraft.entity;

import net.minecraft.entity.ai.attributes.AttributeModifierMap;
import net.minecraft.world.World;

public abstract class MobEntity extends LivingEntity {
	protected MobEntity(EntityType<? extends MobEntity> type, World world) {
		super(type, world);
	}

	public static AttributeModifierMap.MutableAttribute func_233666_p_() {
		// The host's version also adds follow range and attack knockback.
		return LivingEntity.func_233639_cI_();
	}
}
