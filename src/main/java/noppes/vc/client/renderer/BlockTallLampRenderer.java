/*
 * Draws the tall lamp from a three-box plain model turned in 45-degree eighths. The lamp stands
 * two blocks high with a block entity in each half, and only the lower one is drawn, so the model
 * appears once.
 */
package noppes.vc.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.blockentity.BlockEntityRendererProvider;

import noppes.vc.blocks.VCBlockStateProperties;
import noppes.vc.blocks.tiles.TileTallLamp;
import noppes.vc.client.model.ModelPlain;

public class BlockTallLampRenderer extends BlockModelRenderer<TileTallLamp> {

    public BlockTallLampRenderer(BlockEntityRendererProvider.Context context) {
        super(new ModelPlain(
                new float[]{-4F, 22F, -4F, 8, 2, 8},
                new float[]{-1F, -2F, -1F, 2, 24, 2},
                new float[]{-5F, -8F, -5F, 10, 6, 10}), VCBlockStateProperties.ROTATION_0_7, 45F);
    }

    @Override
    public void m_6922_(TileTallLamp tile, float partialTicks, PoseStack matrixStack, MultiBufferSource buffer, int light, int overlay) {
        // The upper half holds its own tile too; returning here keeps the same model from being
        // drawn a second time one block higher.
        if (tile.isTop())
            return;
        super.m_6922_(tile, partialTicks, matrixStack, buffer, light, overlay);
    }
}
