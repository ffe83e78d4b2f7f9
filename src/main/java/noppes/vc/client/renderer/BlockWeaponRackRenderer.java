/*
 * Draws a weapon rack block entity from its lower block: the rack model textured by the tile's
 * material, then up to three held items hung side by side when the local player is in range.
 * m_6922_ builds a shared transform: raise, 0.9 scale, a 180-degree turn, then a quarter turn per
 * step of ROTATION. renderWeapon nests a per-slot offset and tilt inside that transform.
 */
package noppes.vc.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.math.Axis;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.blockentity.BlockEntityRenderer;
import net.minecraft.client.renderer.blockentity.BlockEntityRendererProvider;
import net.minecraft.core.BlockPos;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.ItemDisplayContext;
import net.minecraft.world.item.ItemStack;

import noppes.vc.blocks.BlockWeaponRack;
import noppes.vc.blocks.tiles.TileWeaponRack;
import noppes.vc.client.model.ModelWeaponRack;
import noppes.vc.client.util.MaterialUtils;

public class BlockWeaponRackRenderer implements BlockEntityRenderer<TileWeaponRack> {
    private final ModelWeaponRack model = new ModelWeaponRack();

    public BlockWeaponRackRenderer(BlockEntityRendererProvider.Context context) {
    }

    @Override
    public void m_6922_(TileWeaponRack tile, float partialTicks, PoseStack matrixStack, MultiBufferSource buffer, int light, int overlay) {
        // Nothing is drawn for the top block; the model and its items are drawn from the other
        // block only.
        if (tile.isTop())
            return;
        matrixStack.m_85836_();
        matrixStack.m_252880_(0.5F, 1.34F, 0.5F);
        matrixStack.m_85841_(0.9F, 0.9F, 0.9F);

        // At that BlockPos constant, an extra shift and a vertical squash are applied on top of
        // the usual transform.
        if(tile.m_58899_() == BlockPos.f_121853_) {
            matrixStack.m_252880_(-0.3F, -0.8F, 0.0F);
            matrixStack.m_85841_(1.0F, 0.7F, 1.0F);
        }

        matrixStack.m_252781_(Axis.f_252403_.m_252977_(180f));
        matrixStack.m_252781_(Axis.f_252436_.m_252977_(90f * tile.m_58900_().m_61143_(BlockWeaponRack.ROTATION)));

        model.m_7695_(matrixStack, buffer.m_6299_(MaterialUtils.getMaterialType(tile.getMaterial())), light, overlay, 1F, 1F, 1F, 1F);

        if(!playerTooFar(tile)) {
            // Slots 0 to 2 are read in order, and each index also sets the item's horizontal place
            // on the rack.
            for (int i = 0; i < tile.getContainerSize(); i++) {
                renderWeapon(matrixStack, buffer, tile.getItem(i), light, overlay, i);
            }
        }
        matrixStack.m_85849_();
    }

    private void renderWeapon(PoseStack matrixStack, MultiBufferSource buffer, ItemStack itemstack, int light, int overlay, int slot) {
        // Empty stacks and block items are skipped, so only non-block items ever appear on the
        // rack.
        if (itemstack.m_41619_() || itemstack.m_41720_() instanceof BlockItem) {
            return;
        }
        matrixStack.m_85836_();
        // The slot index sets x: 0 gives -0.37, 1 gives 0 and 2 gives 0.37, spacing the items
        // evenly around the centre.
        matrixStack.m_252880_(-0.37F + slot * 0.37F, 0.6F, 0.33F);
        matrixStack.m_252781_(Axis.f_252529_.m_252977_(180f));
        matrixStack.m_252781_(Axis.f_252436_.m_252977_(90f));
        // After the 180 and 90 degree turns set the item's facing, the 45-degree turn leans it
        // diagonally.
        matrixStack.m_252781_(Axis.f_252403_.m_252977_(45f));

        Minecraft.m_91087_().m_91291_().m_269128_(itemstack, ItemDisplayContext.NONE, light, overlay, matrixStack, buffer, null, 0);
        matrixStack.m_85849_();
    }

    private boolean playerTooFar(TileWeaponRack tile) {
        // With no local player this reports not too far, so the items are still drawn.
        if(Minecraft.m_91087_().f_91074_ == null)
            return false;
        double distance = Minecraft.m_91087_().f_91074_.m_20275_(tile.m_58899_().m_123341_() + 0.5D, tile.m_58899_().m_123342_() + 0.5D, tile.m_58899_().m_123343_() + 0.5D);
        // The threshold is 26 squared (676), so items hide beyond 26 blocks from the block's
        // centre.
        return distance > 26D * 26D;
    }

}
