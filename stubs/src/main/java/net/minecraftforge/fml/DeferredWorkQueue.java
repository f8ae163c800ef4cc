// Stand-in for the host (Minecraft 1.16 / Forge): work queued during setup, run by the launcher after it.
package net.minecraftforge.fml;

import java.util.ArrayList;
import java.util.List;

public class DeferredWorkQueue {
	private static final List<Runnable> queue = new ArrayList<>();

	/**
	 * Returns nothing in this stub; Forge's runLater gives a CompletableFuture.
	 */
	public static void runLater(Runnable work) {
		queue.add(work);
	}

	public static void runAll() {
		List<Runnable> work = new ArrayList<>(queue);
		queue.clear();
		work.forEach(Runnable::run);
	}
}
