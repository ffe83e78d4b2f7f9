/*
 * Pedestal: draws the ModelPedestal turned 90° per step of ROTATION_0_3. If slot 0 of the tile
 * holds an item, renderExtra also draws it at half size above the pedestal in FIXED display. The
 * item shares the turned pose, so it turns with the pedestal.
 */
package noppes.vc.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.math.Axis;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.blockentity.BlockEntityRendererProvider;
import net.minecraft.world.item.ItemDisplayContext;
import net.minecraft.world.item.ItemStack;

import noppes.vc.blocks.VCBlockStateProperties;
import noppes.vc.blocks.tiles.TilePedestal;
import noppes.vc.client.model.ModelPedestal;

public class BlockPedestalRenderer extends BlockModelRenderer<TilePedestal> {

    public BlockPedestalRenderer(BlockEntityRendererProvider.Context context) {
        super(new ModelPedestal(), VCBlockStateProperties.ROTATION_0_3, 90F);
    }

    @Override
    protected void renderExtra(TilePedestal tile, PoseStack matrixStack, MultiBufferSource buffer, int light, int overlay) {
        ItemStack item = tile.getItem(0);
        // An empty slot leaves just the pedestal.
        if (item.m_41619_())
            return;
        matrixStack.m_85836_();
        // the pedestal top is half a block up; the item stands upright just above it
        matrixStack.m_252880_(0F, 0.75F, 0F);
        // This is the same half turn the base renderer applied, so it cancels that flip and the
        // item is drawn upright rather than upside down.
        matrixStack.m_252781_(Axis.f_252403_.m_252977_(180F));
        matrixStack.m_85841_(0.5F, 0.5F, 0.5F);
        Minecraft.m_91087_().m_91291_().m_269128_(item, ItemDisplayContext.FIXED, light, overlay, matrixStack, buffer, null, 0);
        matrixStack.m_85849_();
    }
}
