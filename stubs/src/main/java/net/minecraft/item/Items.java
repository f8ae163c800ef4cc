// Stand-in for the host (Minecraft 1.16 / Forge): the host's own items that the mod, its data and the stand-in name.
package net.minecraft.item;

import net.minecraftforge.registries.ForgeRegistries;

public class Items {
	public static final Item field_190931_a = host("air", new Item(new Item.Properties()));
	public static final Item field_151044_h = host("coal", new Item(new Item.Properties()));
	public static final Item field_151034_e = host("apple", new Item(new Item.Properties()));
	public static final Item field_151045_i = host("diamond", new Item(new Item.Properties()));

	/** Named and in the item registry, as the host's items are. */
	private static Item host(String name, Item item) {
		ForgeRegistries.ITEMS.register(item.setRegistryName(new net.minecraft.util.ResourceLocation(name)));
		return item;
	}
}
