/*
 * Wool couch: a solid 16 by 10 by 14 seat and a 20-tall back along its rear edge. It is drawn
 * unturned because no rotation property is passed.
 */
package noppes.vc.client.renderer;

import net.minecraft.client.renderer.blockentity.BlockEntityRendererProvider;

import noppes.vc.blocks.tiles.TileCouchWool;
import noppes.vc.client.model.ModelPlain;

public class BlockCouchWoolRenderer extends BlockModelRenderer<TileCouchWool> {

    public BlockCouchWoolRenderer(BlockEntityRendererProvider.Context context) {
        // the couch block has no rotation property
        super(new ModelPlain(
                new float[]{-8F, 14F, -6F, 16, 10, 14},
                new float[]{-8F, 4F, 6F, 16, 20, 2}), null, 0F);
    }
}
