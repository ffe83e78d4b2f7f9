/*
 * Wall shelf model: a single board with two brackets under each side. Each bracket is an upright
 * piece at the back plus a horizontal arm under the board. The render override draws all five
 * parts through the four-argument render, so the colour arguments it receives are not passed on.
 */
package noppes.vc.client.model;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import java.util.Arrays;

import net.minecraft.client.model.Model;
import net.minecraft.client.renderer.RenderType;

import noppes.vc.client.util.NopModelPart;

public class ModelShelf extends Model {

    NopModelPart Board;
    public NopModelPart SupportLeft1;
    public NopModelPart SupportLeft2;
    public NopModelPart SupportRight1;
    public NopModelPart SupportRight2;

    public ModelShelf() {
        super(RenderType::m_110452_);
        Board = new NopModelPart(0, 0);
        // With the pivot at y 8, the board spans model y 8..9, x -8..8 and z -3..8.
        Board.addBox(-8F, 0F, -3F, 16, 1, 11);
        Board.setPos(0F, 8F, 0F);
        SupportLeft1 = new NopModelPart(0, 12);
        SupportLeft1.addBox(0F, 0F, 0F, 1, 6, 2);
        // The upright covers z 6..8 and y 9..15, below the board's back edge.
        SupportLeft1.setPos(-7F, 9F, 6F);
        SupportLeft2 = new NopModelPart(0, 12);
        SupportLeft2.addBox(0F, 0F, 0F, 1, 1, 8);
        // The arm runs along z -2..6 at y 9..10, directly under the board.
        SupportLeft2.setPos(-7F, 9F, -2F);
        SupportRight1 = new NopModelPart(0, 12);
        // The right-hand supports copy the left shapes, placed at x 6..7 instead of -7..-6.
        SupportRight1.mirror = true;
        SupportRight1.addBox(0F, 0F, 0F, 1, 6, 2);
        SupportRight1.setPos(6F, 9F, 6F);
        SupportRight2 = new NopModelPart(0, 12);
        SupportRight2.mirror = true;
        SupportRight2.addBox(0F, 0F, 0F, 1, 1, 8);
        SupportRight2.setPos(6F, 9F, -2F);
    }

    @Override
    public void m_7695_(PoseStack mStack, VertexConsumer iVertex, int lightmapUV, int packedOverlayIn, float red, float green, float blue, float alpha) {
        Arrays.asList(Board, SupportLeft1, SupportLeft2, SupportRight1, SupportRight2).forEach((p) -> {
            p.render(mStack, iVertex, lightmapUV, packedOverlayIn);
        });
    }
}
