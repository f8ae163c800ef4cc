// Stand-in for the host (Minecraft 1.16 / Forge): a cause of damage, with the entities behind it.
package net.minecraft.util;

import net.minecraft.entity.Entity;

public class DamageSource {
	public static final DamageSource field_76372_a = new DamageSource("inFire");
	public static final DamageSource field_76377_j = new DamageSource("generic");
	public static final DamageSource field_76376_m = new DamageSource("magic");
	public final String field_76373_n;
	private final Entity immediateSource;
	private final Entity trueSource;

	public DamageSource(String type) {
		this(type, null, null);
	}

	public DamageSource(String type, Entity immediateSource, Entity trueSource) {
		this.field_76373_n = type;
		this.immediateSource = immediateSource;
		this.trueSource = trueSource;
	}

	/** Damage dealt by an entity directly, such as a melee hit. */
	public static DamageSource func_76358_a(net.minecraft.entity.LivingEntity attacker) {
		return new DamageSource("mob", attacker, attacker);
	}

	/** Damage dealt by a projectile shot by an entity. */
	public static DamageSource func_76356_a(Entity projectile, Entity shooter) {
		return new DamageSource("arrow", projectile, shooter);
	}

	public Entity func_76364_f() {
		return immediateSource;
	}

	public Entity func_76346_g() {
		return trueSource;
	}
}
