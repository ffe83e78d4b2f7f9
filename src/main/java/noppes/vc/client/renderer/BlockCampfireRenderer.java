/*
 * Draws a campfire block entity as two parts of one model, logs and rocks, inside a single pose
 * that is moved, flipped and turned to the block's rotation. Each part gets its own buffer, with
 * the texture type taken from a vanilla block through MaterialUtils.
 */
package noppes.vc.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.math.Axis;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.blockentity.BlockEntityRenderer;
import net.minecraft.client.renderer.blockentity.BlockEntityRendererProvider;
import net.minecraft.world.level.block.Blocks;

import noppes.vc.blocks.VCBlockStateProperties;
import noppes.vc.blocks.tiles.TileCampfire;
import noppes.vc.client.model.ModelCampfire;
import noppes.vc.client.util.MaterialUtils;

public class BlockCampfireRenderer implements BlockEntityRenderer<TileCampfire> {
    /**
     * Built once per renderer and reused for every campfire it draws.
     */
    private final ModelCampfire model;

    public BlockCampfireRenderer(BlockEntityRendererProvider.Context context) {
        this.model = new ModelCampfire();
    }

    public void m_6922_(TileCampfire tile, float partialTicks, PoseStack matrixStack, MultiBufferSource buffer, int light, int overlay){
        matrixStack.m_85836_();
        // Centres the model in x and z; the raised y of 1.5 goes with the 180-degree turn on the
        // next line, which flips the model over about this point.
        matrixStack.m_252880_(0.5F, 1.5F, 0.5F);
        matrixStack.m_252781_(Axis.f_252403_.m_252977_(180.0F));

        if (tile != null){
            // Each ROTATION_0_7 step adds 45 degrees, so a value of 3 gives 135 degrees; with a
            // null tile the model keeps its unturned facing.
            matrixStack.m_252781_(Axis.f_252436_.m_252977_(45 * tile.m_58900_().m_61143_(VCBlockStateProperties.ROTATION_0_7)));
        }

        // Logs and rocks ask for separate buffers by block so that each part gets its own texture.
        model.renderLog(matrixStack, buffer.m_6299_(MaterialUtils.getMaterialType(Blocks.f_50705_)), light, overlay, 1.0F, 1.0F, 1.0F, 1f);
        model.renderRock(matrixStack, buffer.m_6299_(MaterialUtils.getMaterialType(Blocks.f_50069_)), light, overlay, 1.0F, 1.0F, 1.0F, 1f);

        matrixStack.m_85849_();
    }
}
