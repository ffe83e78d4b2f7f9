package noppes.vc.blocks.tiles;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockState;

public class TileBasicRotation extends BlockEntity {
    public Block material;

    public TileBasicRotation(BlockPos pos, BlockState state) {
        this(null, pos, state);
    }

    public TileBasicRotation(BlockEntityType<?> blockEntityType, BlockPos pos, BlockState state) {
        super(blockEntityType, pos, state);
    }

    public TileBasicRotation setMaterial(Block block) {
        this.material = block;
        return this;
    }

    public Block getMaterial() { return this.material; }
}
