/*
 * Builds an eight-part model of four 12-high legs, a 10 by 11 seat and three small supports, two
 * of them turned by opposite angles. Render draws every part in a fixed order without changing
 * mStack, so each part's placement comes only from the constructor.
 */
package noppes.vc.client.model;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import java.util.Arrays;

import net.minecraft.client.model.Model;
import net.minecraft.client.renderer.RenderType;

import noppes.vc.client.util.NopModelPart;

public class ModelStool extends Model {

	NopModelPart Leg1;
    NopModelPart Leg2;
    NopModelPart Leg3;
    NopModelPart Leg4;
    NopModelPart Seat;
    NopModelPart Support1;
    NopModelPart Support2;
    NopModelPart Support3;
	
	public ModelStool() {
        super(RenderType::m_110452_);
        Leg1 = new NopModelPart(0, 0);
        Leg1.mirror = true;
        Leg1.addBox(0F, 0F, 0F, 1, 12, 1);
        // The .01 offsets put the legs' x spans, 4.01 to 5.01 and -5.01 to -4.01, just outside the
        // seat's -5 to 5, so leg and seat faces never lie in the same plane.
        Leg1.setPos(4.01F, 12F, 5.01F);
        Leg2 = new NopModelPart(0, 0);
        Leg2.mirror = true;
        Leg2.addBox(0F, 0F, 0F, 1, 12, 1);
        Leg2.setPos(4.01F, 12F, -5.01F);
        Leg3 = new NopModelPart(0, 0);
        Leg3.addBox(0F, 0F, 0F, 1, 12, 1);
        Leg3.setPos(-5.01F, 12F, 5.01F);
        Leg4 = new NopModelPart(0, 0);
        Leg4.addBox(0F, 0F, 0F, 1, 12, 1);
        Leg4.setPos(-5.01F, 12F, -5.01F);
        Seat = new NopModelPart(8, 2);
        Seat.addBox(0F, 0F, 0F, 10, 1, 11);
        Seat.setPos(-5F, 13F, -5F);
        Support1 = new NopModelPart(4, 4);
        Support1.addBox(0F, 0F, 0F, 3, 2, 1);
        Support1.setPos(-1.5F, 12.5F, 5.5F);
        Support2 = new NopModelPart(4, 4);
        Support2.mirror = true;
        // Starting the box at -3 from x 4 gives a span of 1 to 4, matching Support3's -4 to -1
        // across x 0, with Support1's -1.5 to 1.5 between them.
        Support2.addBox(-3F, 0F, 0F, 3, 2, 1);
        Support2.setPos(4F, 12.5F, 5F);
        Support2.setRotation(Support2, 0F, 0.2094395F, 0F);
        Support3 = new NopModelPart(4, 4);
        Support3.addBox(0F, 0F, 0F, 3, 2, 1);
        Support3.setPos(-4F, 12.5F, 5F);
        // Support2's angle with the sign flipped.
        Support3.setRotation(Support3, 0F, -0.2094395F, 0F);
    }
	
    @Override
    public void m_7695_(PoseStack mStack, VertexConsumer iVertex, int lightmapUV, int packedOverlayIn, float red, float green, float blue, float alpha) {
        Arrays.asList(Leg1, Leg2, Leg3, Leg4, Seat, Support1, Support2, Support3).forEach((p) -> {
        	p.render(mStack, iVertex, lightmapUV, packedOverlayIn);
        });
    }
}
