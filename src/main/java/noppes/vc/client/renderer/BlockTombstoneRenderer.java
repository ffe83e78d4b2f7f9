/*
 * Draws tombstones by picking one of three plain models from the tile's type, always with one
 * fixed block's material, turned in 45-degree eighths.
 */
package noppes.vc.client.renderer;

import net.minecraft.client.model.Model;
import net.minecraft.client.renderer.blockentity.BlockEntityRendererProvider;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;

import noppes.vc.blocks.VCBlockStateProperties;
import noppes.vc.blocks.tiles.TileTombstone;
import noppes.vc.client.model.ModelPlain;

public class BlockTombstoneRenderer extends BlockModelRenderer<TileTombstone> {
    /**
     * Indexed by tile.type, so the type must be 0, 1 or 2; a tombstone of type 2, as placed in the
     * blocks test, gets the third model.
     */
    private final Model[] models = {
            new ModelPlain(new float[]{-6F, 6F, -2F, 12, 16, 4}, new float[]{-7F, 22F, -3F, 14, 2, 6}),
            new ModelPlain(new float[]{-2F, 4F, -2F, 4, 20, 4}, new float[]{-6F, 8F, -2F, 12, 4, 4}),
            new ModelPlain(new float[]{-7F, 14F, -3F, 14, 10, 6}, new float[]{-5F, 11F, -2F, 10, 3, 4})
    };

    public BlockTombstoneRenderer(BlockEntityRendererProvider.Context context) {
        // No shared model is passed because getModel below supplies one for each tile.
        super(null, VCBlockStateProperties.ROTATION_0_7, 45F);
    }

    @Override
    protected Model getModel(TileTombstone tile) {
        return models[tile.type];
    }

    @Override
    protected Block getMaterial(TileTombstone tile) {
        return Blocks.f_50069_;
    }
}
