/*
 * A blood block whose look lives in its TileBlood rather than its block state. It carries a
 * numeric type into each new tile. On placement, it stores a quarter-turn rotation and six
 * per-face flags in the tile, then pushes an update.
 */
package noppes.vc.blocks;

import net.minecraft.core.BlockPos;
import net.minecraft.util.Mth;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.BaseEntityBlock;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.RenderShape;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.shapes.Shapes;
import net.minecraft.world.phys.shapes.VoxelShape;

import noppes.vc.VCBlocks;
import noppes.vc.blocks.tiles.TileBlood;

public class BlockBlood extends BaseEntityBlock implements EntityBlock {
    /**
     * Given to each new TileBlood through setType.
     */
    private final int type;

    public BlockBlood(BlockBehaviour.Properties properties, int type) {
        super(properties);
        this.type = type;
    }

    @Override
    public void m_6402_(Level level, BlockPos pos, BlockState state, LivingEntity entity, ItemStack stack) {
        BlockEntity blockEntity = level.m_7702_(pos);
        // Placement does nothing more if the tile at pos is missing or of another class.
        if (!(blockEntity instanceof TileBlood))
            return;
        TileBlood tile = (TileBlood) blockEntity;
        // For example, m_146908_ of 100 gives 1.61, so 1; 330 gives 4.17, so 4, and & 3 wraps it
        // to 0. The value goes to the tile, not the block state.
        tile.rotation = Mth.m_14107_(entity.m_146908_() / 90.0F + 0.5) & 3;
        // Each flag is true when the neighbour on that side is not full by isFull. In this class
        // the flags are computed only at placement.
        tile.hideTop = !isFull(level, pos.m_7494_());
        tile.hideBottom = !isFull(level, pos.m_7495_());
        tile.hideNorth = !isFull(level, pos.m_122012_());
        tile.hideSouth = !isFull(level, pos.m_122019_());
        tile.hideEast = !isFull(level, pos.m_122029_());
        tile.hideWest = !isFull(level, pos.m_122024_());
        // The tile is marked with m_6596_ first, then m_7260_ with flag 3 runs with the same old
        // and new state.
        tile.m_6596_();
        level.m_7260_(pos, state, state, 3);
    }

    /**
     * True when the block state at pos answers m_60838_ for that level and position.
     */
    private static boolean isFull(Level level, BlockPos pos) {
        return level.m_8055_(pos).m_60838_(level, pos);
    }

    @Override
    public VoxelShape m_7952_(BlockState state, BlockGetter level, BlockPos pos) {
        return Shapes.m_83040_();
    }

    @Override
    public BlockEntity m_142194_(BlockPos pos, BlockState state) {
        return new TileBlood(VCBlocks.BLOOD_ENTITY.get(), pos, state).setType(type);
    }

    @Override
    public RenderShape m_7514_(BlockState state) {
        return RenderShape.INVISIBLE;
    }
}
