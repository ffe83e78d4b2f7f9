// Host stand-in for Minecraft 1.20 (not the real class): only what the mod calls, doing the plain work it relies on.
package net.minecraft.resources;

public class ResourceKey<T> {
	private final ResourceLocation location;

	public ResourceKey(ResourceLocation location) { this.location = location; }

	public ResourceLocation m_135782_() { return location; }

	@Override
	public boolean equals(Object o) { return o instanceof ResourceKey<?> k && k.location.equals(location); }

	@Override
	public int hashCode() { return location.hashCode(); }
}
