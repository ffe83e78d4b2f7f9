/*
 * Chair: four 2 by 8 by 2 legs, a 12 by 12 seat at heights 14..16, and a 12 by 12 back rising from
 * the seat's rear edge. It is turned 45° per step of ROTATION_0_7 and textured by the tile's
 * material.
 */
package noppes.vc.client.renderer;

import net.minecraft.client.renderer.blockentity.BlockEntityRendererProvider;

import noppes.vc.blocks.VCBlockStateProperties;
import noppes.vc.blocks.tiles.TileChair;
import noppes.vc.client.model.ModelPlain;

public class BlockChairRenderer extends BlockModelRenderer<TileChair> {

    public BlockChairRenderer(BlockEntityRendererProvider.Context context) {
        super(new ModelPlain(
                new float[]{-6F, 16F, -6F, 2, 8, 2},
                new float[]{4F, 16F, -6F, 2, 8, 2},
                new float[]{-6F, 16F, 4F, 2, 8, 2},
                new float[]{4F, 16F, 4F, 2, 8, 2},
                new float[]{-6F, 14F, -6F, 12, 2, 12},
                new float[]{-6F, 2F, 4F, 12, 12, 2}), VCBlockStateProperties.ROTATION_0_7, 45F);
    }
}
