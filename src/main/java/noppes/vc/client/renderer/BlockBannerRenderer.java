/*
 * Renders a standing banner. The base renderer draws a 32-tall pole and crossbar, turned 22.5° per
 * step of ROTATION_16. renderExtra then adds a flag tinted by the block's COLOR property. When the
 * tile holds an icon and the player is near, the icon item is also drawn flat on the flag. The
 * upper block returns early, so the two-block-tall model is drawn only once, from the lower block.
 */
package noppes.vc.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.math.Axis;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.blockentity.BlockEntityRendererProvider;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemDisplayContext;

import noppes.vc.blocks.VCBlockStateProperties;
import noppes.vc.blocks.tiles.TileBanner;
import noppes.vc.client.model.ModelPlain;

public class BlockBannerRenderer extends BlockModelRenderer<TileBanner> {
    public static final RenderType typeFlag = RenderType.m_110458_(new ResourceLocation("variedcommodities", "textures/blocks/banner_flag.png"));

    /**
     * A separate model lets the flag use its own texture and tint, apart from the pole's material.
     */
    private final ModelPlain flag = new ModelPlain(new float[]{-7F, -7F, -2F, 14, 24, 1});

    public BlockBannerRenderer(BlockEntityRendererProvider.Context context) {
        super(new ModelPlain(
                new float[]{-1F, -8F, -1F, 2, 32, 2},
                new float[]{-8F, -8F, -2F, 16, 1, 2}), VCBlockStateProperties.ROTATION_16, 22.5F);
    }

    @Override
    public void m_6922_(TileBanner tile, float partialTicks, PoseStack matrixStack, MultiBufferSource buffer, int light, int overlay) {
        if (tile.isTop())
            return;
        super.m_6922_(tile, partialTicks, matrixStack, buffer, light, overlay);
    }

    @Override
    protected void renderExtra(TileBanner tile, PoseStack matrixStack, MultiBufferSource buffer, int light, int overlay) {
        // The COLOR value yields float red, green and blue components, which are passed straight
        // through as the flag's tint.
        float[] color = tile.m_58900_().m_61143_(VCBlockStateProperties.COLOR).m_41068_();
        flag.m_7695_(matrixStack, buffer.m_6299_(typeFlag), light, overlay, color[0], color[1], color[2], 1F);

        // No icon is drawn when the slot is empty or the player is beyond 26 blocks.
        if (tile.icon.m_41619_() || playerTooFar(tile))
            return;
        matrixStack.m_85836_();
        // in front of the middle of the flag
        matrixStack.m_85837_(0, 0.31D, -0.14D);
        // The first half turn is the same rotation the base renderer applied, so it cancels that
        // flip and leaves the icon upright. The second, about another axis, turns the icon to face
        // the other side.
        matrixStack.m_252781_(Axis.f_252403_.m_252977_(180f));
        matrixStack.m_252781_(Axis.f_252436_.m_252977_(180f));
        // The 0.005 depth scale flattens the item into a thin layer against the flag.
        matrixStack.m_85841_(0.6f, 0.6f, 0.005f);
        Minecraft.m_91087_().m_91291_().m_269128_(tile.icon, ItemDisplayContext.GUI, light, overlay, matrixStack, buffer, null, 0);
        matrixStack.m_85849_();
    }

    private boolean playerTooFar(TileBanner tile) {
        // With no local player there is nothing to measure from, so the icon counts as near.
        if (Minecraft.m_91087_().f_91074_ == null)
            return false;
        // The squared distance to the block's centre is compared with 26 × 26 = 676, which avoids
        // a square root.
        double distance = Minecraft.m_91087_().f_91074_.m_20275_(tile.m_58899_().m_123341_() + 0.5D, tile.m_58899_().m_123342_() + 0.5D, tile.m_58899_().m_123343_() + 0.5D);
        return distance > 26D * 26D;
    }
}
