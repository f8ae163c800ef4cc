// Stand-in for the host (Minecraft 1.16 / Forge): stairs, built on the state of the block they are made of.
package net.minecraft.block;

import java.util.function.Supplier;

public class StairsBlock extends Block {
	public final Supplier<BlockState> modelState;

	public StairsBlock(Supplier<BlockState> modelState, AbstractBlock.Properties properties) {
		super(properties);
		// No default facing, half or shape is set, unlike Minecraft.
		this.modelState = modelState;
	}
}
