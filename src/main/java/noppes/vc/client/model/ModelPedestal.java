/*
 * Builds a two-part model whose shapes are fixed once in the constructor; rendering draws
 * Main_Block and then Front into the same VertexConsumer, calling m_85841_ on mStack before each
 * part, all between m_85836_ and m_85849_.
 */
package noppes.vc.client.model;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.minecraft.client.model.Model;
import net.minecraft.client.renderer.RenderType;

import noppes.vc.client.util.NopModelPart;

public class ModelPedestal extends Model {

	NopModelPart Main_Block;
	NopModelPart Front;
	
	public ModelPedestal() {
        super(RenderType::m_110452_);
        
        Main_Block = new NopModelPart(1, 0);
        Main_Block.addBox(-7F, 0F, -8F, 14, 3, 16);
        Main_Block.setPos(0F, 16F, 0F);
        Front = new NopModelPart(16, 8);
        Front.addBox(-8F, 0F, -8F, 16, 5, 16);
        // A y of 19 is Main_Block's y of 16 plus its box height of 3, so Front starts where
        // Main_Block ends.
        Front.setPos(0F, 19F, 0F);
  
    }
    
    @Override
    public void m_7695_(PoseStack mStack, VertexConsumer iVertex, int lightmapUV, int packedOverlayIn, float red, float green, float blue, float alpha) {
    	mStack.m_85836_();
    	mStack.m_85841_(1F, 1F, .5F);
        Main_Block.render(mStack, iVertex, lightmapUV, packedOverlayIn);
        mStack.m_85841_(1F, 1F, 1.25F);
        Front.render(mStack, iVertex, lightmapUV, packedOverlayIn);
        mStack.m_85849_();
    }
}
