// Stand-in for the host (Minecraft 1.16 / Forge): the server's advancements, read from data/<ns>/advancements/<path>.json.
package net.minecraft.advancements;

import com.google.gson.JsonParser;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import net.minecraft.util.ResourceLocation;

public class AdvancementManager {
	private final Map<ResourceLocation, Advancement> advancements = new HashMap<>();

	/** getAdvancement: the one with that id on the classpath, with its criteria; null when there is none. */
	public Advancement func_192778_a(ResourceLocation id) {
		// Loads the JSON lazily from the classpath; Minecraft loads all advancements on data-pack
		// reload.
		return advancements.computeIfAbsent(id, k -> {
			String path = "data/" + k.toString().replace(":", "/advancements/") + ".json";
			try (InputStream in = AdvancementManager.class.getClassLoader().getResourceAsStream(path)) {
				return in == null ? null : new Advancement(JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8))
						.getAsJsonObject().getAsJsonObject("criteria").keySet());
			} catch (IOException e) {
				throw new UncheckedIOException(e);
			}
		});
	}
}
