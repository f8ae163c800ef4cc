// Stand-in for the host (Minecraft 1.16 / Forge): the items tags, from data.
package net.minecraft.tags;

import net.minecraft.item.Item;
import net.minecraftforge.registries.ForgeRegistries;

public class ItemTags {
	private static final ITagCollection<Item> COLLECTION = ITagCollection.fromData("items", ForgeRegistries.ITEMS);

	/** getCollection */
	public static ITagCollection<Item> func_199903_a() {
		return COLLECTION;
	}
}
