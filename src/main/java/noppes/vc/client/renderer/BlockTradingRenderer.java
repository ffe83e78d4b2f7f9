/*
 * Draws the trading block as two plain boxes, a 16-wide, 2-high slab and a 14-unit cube, turned in
 * 90-degree quarters and always textured with one fixed block's material.
 */
package noppes.vc.client.renderer;

import net.minecraft.client.renderer.blockentity.BlockEntityRendererProvider;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;

import noppes.vc.blocks.VCBlockStateProperties;
import noppes.vc.blocks.tiles.TileTrading;
import noppes.vc.client.model.ModelPlain;

public class BlockTradingRenderer extends BlockModelRenderer<TileTrading> {

    public BlockTradingRenderer(BlockEntityRendererProvider.Context context) {
        super(new ModelPlain(
                new float[]{-8F, 8F, -8F, 16, 2, 16},
                new float[]{-7F, 10F, -7F, 14, 14, 14}), VCBlockStateProperties.ROTATION_0_3, 90F);
    }

    @Override
    protected Block getMaterial(TileTrading tile) {
        return Blocks.f_50705_;
    }
}
