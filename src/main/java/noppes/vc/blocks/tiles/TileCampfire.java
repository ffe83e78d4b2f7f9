/*
 * Rotatable campfire block entity whose two constructors only pass position, state and,
 * optionally, an explicit type up to TileBasicRotation.
 */
package noppes.vc.blocks.tiles;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockState;

public class TileCampfire extends TileBasicRotation {

    public TileCampfire(BlockPos pos, BlockState state) {
        super(pos, state);
    }

    public TileCampfire(BlockEntityType<?> type, BlockPos pos, BlockState state) { super(type, pos, state); }


}
