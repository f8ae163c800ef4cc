// Stand-in for the host (Minecraft 1.16 / Forge): posted when a living entity is attacked, before damage is dealt; cancelling stops the attack.
package net.minecraftforge.event.entity.living;

import net.minecraft.entity.LivingEntity;
import net.minecraft.util.DamageSource;
import net.minecraftforge.event.entity.EntityEvent;

/**
 * Cannot be cancelled in this stub and has no getEntityLiving; Forge's event is cancelable and
 * extends LivingEvent.
 */
public class LivingAttackEvent extends EntityEvent {
	private final DamageSource source;
	private final float amount;

	public LivingAttackEvent(LivingEntity entity, DamageSource source, float amount) {
		super(entity);
		this.source = source;
		this.amount = amount;
	}

	public DamageSource getSource() {
		return source;
	}

	public float getAmount() {
		return amount;
	}
}
