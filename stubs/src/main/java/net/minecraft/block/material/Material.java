// Stand-in for the host (Minecraft 1.16 / Forge): block materials; each keeps its push reaction.
package net.minecraft.block.material;

public class Material {
	public static final Material field_151579_a = new Material(PushReaction.NORMAL); // air
	public static final Material field_151576_e = new Material(PushReaction.NORMAL); // rock
	public static final Material field_151575_d = new Material(PushReaction.NORMAL); // wood
	public static final Material field_151585_k = new Material(PushReaction.DESTROY); // plants
	public static final Material field_151594_q = new Material(PushReaction.NORMAL); // decoration
	public static final Material field_151578_c = new Material(PushReaction.NORMAL); // earth
	public static final Material field_151577_b = new Material(PushReaction.NORMAL); // organic (grass)
	public static final Material field_151584_j = new Material(PushReaction.DESTROY); // leaves
	public static final Material field_151592_s = new Material(PushReaction.NORMAL); // glass
	public static final Material field_151595_p = new Material(PushReaction.NORMAL); // sand
	/**
	 * Only the push reaction; Minecraft's materials also carry map colour, solidity, liquidity,
	 * flammability and replaceability.
	 */
	private final PushReaction pushReaction;

	public Material(PushReaction pushReaction) {
		this.pushReaction = pushReaction;
	}

	public PushReaction func_186274_m() {
		return pushReaction;
	}
}
