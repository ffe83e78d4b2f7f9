/*
 * Draws the stool block entity with a stool model, turned by the eight-value rotation property;
 * eight values at 45 degrees each make a full turn.
 */
package noppes.vc.client.renderer;

import net.minecraft.client.renderer.blockentity.BlockEntityRendererProvider;

import noppes.vc.blocks.VCBlockStateProperties;
import noppes.vc.blocks.tiles.TileStool;
import noppes.vc.client.model.ModelStool;

public class BlockStoolRenderer extends BlockModelRenderer<TileStool> {

    public BlockStoolRenderer(BlockEntityRendererProvider.Context context) {
        super(new ModelStool(), VCBlockStateProperties.ROTATION_0_7, 45F);
    }
}
