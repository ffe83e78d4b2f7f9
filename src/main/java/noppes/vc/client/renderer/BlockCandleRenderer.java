/*
 * Candle: a 4 by 1 by 4 base on the floor with a 2 by 6 by 2 stick on top, turned 45° per step.
 * getMaterial always returns Blocks.f_50705_, ignoring the tile's own material.
 */
package noppes.vc.client.renderer;

import net.minecraft.client.renderer.blockentity.BlockEntityRendererProvider;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;

import noppes.vc.blocks.VCBlockStateProperties;
import noppes.vc.blocks.tiles.TileCandle;
import noppes.vc.client.model.ModelPlain;

public class BlockCandleRenderer extends BlockModelRenderer<TileCandle> {

    public BlockCandleRenderer(BlockEntityRendererProvider.Context context) {
        super(new ModelPlain(
                new float[]{-2F, 23F, -2F, 4, 1, 4},
                new float[]{-1F, 17F, -1F, 2, 6, 2}), VCBlockStateProperties.ROTATION_0_7, 45F);
    }

    @Override
    protected Block getMaterial(TileCandle tile) {
        return Blocks.f_50705_;
    }
}
