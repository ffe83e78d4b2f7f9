/*
 * Draws the sign block entity with a sign model, turned by the four-value rotation property; four
 * values at 90 degrees each make a full turn.
 */
package noppes.vc.client.renderer;

import net.minecraft.client.renderer.blockentity.BlockEntityRendererProvider;

import noppes.vc.blocks.VCBlockStateProperties;
import noppes.vc.blocks.tiles.TileSign;
import noppes.vc.client.model.ModelSign;

public class BlockSignRenderer extends BlockModelRenderer<TileSign> {

    public BlockSignRenderer(BlockEntityRendererProvider.Context context) {
        super(new ModelSign(), VCBlockStateProperties.ROTATION_0_3, 90F);
    }
}
