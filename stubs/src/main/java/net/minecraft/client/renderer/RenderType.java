// Host stand-in for Minecraft 1.20 (not the real class): only what the mod calls, doing the plain work it relies on.
package net.minecraft.client.renderer;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.resources.ResourceLocation;

/** Stand-in: a render type is its kind and texture; the same pair gives the same instance. */
public class RenderType {
	private static final Map<String, RenderType> TYPES = new HashMap<>();
	private final String name;
	private final ResourceLocation texture;

	private RenderType(String name, ResourceLocation texture) {
		this.name = name;
		this.texture = texture;
	}

	private static RenderType get(String kind, ResourceLocation texture) {
		return TYPES.computeIfAbsent(kind + "[" + texture + "]", name -> new RenderType(name, texture));
	}

	public static RenderType m_110452_(ResourceLocation texture) { return get("entity_cutout", texture); }

	public static RenderType m_110458_(ResourceLocation texture) { return get("entity_cutout_no_cull", texture); }

	public static RenderType m_110497_(ResourceLocation texture) { return get("text", texture); }

	/** Stand-in: the texture this type draws with. */
	public ResourceLocation texture() { return texture; }

	@Override
	public String toString() { return name; }
}
