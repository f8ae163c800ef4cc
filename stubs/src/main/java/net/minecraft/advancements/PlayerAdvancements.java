// Stand-in for the host (Minecraft 1.16 / Forge): a player's progress on every advancement.
package net.minecraft.advancements;

import java.util.HashMap;
import java.util.Map;
import net.minecraft.entity.player.ServerPlayerEntity;

public class PlayerAdvancements {
	private final Map<Advancement, AdvancementProgress> progress = new HashMap<>();

	/**
	 * Ignores both arguments and starts empty; Minecraft loads the player's saved progress.
	 */
	public PlayerAdvancements(AdvancementManager manager, ServerPlayerEntity player) {
	}

	/** getProgress */
	public AdvancementProgress func_192747_a(Advancement advancement) {
		return progress.computeIfAbsent(advancement, a -> new AdvancementProgress(a.criteria));
	}

	/** grantCriterion: true when the advancement has that criterion and the player did not have it yet. */
	public boolean func_192750_a(Advancement advancement, String criterion) {
		AdvancementProgress p = func_192747_a(advancement);
		return p.criteria.contains(criterion) && p.obtained.add(criterion);
	}
}
