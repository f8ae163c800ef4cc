package eotw.procedures;

import eotw.EotwMod;

import java.util.Map;

import net.minecraft.item.ItemStack;

public class DivineKeySentienceChargeProcedure {
	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("itemstack") == null) {
			if (!dependencies.containsKey("itemstack"))
				EotwMod.LOGGER.warn("Failed to load dependency itemstack for procedure DivineKeySentienceCharge!");
			return;
		}
		ItemStack itemstack = (ItemStack) dependencies.get("itemstack");
		// This only runs when func_77952_i() is 1. Charge counts from 0 up to 1201, and the next
		// call resets it, so from 0 that call is the 1202nd. A charge above 1200 other than 1201
		// matches neither branch.
		if (itemstack.func_77952_i() == 1 && itemstack.func_196082_o().func_74769_h("charge") <= 1200) {
			itemstack.func_196082_o().func_74780_a("charge", (itemstack.func_196082_o().func_74769_h("charge") + 1));
		} else if (itemstack.func_77952_i() == 1 && itemstack.func_196082_o().func_74769_h("charge") == 1201) {
			itemstack.func_196085_b(0);
			itemstack.func_196082_o().func_74780_a("charge", (0));
		}
	}
}
