// Stand-in for the host (Minecraft 1.16 / Forge): places cocoa beside a trunk with a probability; the mod's subclasses do their own placing.
package net.minecraft.world.gen.treedecorator;

public abstract class CocoaTreeDecorator extends TreeDecorator {
	public final float probability;

	public CocoaTreeDecorator(float probability) {
		this.probability = probability;
	}
}
