// Stand-in for the host (Minecraft 1.16 / Forge): a codec reads and writes data-pack values; the stand-in reads no data packs, so a codec is only a token.
package com.mojang.serialization;

import java.util.function.Supplier;

public interface Codec<A> {
	/**
	 * Ignores value, which DataFixerUpper's unit decodes to.
	 */
	static <A> Codec<A> unit(Supplier<A> value) {
		return new Codec<A>() {
		};
	}
}
