/*
 * Campfire model: two logs crossed in an X, ringed by four rocks that form a square on the ground.
 * The constructor builds each part as one box at a pivot. The render override draws the logs and
 * then the rocks. renderLog and renderRock are public as well, so a caller can draw either group
 * on its own with whatever vertex consumer and tint it passes.
 */
package noppes.vc.client.model;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import java.util.Arrays;

import net.minecraft.client.model.Model;
import net.minecraft.client.renderer.RenderType;

import noppes.vc.client.util.NopModelPart;

public class ModelCampfire extends Model {

    /**
     * Logs take texture offset (0,0) and rocks (0,8); each group shares a single box shape.
     */
    NopModelPart Log1;
    NopModelPart Log2;
    NopModelPart Rock1;
    NopModelPart Rock2;
    NopModelPart Rock3;
    NopModelPart Rock4;

    public ModelCampfire() {
        super(RenderType::m_110452_);
        Log1 = new NopModelPart(0, 0);
        // A 12-long, 2 by 2 box centred on its pivot, so at pivot y 21 it spans model y 20 to 22.
        Log1.addBox(-6F, -1F, -1F, 12, 2, 2);
        Log1.setPos(0F, 21F, 0F);
        // 0.7853982 radians is 45°; Log2 uses -45°, so the two logs cross at a right angle.
        Log1.setRotation(Log1, 0F, 0.7853982F, 0F);
        Log2 = new NopModelPart(0, 0);
        Log2.addBox(-6F, -1F, -1F, 12, 2, 2);
        Log2.setPos(0F, 21F, 0F);
        Log2.setRotation(Log2, 0F, -0.7853982F, 0F);
        Rock1 = new NopModelPart(0, 8);
        // Rock1 and Rock2 lie at z -7..-5 and 5..7, Rock3 and Rock4 at x -7..-5 and 5..7. All sit
        // at y 22 to 24, making a closed square around the logs.
        Rock1.addBox(-6F, 0F, -7F, 12, 2, 2);
        Rock1.setPos(0F, 22F, 0F);
        Rock2 = new NopModelPart(0, 8);
        Rock2.addBox(-6F, 0F, 5F, 12, 2, 2);
        Rock2.setPos(0F, 22F, 0F);
        Rock3 = new NopModelPart(0, 8);
        Rock3.addBox(-7F, 0F, -6F, 2, 2, 12);
        Rock3.setPos(0F, 22F, 0F);
        Rock4 = new NopModelPart(0, 8);
        Rock4.addBox(5F, 0F, -6F, 2, 2, 12);
        Rock4.setPos(0F, 22F, 0F);
    }

    @Override
    public void m_7695_(PoseStack mStack, VertexConsumer iVertex, int lightmapUV, int packedOverlayIn, float red, float green, float blue, float alpha) {
        renderLog(mStack, iVertex, lightmapUV, packedOverlayIn, red, green, blue, alpha);
        renderRock(mStack, iVertex, lightmapUV, packedOverlayIn, red, green, blue, alpha);
    }

    public void renderLog(PoseStack mStack, VertexConsumer iVertex, int lightmapUV, int packedOverlayIn, float red, float green, float blue, float alpha) {
        Arrays.asList(Log1, Log2).forEach((p) -> {
            p.render(mStack, iVertex, lightmapUV, packedOverlayIn, red, green, blue, alpha);
        });
    }

    public void renderRock(PoseStack mStack, VertexConsumer iVertex, int lightmapUV, int packedOverlayIn, float red, float green, float blue, float alpha) {
        Arrays.asList(Rock1, Rock2, Rock3, Rock4).forEach((p) -> {
            p.render(mStack, iVertex, lightmapUV, packedOverlayIn, red, green, blue, alpha);
        });
    }
}
