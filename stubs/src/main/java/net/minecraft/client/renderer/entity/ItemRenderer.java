// Host stand-in for Minecraft 1.20 (not the real class): only what the mod calls, doing the plain work it relies on.
package net.minecraft.client.renderer.entity;

import org.joml.Matrix4f;
import org.joml.Vector4f;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemDisplayContext;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraftforge.registries.ForgeRegistries;

/** Stand-in: an item is drawn as one flat quad with the item's own texture. */
public class ItemRenderer {
	public static RenderType typeOf(ItemStack stack) {
		ResourceLocation key = ForgeRegistries.ITEMS.getKey(stack.m_41720_());
		return RenderType.m_110458_(new ResourceLocation(key.m_135827_(), "textures/item/" + key.m_135815_() + ".png"));
	}

	public void m_269128_(ItemStack stack, ItemDisplayContext context, int light, int overlay, PoseStack pose, MultiBufferSource buffer, Level level, int seed) {
		if (stack.m_41619_())
			return;
		VertexConsumer consumer = buffer.m_6299_(typeOf(stack));
		Matrix4f matrix = pose.m_85850_().m_252922_();
		float[][] corners = { { -0.5F, -0.5F }, { 0.5F, -0.5F }, { 0.5F, 0.5F }, { -0.5F, 0.5F } };
		for (float[] corner : corners) {
			Vector4f p = new Vector4f(corner[0], corner[1], 0, 1).mul(matrix);
			consumer.m_5954_(p.x(), p.y(), p.z(), 1, 1, 1, 1, corner[0] + 0.5F, corner[1] + 0.5F, overlay, light, 0, 0, 1);
		}
	}
}
