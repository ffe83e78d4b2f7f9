/*
 * Rotatable tall lamp block entity that can report, from its block state's TOP property, whether
 * it is the upper part.
 */
package noppes.vc.blocks.tiles;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockState;

import noppes.vc.blocks.VCBlockStateProperties;

public class TileTallLamp extends TileBasicRotation {

    public TileTallLamp(BlockPos pos, BlockState state) {
        super(pos, state);
    }

    public TileTallLamp(BlockEntityType<?> type, BlockPos pos, BlockState state) { super(type, pos, state); }

        public boolean isTop() {
        // The result comes straight from the TOP property of the state returned by m_58900_, not
        // from any field stored here.
        return this.m_58900_().m_61143_(VCBlockStateProperties.TOP);
    }

}
