/*
 * Carpentry bench: a full 16 by 16 top 2 units thick, with four 2 by 14 by 2 corner legs reaching
 * from under it to the floor. It is turned 90° per step of ROTATION_0_3. Its texture always comes
 * from Blocks.f_50091_, whatever material the tile holds.
 */
package noppes.vc.client.renderer;

import net.minecraft.client.renderer.blockentity.BlockEntityRendererProvider;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;

import noppes.vc.blocks.VCBlockStateProperties;
import noppes.vc.blocks.tiles.TileCarpentryBench;
import noppes.vc.client.model.ModelPlain;

public class BlockCarpentryBenchRenderer extends BlockModelRenderer<TileCarpentryBench> {

    public BlockCarpentryBenchRenderer(BlockEntityRendererProvider.Context context) {
        super(new ModelPlain(
                new float[]{-8F, 8F, -8F, 16, 2, 16},
                new float[]{-8F, 10F, -8F, 2, 14, 2},
                new float[]{6F, 10F, -8F, 2, 14, 2},
                new float[]{-8F, 10F, 6F, 2, 14, 2},
                new float[]{6F, 10F, 6F, 2, 14, 2}), VCBlockStateProperties.ROTATION_0_3, 90F);
    }

    @Override
    protected Block getMaterial(TileCarpentryBench tile) {
        return Blocks.f_50091_;
    }
}
