/*
 * Beam: a single 16-long, 6 by 6 box turned 90° per step of ROTATION_0_3, so each step swaps its
 * length between the two horizontal axes.
 */
package noppes.vc.client.renderer;

import net.minecraft.client.renderer.blockentity.BlockEntityRendererProvider;

import noppes.vc.blocks.VCBlockStateProperties;
import noppes.vc.blocks.tiles.TileBeam;
import noppes.vc.client.model.ModelPlain;

public class BlockBeamRenderer extends BlockModelRenderer<TileBeam> {

    public BlockBeamRenderer(BlockEntityRendererProvider.Context context) {
        super(new ModelPlain(
                new float[]{-8F, 8F, -3F, 16, 6, 6}), VCBlockStateProperties.ROTATION_0_3, 90F);
    }
}
