// Stand-in for the host (Minecraft 1.16 / Forge): a block entity; its capabilities are attached when it is made.
package net.minecraft.tileentity;

import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.common.capabilities.CapabilityProvider;

public class TileEntity extends CapabilityProvider<TileEntity> {
	public World field_145850_b;
	public BlockPos field_174879_c;

	public TileEntity() {
		gatherCapabilities(TileEntity.class);
	}
}
