// Stand-in for the host (Minecraft 1.16 / Forge): the shared block state properties the mod and the stand-in name.
package net.minecraft.state.properties;

import java.util.EnumMap;
import java.util.Map;
import net.minecraft.state.BooleanProperty;
import net.minecraft.state.EnumProperty;
import net.minecraft.util.Direction;

public class BlockStateProperties {
	/** The half of a door. */
	public static final EnumProperty<DoubleBlockHalf> field_208163_P = new EnumProperty<>("half");
	/** The side a vine hangs on, by direction. */
	public static final Map<Direction, BooleanProperty> SIDES = new EnumMap<>(Direction.class);

	static {
		for (Direction direction : Direction.values())
			SIDES.put(direction, new BooleanProperty(direction.name().toLowerCase()));
	}
}
