/*
 * Serves as a base for trigger blocks with no block entity of their own. m_6378_ reports 0 in
 * every direction, and updateSurrounding lets a subclass notify its own position and the six
 * adjacent ones.
 */
package noppes.vc.blocks;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;

public class BlockBasicTrigger extends BlockBasicContainer {


    public BlockBasicTrigger(BlockBehaviour.Properties properties) {
        super(properties);
    }

    @Override
    public int m_6378_(BlockState state, BlockGetter level, BlockPos pos, Direction direction) {
        return 0;
    }

    public void updateSurrounding(Level level, BlockPos pos) {
        // Seven calls: the position itself, then below, above and the four horizontal neighbours,
        // each told that this block changed.
        level.m_46672_(pos, this);
        level.m_46672_(pos.m_7495_(), this);
        level.m_46672_(pos.m_7494_(), this);
        level.m_46672_(pos.m_122024_(), this);
        level.m_46672_(pos.m_122029_(), this);
        level.m_46672_(pos.m_122019_(), this);
        level.m_46672_(pos.m_122012_(), this);
    }

    @Override
    public BlockEntity m_142194_(BlockPos pos, BlockState blockState) {
        // Returns null, so no block entity is created unless a subclass overrides this.
        return null;
    }

}
