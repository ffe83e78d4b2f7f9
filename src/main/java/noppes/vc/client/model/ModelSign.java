/*
 * Builds a four-part model: a 16-wide Bar at y 10, two chains at y 11 and a board at y 12. Render
 * draws all four without changing mStack, so each part's placement comes only from the
 * constructor's values.
 */
package noppes.vc.client.model;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import java.util.Arrays;

import net.minecraft.client.model.Model;
import net.minecraft.client.renderer.RenderType;

import noppes.vc.client.util.NopModelPart;

public class ModelSign extends Model {

	NopModelPart Sign;
	NopModelPart Chain2;
	NopModelPart Bar;
	NopModelPart Chain1;
	
	public ModelSign() {
		super(RenderType::m_110452_);
		
		Sign = new NopModelPart(0, 22);
        Sign.addBox(0F, 0F, 0F, 14, 9, 1);
        Sign.setPos(-7F, 12F, -0.5F);
        // 0.0174533 equals π/180, and no other part gets a setRotation call.
        Sign.setRotation(Sign, 0.0174533F, 0F, 0F);
        Chain2 = new NopModelPart(0, 0);
        Chain2.addBox(0F, 0F, 0F, 1, 2, 2);
        Chain2.setPos(5F, 11F, -1F);
        Bar = new NopModelPart(0, 0);
        Bar.addBox(0F, 0F, 0F, 16, 1, 1);
        Bar.setPos(-8F, 10F, -0.5F);
        Chain1 = new NopModelPart(0, 0);
        Chain1.addBox(0F, 0F, 0F, 1, 2, 2);
        // Chain1 at x -6 and Chain2 at x 5 are each 1 wide, so they span -6 to -5 and 5 to 6,
        // mirror images of each other across x 0.
        Chain1.setPos(-6F, 11F, -1F);
        
  
    }
	
    @Override
    public void m_7695_(PoseStack mStack, VertexConsumer iVertex, int lightmapUV, int packedOverlayIn, float red, float green, float blue, float alpha) {
        Arrays.asList(Sign, Chain2, Bar, Chain1).forEach((p) -> {
        	p.render(mStack, iVertex, lightmapUV, packedOverlayIn);
        });
    }
}
