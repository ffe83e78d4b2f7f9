/*
 * Lamp: a 6 by 2 by 6 foot on the floor, a 2 by 8 by 2 stem and an 8 by 6 by 8 shade at the top,
 * turned 45° per step. The texture always comes from Blocks.f_50075_ instead of the tile's
 * material.
 */
package noppes.vc.client.renderer;

import net.minecraft.client.renderer.blockentity.BlockEntityRendererProvider;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;

import noppes.vc.blocks.VCBlockStateProperties;
import noppes.vc.blocks.tiles.TileLamp;
import noppes.vc.client.model.ModelPlain;

public class BlockLampRenderer extends BlockModelRenderer<TileLamp> {

    public BlockLampRenderer(BlockEntityRendererProvider.Context context) {
        super(new ModelPlain(
                new float[]{-3F, 22F, -3F, 6, 2, 6},
                new float[]{-1F, 14F, -1F, 2, 8, 2},
                new float[]{-4F, 8F, -4F, 8, 6, 8}), VCBlockStateProperties.ROTATION_0_7, 45F);
    }

    @Override
    protected Block getMaterial(TileLamp tile) {
        return Blocks.f_50075_;
    }
}
