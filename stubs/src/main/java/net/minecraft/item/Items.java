// Stand-in for the host (Minecraft 1.16 / Forge): the host's own items that the mod and the stand-in name.
package net.minecraft.item;

public class Items {
	public static final Item field_190931_a = host("air", new Item(new Item.Properties()));
	public static final Item field_151044_h = host("coal", new Item(new Item.Properties()));

	private static Item host(String name, Item item) {
		return item.setRegistryName(new net.minecraft.util.ResourceLocation(name));
	}
}
