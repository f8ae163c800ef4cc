// Stand-in for the host (Minecraft 1.16 / Forge): the host's own blocks that the mod names.
package net.minecraft.block;

import net.minecraft.block.material.Material;
import net.minecraft.util.ResourceLocation;

public class Blocks {
	public static final Block field_150350_a = host("air", new Block(AbstractBlock.Properties.func_200945_a(Material.field_151579_a).func_200942_a()));
	public static final Block field_150348_b = host("stone", new Block(AbstractBlock.Properties.func_200945_a(Material.field_151576_e)));
	public static final Block field_150434_aF = host("cactus", new Block(AbstractBlock.Properties.func_200945_a(Material.field_151585_k)));
	public static final Block field_196814_hQ = host("magma_block", new Block(AbstractBlock.Properties.func_200945_a(Material.field_151576_e)));

	private static Block host(String name, Block block) {
		return block.setRegistryName(new ResourceLocation(name));
	}
}
