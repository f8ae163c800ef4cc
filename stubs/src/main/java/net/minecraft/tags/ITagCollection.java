// Stand-in for the host (Minecraft 1.16 / Forge): the tags of one registry, read from data/<ns>/tags/<folder>/<path>.json.
package net.minecraft.tags;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.UncheckedIOException;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.registries.IForgeRegistry;
import net.minecraftforge.registries.IForgeRegistryEntry;

public interface ITagCollection<T> {
	/** getTagOrEmpty */
	ITag<T> func_241834_b(ResourceLocation name);

	/** Stand-in: each tag read on first ask, merged over every data pack (classpath entry); unknown ids skipped; missing: empty. */
	static <T extends IForgeRegistryEntry<T>> ITagCollection<T> fromData(String folder, IForgeRegistry<T> registry) {
		Map<ResourceLocation, ITag<T>> tags = new ConcurrentHashMap<>();
		return name -> tags.computeIfAbsent(name, n -> {
			List<T> values = new ArrayList<>();
			try {
				for (URL url : Collections.list(ITagCollection.class.getClassLoader().getResources("data/" + n.toString().replace(":", "/tags/" + folder + "/") + ".json")))
					try (InputStreamReader in = new InputStreamReader(url.openStream(), StandardCharsets.UTF_8)) {
						// Each entry is read as a plain id, unlike the host: "#" references to
						// other tags are not followed, "replace" is ignored so every file is
						// merged, and object entries throw.
						for (JsonElement id : JsonParser.parseReader(in).getAsJsonObject().getAsJsonArray("values")) {
							ResourceLocation key = new ResourceLocation(id.getAsString());
							if (registry.containsKey(key) && !values.contains(registry.getValue(key)))
								values.add(registry.getValue(key));
						}
					}
			} catch (IOException e) {
				throw new UncheckedIOException(e);
			}
			return () -> values;
		});
	}
}
