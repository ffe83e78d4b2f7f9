// Host stand-in for Minecraft 1.20 (not the real class): only what the mod calls, doing the plain work it relies on.
package net.minecraft.client.gui;

import org.joml.Matrix4f;
import org.joml.Vector4f;

import com.mojang.blaze3d.vertex.VertexConsumer;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.resources.ResourceLocation;

/** Stand-in: six units a character; drawing writes one quad per visible character. */
public class Font {
	public static final RenderType TEXT = RenderType.m_110497_(new ResourceLocation("default/0"));
	public final int f_92710_ = 9;

	public int m_92895_(String text) { return text.length() * 6; }

	public int m_271703_(String text, float x, float y, int color, boolean shadow, Matrix4f pose, MultiBufferSource buffer, DisplayMode mode, int background, int light) {
		VertexConsumer consumer = buffer.m_6299_(TEXT);
		float r = (color >> 16 & 255) / 255F, g = (color >> 8 & 255) / 255F, b = (color & 255) / 255F;
		for (int i = 0; i < text.length(); i++) {
			if (text.charAt(i) == ' ')
				continue;
			float left = x + i * 6;
			float[][] corners = { { left, y }, { left, y + 8 }, { left + 5, y + 8 }, { left + 5, y } };
			for (float[] corner : corners) {
				Vector4f p = new Vector4f(corner[0], corner[1], 0, 1).mul(pose);
				consumer.m_5954_(p.x(), p.y(), p.z(), r, g, b, 1, 0, 0, 0, light, 0, 0, -1);
			}
		}
		return (int) x + m_92895_(text);
	}

	public enum DisplayMode {
		NORMAL, SEE_THROUGH, POLYGON_OFFSET
	}
}
