/*
 * Wall banner block entity based on TileBanner whose render box reaches one block below its
 * position.
 */
package noppes.vc.blocks.tiles;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.AABB;

public class TileWallBanner extends TileBanner {

    public TileWallBanner(BlockPos pos, BlockState state) {
        super(pos, state);
    }

        public TileWallBanner(BlockEntityType<?> type, BlockPos pos, BlockState state) { super(type, pos, state);
            
        }

    @Override
    public AABB getRenderBoundingBox() {
        // The box runs from one below the position to one above it on the vertical axis, so it is
        // two blocks tall and one block wide and deep.
        return new AABB(this.f_58858_.m_123341_(), this.f_58858_.m_123342_() - 1, this.f_58858_.m_123343_(),
                this.f_58858_.m_123341_() + 1, this.f_58858_.m_123342_() + 1, this.f_58858_.m_123343_() + 1);
    }


}
