// Stand-in for the host (Minecraft 1.16 / Forge): a Forge registry: entries by name, in registration order; a name registers once.
package net.minecraftforge.registries;

import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;
import net.minecraft.util.ResourceLocation;

public class IForgeRegistry<V extends IForgeRegistryEntry<V>> {
	private final String typeName;
	private final Map<ResourceLocation, V> entries = new LinkedHashMap<>();

	public IForgeRegistry(String typeName) {
		this.typeName = typeName;
	}

	/** The class of the entries, as generic registry events are matched by it. */
	public Class<?> getRegistrySuperType() {
		try {
			return Class.forName(typeName);
		} catch (ClassNotFoundException e) {
			throw new IllegalStateException(e);
		}
	}

	public void register(V value) {
		ResourceLocation name = value.getRegistryName();
		if (name == null)
			throw new IllegalStateException("No registry name on " + value);
		if (entries.containsKey(name))
			throw new IllegalStateException("Duplicate registration of " + name);
		entries.put(name, value);
	}

	@SafeVarargs
	public final void registerAll(V... values) {
		for (V value : values)
			register(value);
	}

	public V getValue(ResourceLocation name) {
		return entries.get(name);
	}

	public ResourceLocation getKey(V value) {
		// Gives the entry's own name even if it was never registered here; Forge's registry gives
		// null for an unregistered value.
		return value.getRegistryName();
	}

	public boolean containsKey(ResourceLocation name) {
		return entries.containsKey(name);
	}

	public Collection<V> getValues() {
		return entries.values();
	}
}
