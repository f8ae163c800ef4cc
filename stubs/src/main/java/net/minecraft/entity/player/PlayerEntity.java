// Stand-in for the host (Minecraft 1.16 / Forge): a player: inventory, abilities, food, experience, status messages; its tick posts PlayerTickEvent START
// and END.
package net.minecraft.entity.player;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.item.ItemEntity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.inventory.container.PlayerContainer;
import net.minecraft.item.ItemStack;
import net.minecraft.util.FoodStats;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;

public class PlayerEntity extends LivingEntity {
	public static final EntityType<PlayerEntity> TYPE = EntityType.Builder.<PlayerEntity>func_220322_a((t, w) -> null,
			net.minecraft.entity.EntityClassification.MISC).func_220321_a(0.6F, 1.8F).func_206830_a("player");
	public final PlayerInventory field_71071_by = new PlayerInventory(this);
	public final PlayerAbilities field_71075_bZ = new PlayerAbilities();
	public final PlayerContainer field_71069_bz;
	public int field_71068_ca; // experience level
	public int field_71067_cb; // experience total
	public float field_71106_cc; // experience progress within the level
	private final FoodStats foodStats = new FoodStats();
	private final String name;
	/** The status messages the player was sent (text, whether on the action bar). */
	public final List<Object[]> messages = new ArrayList<>();

	public PlayerEntity(World world, String name) {
		super(TYPE, world);
		this.name = name;
		this.field_71069_bz = new PlayerContainer(field_71071_by, !world.field_72995_K, this);
	}

	public String getName() {
		return name;
	}

	public FoodStats func_71024_bL() {
		return foodStats;
	}

	/** Whether the player may start eating: when hungry, or when the food ignores hunger. */
	public boolean func_71043_e(boolean ignoreHunger) {
		// The host also lets a player who takes no damage eat when full.
		return ignoreHunger || foodStats.func_75121_c();
	}

	/** Eating fills the food stats; a creative player keeps the stack whole. */
	@Override
	public ItemStack func_213357_a(World world, ItemStack stack) {
		foodStats.func_221410_a(stack.func_77973_b(), stack);
		return field_71075_bZ.field_75098_d ? stack : super.func_213357_a(world, stack);
	}

	public void func_146105_b(ITextComponent text, boolean actionBar) {
		// Recorded in messages; the host's player class ignores this call, and its server player
		// sends a packet.
		messages.add(new Object[]{text, actionBar});
	}

	/** Experience points; each full bar raises the level. */
	public void func_195068_e(int amount) {
		// Unlike the host, the total is not clamped, and negative points never lower the level.
		field_71067_cb += amount;
		field_71106_cc += (float) amount / func_71050_bK();
		while (field_71106_cc >= 1.0F) {
			field_71106_cc = (field_71106_cc - 1.0F) * func_71050_bK();
			field_71068_ca++;
			field_71106_cc /= func_71050_bK();
		}
	}

	public int func_71050_bK() {
		return field_71068_ca >= 30 ? 112 + (field_71068_ca - 30) * 9 : field_71068_ca >= 15 ? 37 + (field_71068_ca - 15) * 5 : 7 + field_71068_ca * 2;
	}

	/** Drops a stack at the player's feet. */
	public ItemEntity func_71019_a(ItemStack stack, boolean traceItem) {
		if (stack.func_190926_b())
			return null;
		// traceItem is ignored; the host also marks the thrower and sets a 40-tick pickup delay
		// and throw motion.
		ItemEntity item = new ItemEntity(field_70170_p, func_226277_ct_(), func_226278_cu_() + 1.3, func_226281_cx_(), stack);
		field_70170_p.func_217376_c(item);
		return item;
	}

	@Override
	public ItemStack func_184582_a(EquipmentSlotType slot) {
		switch (slot) {
			case MAINHAND:
				return field_71071_by.func_70448_g();
			case OFFHAND:
				return field_71071_by.field_184439_c.get(0);
			default:
				return field_71071_by.field_70460_b.get(slot.func_188454_b());
		}
	}

	@Override
	public void func_184201_a(EquipmentSlotType slot, ItemStack stack) {
		switch (slot) {
			case MAINHAND:
				field_71071_by.field_70462_a.set(field_71071_by.field_70461_c, stack);
				break;
			case OFFHAND:
				field_71071_by.field_184439_c.set(0, stack);
				break;
			default:
				field_71071_by.field_70460_b.set(slot.func_188454_b(), stack);
		}
	}

	/** One tick: START, the living tick and the inventory's tick, then END. */
	@Override
	public void func_70071_h_() {
		MinecraftForge.EVENT_BUS.post(new TickEvent.PlayerTickEvent(TickEvent.Phase.START, this));
		super.func_70071_h_();
		field_71071_by.func_70429_k();
		MinecraftForge.EVENT_BUS.post(new TickEvent.PlayerTickEvent(TickEvent.Phase.END, this));
	}
}
