/*
 * Holds axis-aligned boxes as textured quads and draws them into a vertex buffer. addBox turns
 * each box into six faces stored in pixel units. render then applies the part's offset and
 * rotations to the pose stack, transforms each corner and normal by the current pose matrices and
 * writes four vertices per face. The visible, mirror, position and rotation fields are read on
 * every render call, so a change takes effect on the next draw.
 */
package noppes.vc.client.util;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Axis;

import java.util.ArrayList;
import java.util.List;

import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

import org.joml.Matrix3f;
import org.joml.Matrix4f;
import org.joml.Vector3f;
import org.joml.Vector4f;

@OnlyIn(Dist.CLIENT)
public class NopModelPart {
    /**
     * Offset of the part in pixels; render divides it by 16 to get block units.
     */
    public float x;
    public float y;
    public float z;
    public float xRot;
    public float yRot;
    public float zRot;
    public boolean mirror;
    public boolean visible = true;

    /**
     * Texture origin in pixels on a sheet treated as 64 by 64; every face of every box starts its
     * UVs here.
     */
    private final int texX;
    private final int texY;
    private final List<Quad> quads = new ArrayList<>();

    public NopModelPart(int texX, int texY) {
        this.texX = texX;
        this.texY = texY;
    }

    /**
     * Arguments are the low corner and the size in pixels. Each face records the two edge lengths
     * it spans, for example w by d for the faces with a vertical normal, and these later set its
     * texture width and height.
     */
    public void addBox(float x, float y, float z, float w, float h, float d) {
        float x1 = x + w;
        float y1 = y + h;
        float z1 = z + d;
        // Corners run counter-clockwise seen from outside the box.
        quads.add(new Quad(0, -1, 0, w, d, x, y, z, x1, y, z, x1, y, z1, x, y, z1));
        quads.add(new Quad(0, 1, 0, w, d, x, y1, z1, x1, y1, z1, x1, y1, z, x, y1, z));
        quads.add(new Quad(0, 0, -1, w, h, x1, y, z, x, y, z, x, y1, z, x1, y1, z));
        quads.add(new Quad(0, 0, 1, w, h, x, y, z1, x1, y, z1, x1, y1, z1, x, y1, z1));
        quads.add(new Quad(-1, 0, 0, d, h, x, y, z, x, y, z1, x, y1, z1, x, y1, z));
        quads.add(new Quad(1, 0, 0, d, h, x1, y, z1, x1, y, z, x1, y1, z, x1, y1, z1));
    }

    public void setPos(float x, float y, float z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    /**
     * Writes the angles onto the part passed in, not onto this one.
     */
    public void setRotation(NopModelPart part, float x, float y, float z) {
        part.xRot = x;
        part.yRot = y;
        part.zRot = z;
    }

    public void render(PoseStack poseStack, VertexConsumer buffer, int light, int overlay) {
        render(poseStack, buffer, light, overlay, 1.0f, 1.0f, 1.0f, 1.0f);
    }

    /**
     * The colour components scale each vertex; the shorter overload passes 1 for all four.
     */
    public void render(PoseStack poseStack, VertexConsumer buffer, int light, int overlay, float r, float g, float b, float a) {
        if (!visible)
            return;
        poseStack.m_85836_();
        // Example: x = 8 moves the part half a block.
        poseStack.m_252880_(x / 16.0f, y / 16.0f, z / 16.0f);
        // Rotations are applied z first, then y, then x, and each is skipped when its angle is
        // zero.
        if (zRot != 0.0f)
            poseStack.m_252781_(Axis.f_252403_.m_252961_(zRot));
        if (yRot != 0.0f)
            poseStack.m_252781_(Axis.f_252436_.m_252961_(yRot));
        if (xRot != 0.0f)
            poseStack.m_252781_(Axis.f_252529_.m_252961_(xRot));

        // The 4x4 matrix transforms corner positions and the 3x3 matrix transforms face normals.
        Matrix4f matrix4f = poseStack.m_85850_().m_252922_();
        Matrix3f matrix3f = poseStack.m_85850_().m_252943_();

        for (Quad quad : quads) {
            Vector3f normal = new Vector3f(quad.nx, quad.ny, quad.nz);
            normal.mul(matrix3f);
            // With texX 0 and a face 8 pixels wide, u runs from 0 to 0.125.
            float u0 = texX / 64.0f;
            float u1 = (texX + quad.width) / 64.0f;
            float v0 = texY / 64.0f;
            float v1 = (texY + quad.height) / 64.0f;
            // Mirroring swaps the horizontal texture edges and leaves every corner where it is.
            if (mirror) {
                float u = u0;
                u0 = u1;
                u1 = u;
            }
            // The first two corners get v1 and the last two get v0, walking the texture rectangle
            // in the same turn as the corners.
            float[] us = {u0, u1, u1, u0};
            float[] vs = {v1, v1, v0, v0};
            for (int i = 0; i < 4; i++) {
                Vector4f pos = new Vector4f(quad.pos[i * 3] / 16.0f, quad.pos[i * 3 + 1] / 16.0f, quad.pos[i * 3 + 2] / 16.0f, 1.0f);
                pos.mul(matrix4f);
                buffer.m_5954_(pos.x(), pos.y(), pos.z(), r, g, b, a, us[i], vs[i], overlay, light, normal.x(), normal.y(), normal.z());
            }
        }
        poseStack.m_85849_();
    }

    /**
     * One face: its unit normal, its texture size in pixels, and twelve floats giving four corners
     * as x, y, z triples.
     */
    private static class Quad {
        final float nx;
        final float ny;
        final float nz;
        final float width;
        final float height;
        final float[] pos;

        Quad(float nx, float ny, float nz, float width, float height, float... pos) {
            this.nx = nx;
            this.ny = ny;
            this.nz = nz;
            this.width = width;
            this.height = height;
            this.pos = pos;
        }
    }
}
