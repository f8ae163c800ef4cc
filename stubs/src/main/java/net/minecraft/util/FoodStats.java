// Stand-in for the host (Minecraft 1.16 / Forge): a player's food level and saturation; eating raises them by the food's values.
package net.minecraft.util;

import net.minecraft.item.Food;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;

public class FoodStats {
	private int foodLevel = 20;
	private float saturationLevel = 5.0F;

	/** Eats a food: its hunger fills the food level (up to 20), hunger times its saturation twice over the saturation (up to the food level). */
	public void func_221410_a(Item item, ItemStack stack) {
		if (item.func_219971_r()) {
			Food food = item.func_219967_s();
			foodLevel = Math.min(foodLevel + food.func_221466_a(), 20);
			saturationLevel = Math.min(saturationLevel + food.func_221466_a() * food.func_221469_b() * 2.0F, foodLevel);
		}
	}

	public int func_75116_a() {
		return foodLevel;
	}

	public float func_75115_e() {
		return saturationLevel;
	}

	public void func_75114_a(int foodLevel) {
		this.foodLevel = foodLevel;
	}

	/** Whether the player is hungry. */
	public boolean func_75121_c() {
		return foodLevel < 20;
	}
}
