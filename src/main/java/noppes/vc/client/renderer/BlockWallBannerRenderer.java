/*
 * Draws a wall banner block entity: a pole model textured by the tile's material, a flag model
 * tinted by the block's dye colour and, when the tile holds an icon and the local player is close
 * enough, that icon pressed flat onto the flag. m_6922_ sets one shared transform for all parts:
 * centred in the block, turned 180 degrees, then turned in quarter steps from the block state.
 * doRender nests its own offset and scale inside that transform.
 */
package noppes.vc.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.math.Axis;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.blockentity.BlockEntityRenderer;
import net.minecraft.client.renderer.blockentity.BlockEntityRendererProvider;
import net.minecraft.core.BlockPos;
import net.minecraft.world.item.DyeColor;
import net.minecraft.world.item.ItemDisplayContext;
import net.minecraft.world.item.ItemStack;

import noppes.vc.blocks.VCBlockStateProperties;
import noppes.vc.blocks.tiles.TileWallBanner;
import noppes.vc.client.model.ModelWallBanner;
import noppes.vc.client.model.ModelWallBannerFlag;
import noppes.vc.client.util.MaterialUtils;

public class BlockWallBannerRenderer implements BlockEntityRenderer<TileWallBanner> {
    private final ModelWallBanner model = new ModelWallBanner();
    private final ModelWallBannerFlag flag = new ModelWallBannerFlag();

    public BlockWallBannerRenderer(BlockEntityRendererProvider.Context context) {
    }

    @Override
    public void m_6922_(TileWallBanner tile, float partialTicks, PoseStack matrixStack, MultiBufferSource buffer, int light, int overlay) {
        matrixStack.m_85836_();
        // Centres the origin horizontally and sits it a little below half height, so the later
        // rotations turn around the middle of the block.
        matrixStack.m_252880_(0.5F, 0.4F, 0.5F);
        if (tile == null) {
            matrixStack.m_252880_(-0.2F, 0.2F, 0.0F);
            matrixStack.m_85841_(1.0F, 0.7F, 1.0F);
        }

        // Rotation stays 0 when the tile sits at that BlockPos constant; otherwise the block state
        // value (0 to 3) gives quarter turns, e.g. 3 becomes 270 degrees.
        int rotation = 0;
        if (tile.m_58899_() != BlockPos.f_121853_) rotation = tile.m_58900_().m_61143_(VCBlockStateProperties.ROTATION_0_3);

        matrixStack.m_252781_(Axis.f_252403_.m_252977_(180f));
        matrixStack.m_252781_(Axis.f_252436_.m_252977_(90 * rotation));

        model.m_7695_(matrixStack, buffer.m_6299_(MaterialUtils.getMaterialType(tile.getMaterial())), light, overlay, 1F, 1F, 1F, 1F);

        float[] color = getColor(tile);
        // The dye colour's first three entries become the flag's red, green and blue factors, with
        // full alpha; the pole above is drawn untinted.
        flag.m_7695_(matrixStack, buffer.m_6299_(BlockBannerRenderer.typeFlag), light, overlay, color[0], color[1], color[2], 1F);

        if (tile.icon != null && !playerTooFar(tile)) {
            doRender(matrixStack, buffer, light, overlay, tile.icon);
        }

        // Restores the transform saved at the start, so later block entities do not inherit this
        // one.
        matrixStack.m_85849_();
    }

    public void doRender(PoseStack matrixStack, MultiBufferSource buffer, int light, int overlay, ItemStack icon) {
        if (icon.m_41619_())
            return;
        matrixStack.m_85836_();
        // Places the icon 0.3 up and 0.27 out from the banner's centre; the two half turns set
        // which way it faces.
        matrixStack.m_85837_(0, 0.3f, 0.27D);
        matrixStack.m_252781_(Axis.f_252403_.m_252977_(180f));
        matrixStack.m_252781_(Axis.f_252436_.m_252977_(180f));

        // The tiny depth scale (0.005) flattens the item into a thin layer on the flag, at 60% of
        // its width and height.
        matrixStack.m_85841_(0.6f, 0.6f, 0.005f);
        Minecraft.m_91087_().m_91291_().m_269128_(icon, ItemDisplayContext.GUI, light, overlay, matrixStack, buffer, null, 0);

        matrixStack.m_85849_();
    }

    private float[] getColor(TileWallBanner tile) {
        DyeColor dyeColor = tile.m_58900_().m_61143_(VCBlockStateProperties.COLOR);
        return dyeColor.m_41068_();
    }

    private boolean playerTooFar(TileWallBanner tile) {
        double distance = Minecraft.m_91087_().f_91074_.m_20275_(tile.m_58899_().m_123341_() + 0.5D, tile.m_58899_().m_123342_() + 0.5D, tile.m_58899_().m_123343_() + 0.5D);
        // The threshold is 26 squared (676), so icons stop drawing past 26 blocks from the block's
        // centre, which the +0.5 offsets point to.
        return distance > 26D * 26D;
    }
}
