/*
 * A lamp light that uses BlockBasicLight's rotation and light level, and supplies a TileLamp from
 * the LAMP_ENTITY type as its block entity.
 */
package noppes.vc.blocks;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;

import noppes.vc.VCBlocks;
import noppes.vc.blocks.tiles.TileLamp;

public class BlockLamp extends BlockBasicLight {

    public BlockLamp(BlockBehaviour.Properties properties, boolean lit) {
        super(properties, lit);
    }

    @Override
    public BlockEntity m_142194_(BlockPos pos, BlockState blockState) {
        return new TileLamp(VCBlocks.LAMP_ENTITY.get(), pos, blockState);
    }
}
