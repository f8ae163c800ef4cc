// Stand-in for the host (Minecraft 1.16 / Forge): an arrow-type projectile: shot along a vector, moved by its motion
// each tick, stuck in the first non-air block it reaches, hurting the first living entity it touches.
package net.minecraft.entity.projectile;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.network.IPacket;
import net.minecraft.util.DamageSource;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.BlockRayTraceResult;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.world.World;
import net.minecraftforge.fml.network.FMLPlayMessages;

public abstract class AbstractArrowEntity extends Entity {
	public AbstractArrowEntity.PickupStatus field_70251_a = PickupStatus.DISALLOWED;
	protected boolean field_70254_i;
	private Entity shooter;
	private double damage = 2.0D;
	private int knockback;
	private boolean critical, silent;

	protected AbstractArrowEntity(EntityType<? extends AbstractArrowEntity> type, World world) {
		super(type, world);
	}

	protected AbstractArrowEntity(EntityType<? extends AbstractArrowEntity> type, double x, double y, double z, World world) {
		this(type, world);
		func_70107_b(x, y, z);
	}

	/** Starts at the shooter's eyes; a player's arrow may be picked up. */
	protected AbstractArrowEntity(EntityType<? extends AbstractArrowEntity> type, LivingEntity shooter, World world) {
		this(type, shooter.func_226277_ct_(), shooter.func_226278_cu_() + shooter.func_70047_e() - 0.1, shooter.func_226281_cx_(), world);
		this.shooter = shooter;
		if (shooter instanceof PlayerEntity)
			field_70251_a = PickupStatus.ALLOWED;
	}

	/** Its spawn packet (the stand-in has one kind). */
	public IPacket<?> func_213297_N() {
		return new FMLPlayMessages.SpawnEntity(this);
	}

	protected abstract ItemStack func_184550_j();

	public Entity func_234616_v_() {
		return shooter;
	}

	/** Motion along (x, y, z) at the given speed, off by a random spread of the given inaccuracy. */
	public void func_70186_c(double x, double y, double z, float velocity, float inaccuracy) {
		// The host also turns the arrow to face its motion.
		Vector3d d = new Vector3d(x, y, z).func_72432_b();
		double s = 0.0075D * inaccuracy;
		func_213317_d(new Vector3d(d.field_72450_a + field_70146_Z.nextGaussian() * s, d.field_72448_b + field_70146_Z.nextGaussian() * s,
				d.field_72449_c + field_70146_Z.nextGaussian() * s).func_186678_a(velocity));
	}

	public void func_174810_b(boolean silent) {
		this.silent = silent;
	}

	public void func_70243_d(boolean critical) {
		this.critical = critical;
	}

	public void func_70239_b(double damage) {
		this.damage = damage;
	}

	public void func_70240_a(int knockback) {
		this.knockback = knockback;
	}

	/** Moves by the motion in short steps: a non-air block stops it in the ground, a living entity is hit. */
	@Override
	public void func_70071_h_() {
		super.func_70071_h_();
		// The host also applies gravity and drag to the motion each tick.
		Vector3d m = func_213322_ci();
		int n = (int) Math.ceil(m.func_72433_c() * 4);
		for (int i = 0; i < n && !field_70254_i && !field_70128_L; i++) {
			Vector3d p = new Vector3d(func_226277_ct_(), func_226278_cu_(), func_226281_cx_()).func_178787_e(m.func_186678_a(1.0D / n));
			BlockPos pos = new BlockPos(p.field_72450_a, p.field_72448_b, p.field_72449_c);
			if (!field_70170_p.func_180495_p(pos).func_196958_f()) {
				func_213317_d(Vector3d.field_186680_a);
				func_230299_a_(new BlockRayTraceResult(pos));
				return;
			}
			func_70107_b(p.field_72450_a, p.field_72448_b, p.field_72449_c);
			for (Entity e : field_70170_p.func_241136_z_())
				if (e instanceof LivingEntity && e != shooter && Math.abs(e.func_226277_ct_() - p.field_72450_a) <= e.func_213311_cf() / 2
						&& Math.abs(e.func_226281_cx_() - p.field_72449_c) <= e.func_213311_cf() / 2 && p.field_72448_b >= e.func_226278_cu_()
						&& p.field_72448_b <= e.func_226278_cu_() + e.func_213302_cg()) {
					LivingEntity living = (LivingEntity) e;
					// The host scales damage by speed, adds a critical bonus and knockback, and
					// makes a blocked arrow bounce; here the raw value always lands and the arrow
					// is removed.
					living.func_70097_a(DamageSource.func_76356_a(this, shooter), (float) damage);
					living.func_85034_r(living.func_85035_bI() + 1);
					func_184548_a(living);
					func_70106_y();
					return;
				}
		}
	}

	public void func_230299_a_(BlockRayTraceResult result) {
		// The host also moves it to the hit point, plays a sound and starts a shake delay.
		field_70254_i = true;
	}

	protected void func_184548_a(LivingEntity living) {
	}

	/** A player touching it in the ground takes it up when its pickup status lets them. */
	@Override
	public void func_70100_b_(PlayerEntity player) {
		if (!field_70170_p.field_72995_K && field_70254_i && (field_70251_a == PickupStatus.ALLOWED
				&& player.field_71071_by.func_70441_a(func_184550_j()) || field_70251_a == PickupStatus.CREATIVE_ONLY && player.field_71075_bZ.field_75098_d))
			func_70106_y();
	}

	public enum PickupStatus {
		DISALLOWED, ALLOWED, CREATIVE_ONLY
	}
}
