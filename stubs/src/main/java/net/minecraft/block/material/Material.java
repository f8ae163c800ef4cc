// Stand-in for the host (Minecraft 1.16 / Forge): block materials; each keeps its push reaction and whether it is solid.
package net.minecraft.block.material;

public class Material {
	public static final Material field_151579_a = new Material(false, PushReaction.NORMAL); // air
	public static final Material field_151576_e = new Material(true, PushReaction.NORMAL); // rock
	public static final Material field_151575_d = new Material(true, PushReaction.NORMAL); // wood
	public static final Material field_151585_k = new Material(false, PushReaction.DESTROY); // plants
	public static final Material field_151594_q = new Material(true, PushReaction.NORMAL); // decoration
	public static final Material field_151578_c = new Material(true, PushReaction.NORMAL); // earth
	public static final Material field_151577_b = new Material(true, PushReaction.NORMAL); // organic (grass)
	public static final Material field_151584_j = new Material(true, PushReaction.DESTROY); // leaves
	public static final Material field_151573_f = new Material(true, PushReaction.NORMAL); // iron
	public static final Material field_151592_s = new Material(true, PushReaction.NORMAL); // glass
	public static final Material field_151595_p = new Material(true, PushReaction.NORMAL); // sand
	private final boolean solid;
	private final PushReaction pushReaction;

	public Material(boolean solid, PushReaction pushReaction) {
		this.solid = solid;
		this.pushReaction = pushReaction;
	}

	public boolean func_76220_a() {
		return solid;
	}

	public PushReaction func_186274_m() {
		return pushReaction;
	}
}
