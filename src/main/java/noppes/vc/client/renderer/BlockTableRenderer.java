/*
 * Draws a table block entity and hides each corner leg that touches a table block on either side
 * next to it, so that joined tables show no inner legs. The leg flags live on one shared model and
 * are set again on every call. The model's first part is drawn without turning, and renderTable is
 * then drawn after turning by the block's ROTATION.
 */
package noppes.vc.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.math.Axis;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.blockentity.BlockEntityRenderer;
import net.minecraft.client.renderer.blockentity.BlockEntityRendererProvider;
import net.minecraft.core.BlockPos;

import noppes.vc.blocks.BlockTable;
import noppes.vc.blocks.tiles.TileTable;
import noppes.vc.client.model.ModelTable;
import noppes.vc.client.util.MaterialUtils;

public class BlockTableRenderer implements BlockEntityRenderer<TileTable> {
    private final ModelTable model;

    public BlockTableRenderer(BlockEntityRendererProvider.Context context) {
        this.model = new ModelTable();
    }

    public void m_6922_(TileTable tile, float partialTicks, PoseStack matrixStack, MultiBufferSource buffer, int light, int overlay){
        matrixStack.m_85836_();
        matrixStack.m_252880_(0.5F, 1.5F, 0.5F);

        // With no tile, or at the origin position instance, the else branch shows all four legs.
        if (tile != null && tile.m_58899_() != BlockPos.f_121853_){
            BlockPos pos = tile.m_58899_();
            boolean left = tile.m_58904_().m_8055_(pos.m_122029_()).m_60734_() instanceof BlockTable;
            boolean right = tile.m_58904_().m_8055_(pos.m_122024_()).m_60734_() instanceof BlockTable;
            boolean back = tile.m_58904_().m_8055_(pos.m_122019_()).m_60734_() instanceof BlockTable;
            boolean front = tile.m_58904_().m_8055_(pos.m_122012_()).m_60734_() instanceof BlockTable;

            // hide the legs on corners that touch a neighbouring table
            model.LegLeftBack.visible = !left && !back;
            // If only the right neighbour is a table, LegRightFront and LegRightBack are hidden
            // and both left legs stay.
            model.LegRightFront.visible = !right && !front;
            model.LegRightBack.visible = !right && !back;
            model.LegLeftFront.visible = !left && !front;
        }
        else{
            model.LegLeftFront.visible = model.LegRightBack.visible = model.LegRightFront.visible = model.LegLeftBack.visible = true;
        }

        matrixStack.m_252781_(Axis.f_252403_.m_252977_(180.0F));
        // Drawn before the turn below, so the legs stay aligned with the world directions used in
        // the neighbour checks.
        model.m_7695_(matrixStack, buffer.m_6299_(MaterialUtils.getMaterialType(tile.getMaterial())), light, overlay, 1.0F, 1.0F, 1.0F, 1f);

        if (tile != null){
            // Adds 90 degrees for each ROTATION step, so a value of 2 gives 180 degrees.
            matrixStack.m_252781_(Axis.f_252436_.m_252977_(90 * tile.m_58900_().m_61143_(BlockTable.ROTATION)));
        }

        model.renderTable(matrixStack, buffer.m_6299_(MaterialUtils.getMaterialType(tile.getMaterial())), light, overlay);

        matrixStack.m_85849_();
    }
}
