/*
 * Shared base for the block renderers. Each subclass passes its model, an optional rotation
 * property and degrees per step to the constructor, and may override getModel, getMaterial or
 * renderExtra. The render method pushes a pose, moves and turns it, and draws the model using the
 * material's render type. It then calls renderExtra inside that same pose, so extras inherit the
 * turn, before popping.
 */
package noppes.vc.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.math.Axis;

import net.minecraft.client.model.Model;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.blockentity.BlockEntityRenderer;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.properties.IntegerProperty;

import noppes.vc.blocks.tiles.TileBasicRotation;
import noppes.vc.client.util.MaterialUtils;

/**
 * Draws one model textured with the tile's material, turned by the block's rotation property,
 * {@code step} degrees a step (no turn when the block has no rotation property).
 */
public class BlockModelRenderer<T extends TileBasicRotation> implements BlockEntityRenderer<T> {
    private final Model model;
    private final IntegerProperty rotation;
    private final float step;

    public BlockModelRenderer(Model model, IntegerProperty rotation, float step) {
        this.model = model;
        this.rotation = rotation;
        this.step = step;
    }

    @Override
    public void m_6922_(T tile, float partialTicks, PoseStack matrixStack, MultiBufferSource buffer, int light, int overlay) {
        matrixStack.m_85836_();
        // Together with the half turn below, this puts model y 24 on the block's floor (1.5 −
        // 24/16 = 0) and y 8 at its top, so larger model y values are lower.
        matrixStack.m_252880_(0.5F, 1.5F, 0.5F);
        matrixStack.m_252781_(Axis.f_252403_.m_252977_(180.0F));
        if (rotation != null) {
            // Degrees are step times the property value, e.g. step 45 with value 3 gives 135°.
            matrixStack.m_252781_(Axis.f_252436_.m_252977_(step * tile.m_58900_().m_61143_(rotation)));
        }

        getModel(tile).m_7695_(matrixStack, buffer.m_6299_(MaterialUtils.getMaterialType(getMaterial(tile))), light, overlay, 1.0F, 1.0F, 1.0F, 1f);
        // Runs before the pop, so extras are positioned in the same flipped, turned pose as the
        // model.
        renderExtra(tile, matrixStack, buffer, light, overlay);

        matrixStack.m_85849_();
    }

    protected Model getModel(T tile) {
        return model;
    }

    /**
     * Defaults to the tile's material; subclasses override this to fix one block's texture.
     */
    protected Block getMaterial(T tile) {
        return tile.getMaterial();
    }

    /**
     * A no-op hook for subclasses that draw text or items on top of the model.
     */
    protected void renderExtra(T tile, PoseStack matrixStack, MultiBufferSource buffer, int light, int overlay) {
    }
}
