/*
 * Draws the tile's book item lying centred on its block's floor, scaled to 0.6 and turned -45° per
 * step of ROTATION_0_7. It draws no model of its own, so only the item appears.
 */
package noppes.vc.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.math.Axis;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.blockentity.BlockEntityRenderer;
import net.minecraft.client.renderer.blockentity.BlockEntityRendererProvider;
import net.minecraft.world.item.ItemDisplayContext;

import noppes.vc.blocks.VCBlockStateProperties;
import noppes.vc.blocks.tiles.TileBook;

public class BlockBookRenderer implements BlockEntityRenderer<TileBook> {

    public BlockBookRenderer(BlockEntityRendererProvider.Context context) {
    }

    @Override
    public void m_6922_(TileBook tile, float partialTicks, PoseStack matrixStack, MultiBufferSource buffer, int light, int overlay) {
        matrixStack.m_85836_();
        // The small 0.03 lift keeps the flat book just above the floor surface.
        matrixStack.m_252880_(0.5F, 0.03F, 0.5F);
        // Rotation 2, for example, gives -90°.
        matrixStack.m_252781_(Axis.f_252436_.m_252977_(-45 * tile.m_58900_().m_61143_(VCBlockStateProperties.ROTATION_0_7)));
        // lay the book flat on the block's floor
        matrixStack.m_252781_(Axis.f_252529_.m_252977_(90F));
        matrixStack.m_85841_(0.6F, 0.6F, 0.6F);
        Minecraft.m_91087_().m_91291_().m_269128_(tile.book, ItemDisplayContext.FIXED, light, overlay, matrixStack, buffer, null, 0);
        matrixStack.m_85849_();
    }
}
