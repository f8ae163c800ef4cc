// Stand-in for the host (Minecraft 1.16 / Forge): how a block reacts to pistons.
package net.minecraft.block.material;

public enum PushReaction {
	NORMAL, DESTROY, BLOCK, IGNORE, PUSH_ONLY
}
