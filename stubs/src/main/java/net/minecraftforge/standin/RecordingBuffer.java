// Host stand-in (not part of Minecraft or Forge): the plain host that loads the mod and plays its players, for the example and the tests.
package net.minecraftforge.standin;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import com.mojang.blaze3d.vertex.VertexConsumer;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;

/** Records every vertex written, per render type: x, y, z, red, green, blue, alpha. */
public class RecordingBuffer implements MultiBufferSource {
	public final Map<RenderType, List<float[]>> vertices = new LinkedHashMap<>();

	public VertexConsumer m_6299_(RenderType type) {
		List<float[]> list = vertices.computeIfAbsent(type, t -> new ArrayList<>());
		return (x, y, z, r, g, b, a, u, v, overlay, light, nx, ny, nz) -> list.add(new float[] { x, y, z, r, g, b, a });
	}

	public int count(RenderType type) { return vertices.getOrDefault(type, List.of()).size(); }

	public int total() { return vertices.values().stream().mapToInt(List::size).sum(); }
}
