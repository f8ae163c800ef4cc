// Stand-in for the host (Minecraft 1.16 / Forge): the result of an action.
package net.minecraft.util;

public enum ActionResultType {
	SUCCESS, CONSUME, PASS, FAIL
}
