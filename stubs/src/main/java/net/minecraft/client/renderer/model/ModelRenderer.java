// Stand-in for the host (Minecraft 1.16 / Forge): a model part (pivot, angles, boxes, children). Drawing pushes the
// part's rotations, hands each box once to the vertex builder (its corner and texture offset), draws the children
// and pops; nothing is rasterised.
package net.minecraft.client.renderer.model;

import java.util.ArrayList;
import java.util.List;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import net.minecraft.client.renderer.entity.model.EntityModel;
import net.minecraft.util.math.vector.Vector3f;

public class ModelRenderer {
	public final List<ModelBox> field_78804_l = new ArrayList<>();
	public final List<ModelRenderer> field_78805_m = new ArrayList<>();
	public float field_78800_c, field_78797_d, field_78798_e, field_78795_f, field_78796_g, field_78808_h;
	private final float texWidth, texHeight;
	private int texU, texV;

	public ModelRenderer(EntityModel<?> model) {
		texWidth = model.field_78090_t;
		texHeight = model.field_78089_u;
	}

	public void func_78793_a(float x, float y, float z) {
		field_78800_c = x;
		field_78797_d = y;
		field_78798_e = z;
	}

	public ModelRenderer func_78784_a(int u, int v) {
		texU = u;
		texV = v;
		return this;
	}

	public ModelRenderer func_228303_a_(float x, float y, float z, float w, float h, float d, float delta, boolean mirror) {
		field_78804_l.add(new ModelBox(texU, texV, x, y, z, w, h, d, delta, mirror));
		return this;
	}

	public void func_78792_a(ModelRenderer child) {
		field_78805_m.add(child);
	}

	public void func_228308_a_(MatrixStack ms, IVertexBuilder buffer, int light, int overlay) {
		func_228309_a_(ms, buffer, light, overlay, 1, 1, 1, 1);
	}

	public void func_228309_a_(MatrixStack ms, IVertexBuilder buffer, int light, int overlay, float r, float g, float b, float a) {
		// Nothing moves to the pivot before rotating, unlike the game, which translates by the
		// pivot divided by 16 first.
		ms.func_227860_a_();
		if (field_78808_h != 0)
			ms.func_227863_a_(Vector3f.field_229183_f_.func_229193_c_(field_78808_h));
		if (field_78796_g != 0)
			ms.func_227863_a_(Vector3f.field_229181_d_.func_229193_c_(field_78796_g));
		if (field_78795_f != 0)
			ms.func_227863_a_(Vector3f.field_229179_b_.func_229193_c_(field_78795_f));
		for (ModelBox box : field_78804_l)
			buffer.func_225588_a_(box.x, box.y, box.z, r, g, b, a, box.u / texWidth, box.v / texHeight, overlay, light, 0, 0, 0);
		for (ModelRenderer child : field_78805_m)
			child.func_228309_a_(ms, buffer, light, overlay, r, g, b, a);
		ms.func_227865_b_();
	}

	public record ModelBox(int u, int v, float x, float y, float z, float w, float h, float d, float delta, boolean mirror) {
	}
}
