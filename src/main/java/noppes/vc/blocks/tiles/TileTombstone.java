/*
 * Rotatable tombstone block entity that keeps an integer style, saves it as "TombstoneType" and
 * restores it from there.
 */
package noppes.vc.blocks.tiles;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockState;

public class TileTombstone extends TileBasicRotation {

    /**
     * Defaults to 0 until setType or a load sets it.
     */
    public int type = 0;

    public TileTombstone(BlockPos pos, BlockState state) {
        super(pos, state);
    }

    public TileTombstone(BlockEntityType<?> type, BlockPos pos, BlockState state) { super(type, pos, state); }
    
    /**
     * Returns this entity, so callers can chain it right after construction.
     */
    public TileTombstone setType(int type){
        this.type = type;
        return this;
    }

    @Override
    public void m_142466_(CompoundTag compound) {
        super.m_142466_(compound);
        // Reads the same "TombstoneType" key that m_183515_ writes; the two names must stay equal.
        this.type = compound.m_128451_("TombstoneType");
    }

    @Override
    protected void m_183515_(CompoundTag compound) {
        super.m_183515_(compound);
        compound.m_128405_("TombstoneType", this.type);
    }

}
