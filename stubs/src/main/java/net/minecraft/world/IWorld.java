// Stand-in for the host (Minecraft 1.16 / Forge): a world as features and procedures see it.
package net.minecraft.world;

import java.util.Random;

public interface IWorld extends IWorldReader, IWorldWriter {
	Random func_201674_k();
}
