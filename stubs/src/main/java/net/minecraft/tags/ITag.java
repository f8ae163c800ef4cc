// Stand-in for the host (Minecraft 1.16 / Forge): a tag, the entries it lists.
package net.minecraft.tags;

import java.util.List;
import java.util.Random;

public interface ITag<T> {
	/** getAllElements */
	List<T> func_230236_b_();

	/** contains */
	default boolean func_230235_a_(T element) {
		return func_230236_b_().contains(element);
	}

	/** getRandomElement */
	default T func_205596_a(Random random) {
		List<T> all = func_230236_b_();
		return all.get(random.nextInt(all.size()));
	}
}
