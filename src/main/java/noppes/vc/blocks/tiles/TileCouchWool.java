/*
 * Rotatable wool couch block entity whose two constructors only pass position, state and,
 * optionally, an explicit type up to TileBasicRotation.
 */
package noppes.vc.blocks.tiles;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockState;

public class TileCouchWool extends TileBasicRotation {

    public TileCouchWool(BlockPos pos, BlockState state) {
        super(pos, state);
    }

        public TileCouchWool(BlockEntityType<?> type, BlockPos pos, BlockState state) { super(type, pos, state); }

}
