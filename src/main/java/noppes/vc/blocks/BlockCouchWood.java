/*
 * Builds a wooden couch block with no state properties. It copies the given material's properties
 * and creates a TileCouchWood carrying that material. A player is seated through
 * BlockChair.mountBlock, so the same occupied-block check and spawn position apply as for chairs.
 */
package noppes.vc.blocks;

import net.minecraft.core.BlockPos;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.BaseEntityBlock;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.pathfinder.PathComputationType;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.shapes.Shapes;
import net.minecraft.world.phys.shapes.VoxelShape;

import noppes.vc.VCBlocks;
import noppes.vc.blocks.tiles.TileCouchWood;

public class BlockCouchWood extends BaseEntityBlock implements EntityBlock {
    private final Block material;

    public BlockCouchWood(Block block) {
        super(BlockBehaviour.Properties.m_60926_(block).m_60955_());
        material = block;
    }

    @Override
    public VoxelShape m_7952_(BlockState state, BlockGetter level, BlockPos pos) {
        // Returns Shapes.m_83040_() for every state.
        return Shapes.m_83040_();
    }

    @Override
    public boolean m_7357_(BlockState state, BlockGetter level, BlockPos pos, PathComputationType type) {
        // Returns false for every PathComputationType.
        return false;
    }

    @Override
    public BlockEntity m_142194_(BlockPos pos, BlockState blockState) {
        // The tile receives the same material block whose properties the constructor copied.
        return new TileCouchWood(VCBlocks.COUCH_WOOD_ENTITY.get(), pos, blockState)
                .setMaterial(material);
    }

    @Override
    public InteractionResult m_6227_(BlockState state, Level level, BlockPos pos, Player player, InteractionHand hand, BlockHitResult hit) {
       // Seating is shared with BlockChair; a PASS result means a mount already occupies this
       // block.
       return BlockChair.mountBlock(level,pos,player);
    }

}
