/*
 * Block entity with no data of its own beyond the material kept by TileBasicRotation; both
 * constructors only forward to it.
 */
package noppes.vc.blocks.tiles;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockState;

public class TileBeam extends TileBasicRotation {


    public TileBeam(BlockPos pos, BlockState state) {
        super(pos, state);
    }

    public TileBeam(BlockEntityType<?> blockEntityType, BlockPos pos, BlockState state) {
        super(blockEntityType, pos, state);
    }
}
