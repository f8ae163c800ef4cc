// Stand-in for the host (Minecraft 1.16 / Forge): a vertex consumer; nothing is rasterised, callers record what they get.
package com.mojang.blaze3d.vertex;

public interface IVertexBuilder {
	void func_225588_a_(float x, float y, float z, float red, float green, float blue, float alpha, float texU, float texV,
			int overlay, int light, float normalX, float normalY, float normalZ);
}
