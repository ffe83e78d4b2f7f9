/*
 * Wooden couch: four short 2 by 4 by 2 feet, a 16 by 13 seat and a 16-wide back 12 units tall.
 * Passing a null property and a 0 step makes the base renderer skip its turn, so the couch always
 * faces the same way.
 */
package noppes.vc.client.renderer;

import net.minecraft.client.renderer.blockentity.BlockEntityRendererProvider;

import noppes.vc.blocks.tiles.TileCouchWood;
import noppes.vc.client.model.ModelPlain;

public class BlockCouchWoodRenderer extends BlockModelRenderer<TileCouchWood> {

    public BlockCouchWoodRenderer(BlockEntityRendererProvider.Context context) {
        // the couch block has no rotation property
        super(new ModelPlain(
                new float[]{-8F, 20F, -6F, 2, 4, 2},
                new float[]{6F, 20F, -6F, 2, 4, 2},
                new float[]{-8F, 20F, 5F, 2, 4, 2},
                new float[]{6F, 20F, 5F, 2, 4, 2},
                new float[]{-8F, 17F, -6F, 16, 3, 13},
                new float[]{-8F, 5F, 5F, 16, 12, 2}), null, 0F);
    }
}
