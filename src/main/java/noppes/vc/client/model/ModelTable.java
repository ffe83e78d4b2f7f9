/*
 * Table model: four 2 by 14 by 2 legs at the corners and a 16 by 2 by 16 top. The render override
 * draws only the legs, while renderTable draws only the top. A full table therefore needs both
 * calls, and the top can be given its own vertex consumer.
 */
package noppes.vc.client.model;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import java.util.Arrays;

import net.minecraft.client.model.Model;
import net.minecraft.client.renderer.RenderType;

import noppes.vc.client.util.NopModelPart;

public class ModelTable extends Model {

    public NopModelPart LegLeftBack;
    NopModelPart Top;
    public NopModelPart LegRightFront;
    public NopModelPart LegRightBack;
    public NopModelPart LegLeftFront;

    public ModelTable() {
        super(RenderType::m_110452_);
        // Legs sit at x -8..-6 or 6..8 and z -8..-6 or 6..8, spanning y 10..24 directly beneath
        // the top's y 8..10.
        LegLeftBack = new NopModelPart(0, 0);
        LegLeftBack.addBox(0F, 0F, 0F, 2, 14, 2);
        LegLeftBack.setPos(-8F, 10F, 6F);
        Top = new NopModelPart(0, 16);
        Top.addBox(0F, 0F, 0F, 16, 2, 16);
        Top.setPos(-8F, 8F, -8F);
        LegRightFront = new NopModelPart(0, 0);
        LegRightFront.addBox(0F, 0F, 0F, 2, 14, 2);
        LegRightFront.setPos(6F, 10F, -8F);
        LegRightBack = new NopModelPart(0, 0);
        LegRightBack.addBox(0F, 0F, 0F, 2, 14, 2);
        LegRightBack.setPos(6F, 10F, 6F);
        LegLeftFront = new NopModelPart(0, 0);
        LegLeftFront.addBox(0F, 0F, 0F, 2, 14, 2);
        LegLeftFront.setPos(-8F, 10F, -8F);
    }

    @Override
    public void m_7695_(PoseStack mStack, VertexConsumer iVertex, int lightmapUV, int packedOverlayIn, float red, float green, float blue, float alpha) {
        Arrays.asList(LegLeftBack, LegRightFront, LegRightBack, LegLeftFront).forEach((p) -> {
            // Uses the four-argument render, so the colour arguments are not passed on.
            p.render(mStack, iVertex, lightmapUV, packedOverlayIn);
        });
    }

    public void renderTable(PoseStack mStack, VertexConsumer iVertex, int lightmapUV, int packedOverlayIn) {
        Top.render(mStack, iVertex, lightmapUV, packedOverlayIn);
    }
}
