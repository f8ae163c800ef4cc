// Stand-in for the host (Minecraft 1.16 / Forge): harvest tool types.
package net.minecraftforge.common;

/**
 * No get(String) in this stub; Forge's ToolType makes and caches other tool types by name through
 * it.
 */
public final class ToolType {
	public static final ToolType AXE = new ToolType("axe");
	public static final ToolType PICKAXE = new ToolType("pickaxe");
	public static final ToolType SHOVEL = new ToolType("shovel");
	public static final ToolType HOE = new ToolType("hoe");
	private final String name;

	private ToolType(String name) {
		this.name = name;
	}

	public String getName() {
		return name;
	}
}
