package noppes.vc.client.model;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import java.util.Arrays;

import net.minecraft.client.model.Model;
import net.minecraft.client.renderer.RenderType;

import noppes.vc.client.util.NopModelPart;

public class ModelTable extends Model {

    public NopModelPart Shape1;
    NopModelPart Shape2;
    public NopModelPart Shape3;
    public NopModelPart Shape4;
    public NopModelPart Shape5;

    public ModelTable() {
        super(RenderType::m_110452_);
        Shape1 = new NopModelPart(0, 0);
        Shape1.addBox(0F, 0F, 0F, 2, 14, 2);
        Shape1.setPos(-8F, 10F, 6F);
        Shape2 = new NopModelPart(0, 16);
        Shape2.addBox(0F, 0F, 0F, 16, 2, 16);
        Shape2.setPos(-8F, 8F, -8F);
        Shape3 = new NopModelPart(0, 0);
        Shape3.addBox(0F, 0F, 0F, 2, 14, 2);
        Shape3.setPos(6F, 10F, -8F);
        Shape4 = new NopModelPart(0, 0);
        Shape4.addBox(0F, 0F, 0F, 2, 14, 2);
        Shape4.setPos(6F, 10F, 6F);
        Shape5 = new NopModelPart(0, 0);
        Shape5.addBox(0F, 0F, 0F, 2, 14, 2);
        Shape5.setPos(-8F, 10F, -8F);
    }

    @Override
    public void m_7695_(PoseStack mStack, VertexConsumer iVertex, int lightmapUV, int packedOverlayIn, float red, float green, float blue, float alpha) {
        Arrays.asList(Shape1, Shape3, Shape4, Shape5).forEach((p) -> {
            p.render(mStack, iVertex, lightmapUV, packedOverlayIn);
        });
    }

    public void renderTable(PoseStack mStack, VertexConsumer iVertex, int lightmapUV, int packedOverlayIn) {
        Shape2.render(mStack, iVertex, lightmapUV, packedOverlayIn);
    }
}
