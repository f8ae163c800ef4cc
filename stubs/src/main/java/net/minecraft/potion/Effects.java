// Stand-in for the host (Minecraft 1.16 / Forge): the host's effects that the mod names.
package net.minecraft.potion;

import net.minecraft.util.ResourceLocation;

public class Effects {
	public static final Effect field_76424_c = host("speed", EffectType.BENEFICIAL);
	public static final Effect field_76422_e = host("haste", EffectType.BENEFICIAL);
	public static final Effect field_76420_g = host("strength", EffectType.BENEFICIAL);
	public static final Effect field_76432_h = host("instant_health", EffectType.BENEFICIAL);
	public static final Effect field_76428_l = host("regeneration", EffectType.BENEFICIAL);
	public static final Effect field_76429_m = host("resistance", EffectType.BENEFICIAL);
	public static final Effect field_76426_n = host("fire_resistance", EffectType.BENEFICIAL);
	public static final Effect field_76441_p = host("invisibility", EffectType.BENEFICIAL);
	public static final Effect field_76439_r = host("night_vision", EffectType.BENEFICIAL);
	public static final Effect field_76443_y = host("saturation", EffectType.BENEFICIAL);

	private static Effect host(String name, EffectType type) {
		// Named but left out of the registry and coloured 0, unlike the host's registered,
		// coloured effects.
		return new Effect(type, 0).setRegistryName(new ResourceLocation(name));
	}
}
