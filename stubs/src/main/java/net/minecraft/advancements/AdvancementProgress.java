// Stand-in for the host (Minecraft 1.16 / Forge): one player's progress on one advancement.
package net.minecraft.advancements;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class AdvancementProgress {
	final Set<String> criteria;
	final Set<String> obtained = new HashSet<>();

	AdvancementProgress(Set<String> criteria) {
		this.criteria = criteria;
	}

	/** isDone: every criterion obtained; an advancement without criteria never is. */
	public boolean func_192105_a() {
		// Requires every criterion; Minecraft checks requirement groups, needing any one criterion
		// per group.
		return !criteria.isEmpty() && obtained.containsAll(criteria);
	}

	/** getRemaningCriteria: a fresh list, so granting while iterating is safe. */
	public Iterable<String> func_192107_d() {
		List<String> remaining = new ArrayList<>(criteria);
		remaining.removeAll(obtained);
		return remaining;
	}
}
