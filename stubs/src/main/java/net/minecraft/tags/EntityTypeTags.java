// Stand-in for the host (Minecraft 1.16 / Forge): the entity types tags, from data.
package net.minecraft.tags;

import net.minecraft.entity.EntityType;
import net.minecraftforge.registries.ForgeRegistries;

public class EntityTypeTags {
	private static final ITagCollection<EntityType<?>> COLLECTION = ITagCollection.fromData("entity_types", ForgeRegistries.ENTITIES);

	/** getCollection */
	public static ITagCollection<EntityType<?>> func_219762_a() {
		return COLLECTION;
	}
}
