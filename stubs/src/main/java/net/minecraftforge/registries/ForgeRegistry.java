// Host stand-in for Forge 47 (not the real class): only what the mod calls, doing the plain work it relies on.
package net.minecraftforge.registries;

import java.util.Collection;
import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.resources.ResourceLocation;

public class ForgeRegistry<V> implements IForgeRegistry<V> {
	private final ResourceLocation name;
	private final Map<ResourceLocation, V> values = new LinkedHashMap<>();
	private final Map<V, ResourceLocation> keys = new IdentityHashMap<>();

	ForgeRegistry(String name) {
		this.name = new ResourceLocation(name);
		ForgeRegistries.BY_NAME.put(this.name, this);
	}

	public ResourceLocation getRegistryName() { return name; }

	public void register(ResourceLocation key, V value) {
		if (values.containsKey(key))
			throw new IllegalStateException("Duplicate registration " + key + " in " + name);
		values.put(key, value);
		keys.put(value, key);
	}

	/**
	 * A missing key gives null here; Forge gives the registry's default, such as air for blocks.
	 */
	public V getValue(ResourceLocation key) { return values.get(key); }

	public ResourceLocation getKey(V value) { return keys.get(value); }

	public Collection<V> getValues() { return Collections.unmodifiableCollection(values.values()); }
}
