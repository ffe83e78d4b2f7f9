/*
 * Holds one textured rectangle plus a pivot position and three rotation angles, and writes the
 * rectangle as four vertices into a VertexConsumer. addPlane must run before render, because the
 * quad's vertex array stays empty until setup fills it for the chosen facing. All coordinates are
 * in sixteenths of a block. render moves the pose to the pivot, applies any non-zero rotations,
 * and transforms each corner and the normal by the resulting matrices. Its pose changes sit
 * between m_85836_ and m_85849_, so they stay local to one draw.
 */
package noppes.vc.client.util;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Axis;

import net.minecraft.core.Direction;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

import org.joml.Matrix3f;
import org.joml.Matrix4f;
import org.joml.Vector3f;
import org.joml.Vector4f;

@OnlyIn(Dist.CLIENT)
public class PlaneModelPart {
    /**
     * Pivot in pixel units, set by pos; render translates by it divided by 16.
     */
    public float x;
    public float y;
    public float z;
    /**
     * Angles passed to m_252961_ and read on every render; a value of exactly 0 skips that
     * rotation.
     */
    public float xRot;
    public float yRot;
    public float zRot;

    private final PlaneQuad quad;

    public PlaneModelPart(float texWidth, float texHeight, int texOffsetX, int texOffsetY) {
        this.quad = new PlaneQuad(texWidth, texHeight, texOffsetX, texOffsetY);
    }

    /**
     * Chainable. Rebuilds the quad's corners and normal, replacing any earlier plane, so a part
     * only ever holds one rectangle.
     */
    public PlaneModelPart addPlane(float x, float y, float z, float width, float height, Direction facing) {
        quad.setup(x, y, z, width, height, facing);
        return this;
    }

    public PlaneModelPart pos(float x, float y, float z) {
        this.x = x;
        this.y = y;
        this.z = z;
        return this;
    }

    public void render(PoseStack poseStack, VertexConsumer buffer, int light, int overlay) {
        // Colour multipliers are all 1.0, full white and opaque.
        this.render(poseStack, buffer, light, overlay, 1.0f, 1.0f, 1.0f, 1.0f);
    }

    public void render(PoseStack poseStack, VertexConsumer buffer, int light, int overlay, float r, float g, float b, float a) {
        poseStack.m_85836_();
        // The translation comes before the rotations, so they turn the plane about the pivot
        // rather than about the block origin. For example, pivot (8,0,8) moves the pose by
        // (0.5,0,0.5) blocks.
        poseStack.m_252880_(x / 16.0f, y / 16.0f, z / 16.0f);

        // Applied in the order zRot, yRot, xRot.
        if (zRot != 0.0f) {
            poseStack.m_252781_(Axis.f_252403_.m_252961_(zRot));
        }
        if (yRot != 0.0f) {
            poseStack.m_252781_(Axis.f_252436_.m_252961_(yRot));
        }
        if (xRot != 0.0f) {
            poseStack.m_252781_(Axis.f_252529_.m_252961_(xRot));
        }

        Matrix4f matrix4f = poseStack.m_85850_().m_252922_();
        Matrix3f matrix3f = poseStack.m_85850_().m_252943_();

        // The stored normal is copied because mul changes the vector in place; transforming
        // quad.normal directly would pile every frame's pose into it.
        Vector3f normal = new Vector3f(quad.normal.x(), quad.normal.y(), quad.normal.z());
        normal.mul(matrix3f);

        for (int i = 0; i < 4; i++) {
            PlaneVertex vertex = quad.vertices[i];
            // A corner at -8 becomes -0.5 here and lands on 0 after the 0.5 pivot shift.
            float vx = vertex.x / 16.0f;
            float vy = vertex.y / 16.0f;
            float vz = vertex.z / 16.0f;

            Vector4f pos = new Vector4f(vx, vy, vz, 1.0f);
            pos.mul(matrix4f);

            // The arguments are position, colour, u/v, overlay, light and normal, in that order.
            buffer.m_5954_(pos.x(), pos.y(), pos.z(), r, g, b, a, vertex.u, vertex.v, overlay, light, normal.x(), normal.y(), normal.z());
        }

        poseStack.m_85849_();
    }

