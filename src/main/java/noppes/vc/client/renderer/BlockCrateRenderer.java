/*
 * Crate: one full 16-unit cube turned 45° per step of ROTATION_0_7, so odd steps set it diagonally
 * in its cell.
 */
package noppes.vc.client.renderer;

import net.minecraft.client.renderer.blockentity.BlockEntityRendererProvider;

import noppes.vc.blocks.VCBlockStateProperties;
import noppes.vc.blocks.tiles.TileCrate;
import noppes.vc.client.model.ModelPlain;

public class BlockCrateRenderer extends BlockModelRenderer<TileCrate> {

    public BlockCrateRenderer(BlockEntityRendererProvider.Context context) {
        super(new ModelPlain(
                new float[]{-8F, 8F, -8F, 16, 16, 16}), VCBlockStateProperties.ROTATION_0_7, 45F);
    }
}
