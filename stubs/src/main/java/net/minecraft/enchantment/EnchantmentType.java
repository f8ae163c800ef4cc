// Stand-in for the host (Minecraft 1.16 / Forge): what kind of item an enchantment fits.
package net.minecraft.enchantment;

public enum EnchantmentType {
	ARMOR, WEAPON, DIGGER, FISHING_ROD, BREAKABLE, BOW, WEARABLE, CROSSBOW, VANISHABLE
}
