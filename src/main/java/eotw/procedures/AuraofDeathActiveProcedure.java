/*
 * Accepts a dependency map and performs no action at all.
 */
package eotw.procedures;

import java.util.Map;

public class AuraofDeathActiveProcedure {
	public static void executeProcedure(Map<String, Object> dependencies) {
	}
}
