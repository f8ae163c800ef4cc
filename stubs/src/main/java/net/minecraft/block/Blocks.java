// Stand-in for the host (Minecraft 1.16 / Forge): the host's own blocks that the mod names.
package net.minecraft.block;

import net.minecraft.block.material.Material;
import net.minecraft.util.ResourceLocation;

public class Blocks {
	public static final Block field_150350_a = host("air", new Block(AbstractBlock.Properties.func_200945_a(Material.field_151579_a).func_200942_a()));
	/**
	 * Hardness and resistance stay 0 for every block here, unlike Minecraft's stone, dirt and the
	 * rest.
	 */
	public static final Block field_150348_b = host("stone", new Block(AbstractBlock.Properties.func_200945_a(Material.field_151576_e)));
	/**
	 * Plants material here; Minecraft's cactus has its own cactus material.
	 */
	public static final Block field_150434_aF = host("cactus", new Block(AbstractBlock.Properties.func_200945_a(Material.field_151585_k)));
	public static final Block field_196658_i = host("grass_block", new Block(AbstractBlock.Properties.func_200945_a(Material.field_151577_b)));
	public static final Block field_150346_d = host("dirt", new Block(AbstractBlock.Properties.func_200945_a(Material.field_151578_c)));
	public static final Block field_196660_k = host("coarse_dirt", new Block(AbstractBlock.Properties.func_200945_a(Material.field_151578_c)));
	public static final Block field_196661_l = host("podzol", new Block(AbstractBlock.Properties.func_200945_a(Material.field_151578_c)));
	public static final Block field_150458_ak = host("farmland", new Block(AbstractBlock.Properties.func_200945_a(Material.field_151578_c)));
	public static final Block field_196814_hQ = host("magma_block", new Block(AbstractBlock.Properties.func_200945_a(Material.field_151576_e)));

	private static Block host(String name, Block block) {
		return block.setRegistryName(new ResourceLocation(name));
	}
}
