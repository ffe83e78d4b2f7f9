/*
 * Base for blocks whose block entity is a TileBasicContainer. Its contents are dropped when the
 * block is removed. It adds no state properties of its own, so subclasses that call super in
 * m_7926_ add only their own.
 */
package noppes.vc.blocks;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.BaseEntityBlock;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;

import noppes.vc.blocks.tiles.TileBasicContainer;

public abstract class BlockBasicContainer extends BaseEntityBlock implements EntityBlock {

    public BlockBasicContainer(BlockBehaviour.Properties properties) {
        super(properties);
    }

    @Override
    protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
    }

    @Override
    public void m_6810_(BlockState state, Level level, BlockPos pos, BlockState newState, boolean isMoving) {
        // Items drop only when state fails m_60713_ against newState's m_60734_(). Any other
        // change of state keeps the contents. The block entity is read before the parent call
        // runs.
        if (!state.m_60713_(newState.m_60734_())) {
            BlockEntity blockentity = level.m_7702_(pos);
            if (blockentity instanceof TileBasicContainer) {
                ((TileBasicContainer) blockentity).dropItems(level, pos);
            }
        }
        super.m_6810_(state, level, pos, newState, isMoving);
    }
}
