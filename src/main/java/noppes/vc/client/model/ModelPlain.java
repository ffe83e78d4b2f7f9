package noppes.vc.client.model;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.minecraft.client.model.Model;
import net.minecraft.client.renderer.RenderType;

import noppes.vc.client.util.NopModelPart;

/**
 * A model made of the given boxes, each {x, y, z, width, height, depth} in sixteenths of a block.
 */
public class ModelPlain extends Model {

    NopModelPart Body;

    public ModelPlain(float[]... boxes) {
        super(RenderType::m_110452_);
        Body = new NopModelPart(0, 0);
        for (float[] box : boxes) {
            Body.addBox(box[0], box[1], box[2], box[3], box[4], box[5]);
        }
    }

    @Override
    public void m_7695_(PoseStack mStack, VertexConsumer iVertex, int lightmapUV, int packedOverlayIn, float red, float green, float blue, float alpha) {
        Body.render(mStack, iVertex, lightmapUV, packedOverlayIn, red, green, blue, alpha);
    }
}
