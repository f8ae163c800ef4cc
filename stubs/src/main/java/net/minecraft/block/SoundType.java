// Stand-in for the host (Minecraft 1.16 / Forge): block sound groups (names only; nothing is played).
package net.minecraft.block;

public class SoundType {
	public static final SoundType field_185848_a = new SoundType("wood");
	public static final SoundType field_185849_b = new SoundType("ground");
	public static final SoundType field_185850_c = new SoundType("plant");
	public static final SoundType field_185851_d = new SoundType("stone");
	public static final SoundType field_185852_e = new SoundType("metal");
	public static final SoundType field_185853_f = new SoundType("glass");
	public static final SoundType field_185855_h = new SoundType("sand");
	/**
	 * Minecraft's sound types hold volume, pitch and five sound events, not a name.
	 */
	public final String name;

	public SoundType(String name) {
		this.name = name;
	}
}
