// Stand-in for the host (Minecraft 1.16 / Forge): reads and writes a stack's enchantments, kept in its "Enchantments" tag list as {id, lvl}.
package net.minecraft.enchantment;

import java.util.LinkedHashMap;
import java.util.Map;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.nbt.INBT;
import net.minecraft.nbt.ListNBT;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.registries.ForgeRegistries;

public class EnchantmentHelper {
	/** getEnchantmentLevel: the level of the first entry for it, 0 without one. */
	public static int func_77506_a(Enchantment enchantment, ItemStack stack) {
		for (INBT entry : stack.func_77986_q())
			if (String.valueOf(enchantment.getRegistryName()).equals(((CompoundNBT) entry).func_74779_i("id")))
				return ((CompoundNBT) entry).func_74765_d("lvl");
		return 0;
	}

	/** getEnchantments */
	public static Map<Enchantment, Integer> func_82781_a(ItemStack stack) {
		Map<Enchantment, Integer> map = new LinkedHashMap<>();
		// A repeated id keeps its first level here; the game keeps the last.
		for (INBT entry : stack.func_77986_q())
			map.putIfAbsent(ForgeRegistries.ENCHANTMENTS.getValue(new ResourceLocation(((CompoundNBT) entry).func_74779_i("id"))),
					(int) ((CompoundNBT) entry).func_74765_d("lvl"));
		return map;
	}

	/** setEnchantments: replaces the list (none left: the tag loses it). */
	public static void func_82782_a(Map<Enchantment, Integer> enchantments, ItemStack stack) {
		ListNBT list = new ListNBT();
		enchantments.forEach((enchantment, level) -> {
			CompoundNBT entry = new CompoundNBT();
			entry.func_74778_a("id", String.valueOf(enchantment.getRegistryName()));
			entry.func_74777_a("lvl", (short) (int) level);
			list.add(entry);
		});
		// Enchanted books get this list too, unlike the game, which stores theirs as stored
		// enchantments.
		if (list.isEmpty())
			stack.func_196082_o().func_82580_o("Enchantments");
		else
			stack.func_196082_o().func_218657_a("Enchantments", list);
	}
}