    @OnlyIn(Dist.CLIENT)
    private static class PlaneVertex {
        public float x;
        public float y;
        public float z;
        public float u;
        public float v;

        public PlaneVertex(float x, float y, float z, float u, float v) {
            this.x = x;
            this.y = y;
            this.z = z;
            this.u = u;
            this.v = v;
        }
    }

    @OnlyIn(Dist.CLIENT)
    private static class PlaneQuad {
        public PlaneVertex[] vertices;
        public Vector3f normal;
        private final float texWidth;
        private final float texHeight;
        private final int texOffsetX;
        private final int texOffsetY;

        public PlaneQuad(float texWidth, float texHeight, int texOffsetX, int texOffsetY) {
            this.vertices = new PlaneVertex[4];
            this.normal = new Vector3f(0, 1, 0);
            this.texWidth = texWidth;
            this.texHeight = texHeight;
            this.texOffsetX = texOffsetX;
            this.texOffsetY = texOffsetY;
        }

        public void setup(float x, float y, float z, float width, float height, Direction facing) {
            // The UVs always span 16 texture units from the offset, whatever the width and height.
            // With texWidth 16 and offset 0 this gives u0 0 and u1 1, the whole texture.
            float u0 = texOffsetX / texWidth;
            float v0 = texOffsetY / texHeight;
            float u1 = (texOffsetX + 16) / texWidth;
            float v1 = (texOffsetY + 16) / texHeight;

            // For UP, DOWN, NORTH and SOUTH the width runs along x; for EAST and WEST it runs
            // along z. The height runs along z for UP and DOWN and along y otherwise.
            switch (facing) {
                case UP:
                    normal = new Vector3f(0, 1, 0);
                    vertices[0] = new PlaneVertex(x + width, y, z, u0, v0);
                    vertices[1] = new PlaneVertex(x, y, z, u1, v0);
                    vertices[2] = new PlaneVertex(x, y, z + height, u1, v1);
                    vertices[3] = new PlaneVertex(x + width, y, z + height, u0, v1);
                    break;

                case DOWN:
                    normal = new Vector3f(0, -1, 0);
                    vertices[0] = new PlaneVertex(x, y, z + height, u0, v1);
                    vertices[1] = new PlaneVertex(x + width, y, z + height, u1, v1);
                    vertices[2] = new PlaneVertex(x + width, y, z, u1, v0);
                    vertices[3] = new PlaneVertex(x, y, z, u0, v0);
                    break;

                case NORTH:
                    normal = new Vector3f(0, 0, -1);
                    vertices[0] = new PlaneVertex(x + width, y, z, u0, v0);
                    vertices[1] = new PlaneVertex(x, y, z, u1, v0);
                    vertices[2] = new PlaneVertex(x, y + height, z, u1, v1);
                    vertices[3] = new PlaneVertex(x + width, y + height, z, u0, v1);
                    break;

                case SOUTH:
                    normal = new Vector3f(0, 0, 1);
                    vertices[0] = new PlaneVertex(x, y, z, u0, v0);
                    vertices[1] = new PlaneVertex(x + width, y, z, u1, v0);
                    vertices[2] = new PlaneVertex(x + width, y + height, z, u1, v1);
                    vertices[3] = new PlaneVertex(x, y + height, z, u0, v1);
                    break;

                case EAST:
                    normal = new Vector3f(1, 0, 0);
                    vertices[0] = new PlaneVertex(x, y, z + width, u0, v0);
                    vertices[1] = new PlaneVertex(x, y, z, u1, v0);
                    vertices[2] = new PlaneVertex(x, y + height, z, u1, v1);
                    vertices[3] = new PlaneVertex(x, y + height, z + width, u0, v1);
                    break;

                case WEST:
                    normal = new Vector3f(-1, 0, 0);
                    vertices[0] = new PlaneVertex(x, y, z, u0, v0);
                    vertices[1] = new PlaneVertex(x, y, z + width, u1, v0);
                    vertices[2] = new PlaneVertex(x, y + height, z + width, u1, v1);
                    vertices[3] = new PlaneVertex(x, y + height, z, u0, v1);
                    break;
            }
        }
    }
}
