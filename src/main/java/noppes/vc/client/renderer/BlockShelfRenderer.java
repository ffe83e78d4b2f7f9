/*
 * Draws a shelf block entity and the items resting on it. The TOP state picks the shelf height and
 * which three inventory slots it shows. Side supports are hidden where the neighbour on that side
 * is a shelf with the same rotation and top flag, so a row of shelves joins into one. Items are
 * drawn only when the local player is within 26 blocks of the block centre, or when there is no
 * local player.
 */
package noppes.vc.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.math.Axis;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.blockentity.BlockEntityRenderer;
import net.minecraft.client.renderer.blockentity.BlockEntityRendererProvider;
import net.minecraft.core.BlockPos;
import net.minecraft.world.item.ItemDisplayContext;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.entity.BlockEntity;

import noppes.vc.blocks.BlockShelf;
import noppes.vc.blocks.VCBlockStateProperties;
import noppes.vc.blocks.tiles.TileShelf;
import noppes.vc.client.model.ModelShelf;
import noppes.vc.client.util.MaterialUtils;

public class BlockShelfRenderer implements BlockEntityRenderer<TileShelf> {
    /**
     * One model is shared by every shelf, and its support flags are rewritten on each call, so
     * they must be set before each draw.
     */
    private final ModelShelf model;

    public BlockShelfRenderer(BlockEntityRendererProvider.Context context) {
        this.model = new ModelShelf();
    }

    public void m_6922_(TileShelf tile, float partialTicks, PoseStack matrixStack, MultiBufferSource buffer, int light, int overlay){
        matrixStack.m_85836_();

        boolean top = tile.m_58900_().m_61143_(BlockShelf.TOP);
        // In this flipped space a top shelf sits at 1.5 and a lower one at 1.1.
        matrixStack.m_252880_(0.5F, top ? 1.5F : 1.1F, 0.5F);
        // Both supports are shown unless a neighbour check below turns them off.
        boolean left = true;
        boolean right = true;
        // A tile whose position is the BlockPos.f_121853_ instance skips the neighbour checks and
        // keeps both supports.
        if (tile.m_58899_() != BlockPos.f_121853_){
            BlockPos pos = tile.m_58899_();
            int rotation = tile.m_58900_().m_61143_(VCBlockStateProperties.ROTATION_0_3);

            // Each rotation checks the two horizontal neighbours beside the shelf, and which one
            // counts as left flips between opposite rotations: rotation 3 uses the m_122019_
            // neighbour for left, and rotation 1 uses it for right.
            if (rotation == 3){
                left = shouldDraw(tile.m_58904_(), pos.m_122019_(), 3, top);
                right = shouldDraw(tile.m_58904_(), pos.m_122012_(), 3, top);
            }
            else if (rotation == 1){
                left = shouldDraw(tile.m_58904_(), pos.m_122012_(), 1, top);
                right = shouldDraw(tile.m_58904_(), pos.m_122019_(), 1, top);
            }
            else if (rotation == 0){
                left = shouldDraw(tile.m_58904_(), pos.m_122029_(), 0, top);
                right = shouldDraw(tile.m_58904_(), pos.m_122024_(), 0, top);
            }
            else if (rotation == 2){
                left = shouldDraw(tile.m_58904_(), pos.m_122024_(), 2, top);
                right = shouldDraw(tile.m_58904_(), pos.m_122029_(), 2, top);
            }
        }

        model.SupportLeft1.visible = model.SupportLeft2.visible = left;
        model.SupportRight1.visible = model.SupportRight2.visible = right;

        matrixStack.m_252781_(Axis.f_252403_.m_252977_(180F));
        // Turns by 90 degrees for each step of BlockShelf.ROTATION, which is a separate property
        // from the ROTATION_0_3 used in the neighbour checks.
        matrixStack.m_252781_(Axis.f_252436_.m_252977_(90 * tile.m_58900_().m_61143_(BlockShelf.ROTATION)));

        model.m_7695_(matrixStack, buffer.m_6299_(MaterialUtils.getMaterialType(tile.getMaterial())), light, overlay, 1.0F, 1.0F, 1.0F, 1f);

        if (!playerTooFar(tile)){
            renderItems(tile, top, matrixStack, buffer, light, overlay);
        }

        matrixStack.m_85849_();
    }

    private void renderItems(TileShelf tile, boolean top, PoseStack matrixStack, MultiBufferSource buffer, int light, int overlay) {
        // a top shelf holds slots 0 to 2, a lower one slots 3 to 5
        int first = top ? 0 : 3;
        for (int i = first; i < first + 3; ++i){
            ItemStack item = tile.getItem(i);
            if (item.m_41619_()){
                continue;
            }

            // Slot i % 3 maps slots 3 to 5 onto positions 0 to 2, so upper and lower shelves place
            // their items at the same spots.
            renderItem(matrixStack, buffer, item, i % 3, light, overlay);
        }
    }

    private void renderItem(PoseStack matrixStack, MultiBufferSource buffer, ItemStack item, int slot, int light, int overlay) {
        matrixStack.m_85836_();
        // Slots 0, 1 and 2 land at x = -0.3, 0.0 and 0.3.
        float x = -0.3F + (slot * 0.3F);
        matrixStack.m_252880_(x, -0.3F, 0.25F);

        // Shrinks the item to 30 percent and turns it 90 degrees before it is drawn with the FIXED
        // display context, a null level and seed 0.
        matrixStack.m_85841_(0.3F, 0.3F, 0.3F);

        matrixStack.m_252781_(Axis.f_252529_.m_252977_(90F));

        Minecraft.m_91087_().m_91291_().m_269128_(item, ItemDisplayContext.FIXED, light, overlay, matrixStack, buffer, null, 0);
        matrixStack.m_85849_();
    }

    private boolean shouldDraw(Level level, BlockPos pos, int rotation, boolean top) {
        BlockEntity tile = level.m_7702_(pos);
        // An empty position or any block entity that is not a shelf lets the support be drawn.
        if (tile == null || !(tile instanceof TileShelf)){
            return true;
        }

        TileShelf shelf = (TileShelf) tile;
        // Hides the support only when the neighbour matches both the rotation and the top flag, so
        // shelves at another height or facing keep their own supports.
        return shelf.m_58900_().m_61143_(VCBlockStateProperties.ROTATION_0_3) != rotation || shelf.m_58900_().m_61143_(BlockShelf.TOP) != top;
    }

    private boolean playerTooFar(TileShelf tile) {
        // With no local player the distance can't be measured, so the items are drawn.
        if (Minecraft.m_91087_().f_91074_ == null){
            return false;
        }

        // squared distance, 676 = 26 blocks
        double distance = Minecraft.m_91087_().f_91074_.m_20275_(tile.m_58899_().m_123341_() + 0.5D, tile.m_58899_().m_123342_() + 0.5D, tile.m_58899_().m_123343_() + 0.5D);
        return distance > 676;
    }
}
