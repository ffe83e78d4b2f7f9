/*
 * Barrel: a 12 by 16 by 12 body with two 14-wide hoops at heights 10 and 20. It is turned 45° per
 * step of ROTATION_0_7 and textured by the tile's material.
 */
package noppes.vc.client.renderer;

import net.minecraft.client.renderer.blockentity.BlockEntityRendererProvider;

import noppes.vc.blocks.VCBlockStateProperties;
import noppes.vc.blocks.tiles.TileBarrel;
import noppes.vc.client.model.ModelPlain;

public class BlockBarrelRenderer extends BlockModelRenderer<TileBarrel> {

    public BlockBarrelRenderer(BlockEntityRendererProvider.Context context) {
        super(new ModelPlain(
                new float[]{-6F, 8F, -6F, 12, 16, 12},
                new float[]{-7F, 10F, -7F, 14, 2, 14},
                new float[]{-7F, 20F, -7F, 14, 2, 14}), VCBlockStateProperties.ROTATION_0_7, 45F);
    }
}
