/*
 * Builds a seat block that faces one of eight directions; sitting works by spawning an
 * EntityChairMount on the block and putting the player on it. mountBlock is public and static so
 * the couch blocks reuse the same seating logic. It does not add a mount while one already stands
 * in the block's space. The material block is copied into the properties and passed to each
 * TileChair.
 */
package noppes.vc.blocks;

import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.util.Mth;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.BaseEntityBlock;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.IntegerProperty;
import net.minecraft.world.level.pathfinder.PathComputationType;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.shapes.Shapes;
import net.minecraft.world.phys.shapes.VoxelShape;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

import noppes.vc.EntityChairMount;
import noppes.vc.VCBlocks;
import noppes.vc.blocks.tiles.TileChair;

public class BlockChair extends BaseEntityBlock implements EntityBlock {
    public static final IntegerProperty ROTATION = VCBlockStateProperties.ROTATION_0_7;
    /**
     * Box inset 0.1 on every horizontal side and half a block tall.
     */
    public static final VoxelShape AABB = Shapes.m_83064_(new AABB(0.1D, 0.0D, 0.1D, 0.9D, 0.5D, 0.9D));
    /**
     * Block whose properties are copied; it is also given to every TileChair.
     */
    protected final Block material;

    public BlockChair(Block block) {
        super(BlockBehaviour.Properties.m_60926_(block).m_60955_());
        material = block;
        this.m_49959_(this.f_49792_.m_61090_().m_61124_(ROTATION, 0));
    }

    @Override
    protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
        builder.m_61104_(ROTATION);
    }

    @Override
    public void m_6402_(Level level, BlockPos pos, BlockState state, LivingEntity entity, ItemStack itemstack) {
        // Eighth-turn steps: yaw -45 gives -1 plus 0.5 = -0.5, floored to -1, and -1 & 7 = 7.
        int rot = Mth.m_14107_((entity.m_146908_() / 45.0f) + 0.5D) & 7;
        level.m_7731_(pos, state.m_61124_(ROTATION, rot), 2);
    }

    @Override
    public VoxelShape m_7952_(BlockState state, BlockGetter level, BlockPos pos) {
        return Shapes.m_83040_();
    }

    @Override
    public boolean m_7357_(BlockState state, BlockGetter level, BlockPos pos, PathComputationType type) {
        // Returns false for every PathComputationType.
        return false;
    }

    @Override
    public BlockEntity m_142194_(BlockPos pos, BlockState blockState) {
        return new TileChair(VCBlocks.CHAIR_ENTITY.get(), pos, blockState)
                .setMaterial(material);
    }

    @Override
    public InteractionResult m_6227_(BlockState state, Level level, BlockPos pos, Player player, InteractionHand hand, BlockHitResult hit) {
        return mountBlock(level, pos, player);
    }

    public static InteractionResult mountBlock(Level level, BlockPos pos, Player player) {
        // When level.f_46443_ is set, nothing is spawned and SUCCESS is returned.
        if (level.f_46443_) {
            return InteractionResult.SUCCESS;
        }
        // new AABB(pos) covers exactly this one block. Any EntityChairMount found inside means the
        // seat is taken, so PASS is returned without spawning a second one.
        List<Entity> entities = level.m_45976_(Entity.class, new AABB(pos));
        for (Entity entity : entities) {
            if (entity instanceof EntityChairMount) {
                return InteractionResult.PASS;
            }
        }
        EntityChairMount mount = new EntityChairMount(level);
        // The mount is centred on the block horizontally and sits at the block's base height; for
        // example, pos (10, 64, -3) gives (10.5, 64, -2.5).
        mount.m_6034_(pos.m_123341_() + 0.5D, pos.m_123342_(), pos.m_123343_() + 0.5D);
        level.m_7967_(mount);
        // The player is put on the mount through m_7998_ with true only if m_213877_ reports false
        // after m_7967_ has added it.
        if (!mount.m_213877_()) {
            player.m_7998_(mount, true);
        }
        return InteractionResult.SUCCESS;
    }

    @OnlyIn(Dist.CLIENT)
    public String m_7705_() {
        return "block.variedcommodities.chair";
    }
}
