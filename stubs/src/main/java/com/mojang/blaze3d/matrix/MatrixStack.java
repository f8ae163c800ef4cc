// Stand-in for the host (Minecraft 1.16 / Forge): the pose stack; each entry keeps the rotations applied to it.
package com.mojang.blaze3d.matrix;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.List;

import net.minecraft.util.math.vector.Quaternion;

public class MatrixStack {
	public final Deque<List<Quaternion>> entries = new ArrayDeque<>(List.of(new ArrayList<>()));

	public void func_227860_a_() {
		entries.push(new ArrayList<>(entries.peek()));
	}

	public void func_227865_b_() {
		entries.pop();
	}

	/**
	 * Only records it; Minecraft multiplies it into the pose matrix.
	 */
	public void func_227863_a_(Quaternion rotation) {
		entries.peek().add(rotation);
	}
}
