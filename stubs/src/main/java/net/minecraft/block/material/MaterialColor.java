// Stand-in for the host (Minecraft 1.16 / Forge): map colours.
package net.minecraft.block.material;

public class MaterialColor {
	public static final MaterialColor field_151660_b = new MaterialColor(0); // air
	public static final MaterialColor field_151661_c = new MaterialColor(8368696); // grass
	public static final MaterialColor field_151646_E = new MaterialColor(9923917); // grey-red
	public static final MaterialColor field_151670_w = new MaterialColor(3361970); // blue
	/**
	 * Minecraft's colours also carry their map palette index.
	 */
	public final int field_76291_p;

	public MaterialColor(int colorValue) {
		this.field_76291_p = colorValue;
	}
}
