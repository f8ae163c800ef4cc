// Stand-in for the host (Minecraft 1.16 / Forge): the blocks tags, from data.
package net.minecraft.tags;

import net.minecraft.block.Block;
import net.minecraftforge.registries.ForgeRegistries;

public class BlockTags {
	private static final ITagCollection<Block> COLLECTION = ITagCollection.fromData("blocks", ForgeRegistries.BLOCKS);

	/** getCollection */
	public static ITagCollection<Block> func_199896_a() {
		return COLLECTION;
	}
}
