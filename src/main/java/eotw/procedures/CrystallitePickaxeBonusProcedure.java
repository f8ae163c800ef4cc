/*
 * Tracks progress in an item stack's tag from func_196082_o. Calls whose blockstate is in the
 * forge:ores block tag raise crystal_memory, and other calls turn a reached multiple of 2500 into
 * a level of MemoryofPreciousStonesEnchantment, up to 10. Once the stack is at level 10, non-ore
 * calls instead call func_195068_e(2) on a player.
 */
package eotw.procedures;

import eotw.EotwMod;
import eotw.enchantment.MemoryofPreciousStonesEnchantment;

import java.util.Map;

import net.minecraft.block.BlockState;
import net.minecraft.enchantment.Enchantment;
import net.minecraft.enchantment.EnchantmentHelper;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.tags.BlockTags;
import net.minecraft.util.ResourceLocation;

public class CrystallitePickaxeBonusProcedure {
	/**
	 * On ore blocks this counts crystal_memory. On other blocks it grants or raises the
	 * MemoryofPreciousStones enchantment once at each multiple of 2500 above the last one rewarded.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("blockstate") == null) {
			if (!dependencies.containsKey("blockstate"))
				EotwMod.LOGGER.warn("Failed to load dependency blockstate for procedure CrystallitePickaxeBonus!");
			return;
		}
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				EotwMod.LOGGER.warn("Failed to load dependency entity for procedure CrystallitePickaxeBonus!");
			return;
		}
		if (dependencies.get("itemstack") == null) {
			if (!dependencies.containsKey("itemstack"))
				EotwMod.LOGGER.warn("Failed to load dependency itemstack for procedure CrystallitePickaxeBonus!");
			return;
		}
		BlockState blockstate = (BlockState) dependencies.get("blockstate");
		Entity entity = (Entity) dependencies.get("entity");
		ItemStack itemstack = (ItemStack) dependencies.get("itemstack");
		if (BlockTags.func_199896_a().func_241834_b(new ResourceLocation("forge:ores")).func_230235_a_(blockstate.func_177230_c())) {
			itemstack.func_196082_o().func_74780_a("crystal_memory", itemstack.func_196082_o().func_74769_h("crystal_memory") + 1);
		} else if (itemstack.func_196082_o().func_74769_h("crystal_memory") % 2500 == 0
				&& itemstack.func_196082_o().func_74769_h("crystal_memory") / 2500 > itemstack.func_196082_o().func_74769_h("crystal_memory_level")
				&& EnchantmentHelper.func_77506_a(MemoryofPreciousStonesEnchantment.enchantment, itemstack) == 0) {
			// Only ore calls add to the count and only non-ore calls reward, so a reward needs a
			// non-ore call while the count sits exactly on a multiple. At 2500 with level 0, the
			// enchantment is added at 1 and crystal_memory_level becomes 1. If another ore call
			// first moves the count to 2501, nothing is granted until 5000. A count of 0 gives a
			// ratio of 0, which is not above 0, so nothing happens.
			itemstack.func_77966_a(MemoryofPreciousStonesEnchantment.enchantment, 1);
			itemstack.func_196082_o().func_74780_a("crystal_memory_level", itemstack.func_196082_o().func_74769_h("crystal_memory_level") + 1);
		} else if (itemstack.func_196082_o().func_74769_h("crystal_memory") % 2500 == 0
				&& itemstack.func_196082_o().func_74769_h("crystal_memory") / 2500 > itemstack.func_196082_o().func_74769_h("crystal_memory_level")
				&& EnchantmentHelper.func_77506_a(MemoryofPreciousStonesEnchantment.enchantment, itemstack) != 0
				&& EnchantmentHelper.func_77506_a(MemoryofPreciousStonesEnchantment.enchantment, itemstack) <= 9) {
			{
				// The existing entry is removed and written back with func_82782_a before
				// func_77966_a adds the new level, so the old level does not stay on the stack.
				// crystal_memory_level is raised first because it becomes the new level: 5000 at
				// level 1 gives level 2.
				Map<Enchantment, Integer> _enchantments = EnchantmentHelper.func_82781_a(itemstack);
				if (_enchantments.containsKey(MemoryofPreciousStonesEnchantment.enchantment)) {
					_enchantments.remove(MemoryofPreciousStonesEnchantment.enchantment);
					EnchantmentHelper.func_82782_a(_enchantments, itemstack);
				}
			}
			itemstack.func_196082_o().func_74780_a("crystal_memory_level", itemstack.func_196082_o().func_74769_h("crystal_memory_level") + 1);
			itemstack.func_77966_a(MemoryofPreciousStonesEnchantment.enchantment, (int) itemstack.func_196082_o().func_74769_h("crystal_memory_level"));
		} else if (EnchantmentHelper.func_77506_a(MemoryofPreciousStonesEnchantment.enchantment, itemstack) != 0
				&& EnchantmentHelper.func_77506_a(MemoryofPreciousStonesEnchantment.enchantment, itemstack) >= 10) {
			// Level 10 is reached through the branch above, where 9 at 25000 becomes 10. The <= 9
			// test then stops further upgrades, so from then on non-ore calls end here.
			if (entity instanceof PlayerEntity)
				((PlayerEntity) entity).func_195068_e(2);
		}
	}
}
