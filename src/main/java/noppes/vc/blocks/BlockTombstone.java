/*
 * Defines a tombstone block facing one of eight 45-degree steps, set from the placer's yaw right
 * after placement. The facing picks one of three boxes for its shape. Each block entity it creates
 * receives the constructor's type number, and a server-side click does nothing.
 */
package noppes.vc.blocks;

import net.minecraft.core.BlockPos;
import net.minecraft.util.Mth;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.BaseEntityBlock;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.IntegerProperty;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.Shapes;
import net.minecraft.world.phys.shapes.VoxelShape;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

import noppes.vc.VCBlocks;
import noppes.vc.blocks.tiles.TileTombstone;

public class BlockTombstone extends BaseEntityBlock implements EntityBlock {

    public static final IntegerProperty ROTATION = VCBlockStateProperties.ROTATION_0_7;
    /**
     * Slab thin in z (0.3 to 0.7) and full width in x.
     */
    public static final VoxelShape AABB1 = Shapes.m_83064_(new AABB(0, 0, 0.3f, 1.0f, 1.0f, 0.7f));
    /**
     * Centered square, 0.25 to 0.75 on both horizontal axes.
     */
    public static final VoxelShape AABB2 = Shapes.m_83064_(new AABB(0.25f, 0, 0.25f, 0.75f, 1.0f, 0.75f));
    /**
     * Slab thin in x (0.3 to 0.7) and full length in z.
     */
    public static final VoxelShape AABB3 = Shapes.m_83064_(new AABB(0.3f, 0, 0, 0.7f, 1.0f, 1.0f));
    private final int type;

    public BlockTombstone(int type) {
        super(BlockBehaviour.Properties.m_284310_().m_60918_(SoundType.f_56742_).m_60955_().m_60913_(1.5F, 6.0F));
        this.type = type;
        this.m_49959_(this.f_49792_.m_61090_().m_61124_(ROTATION, 0));
    }

    @Override
    protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
        builder.m_61104_(ROTATION);
    }

    @Override
    public void m_6402_(Level level, BlockPos pos, BlockState state, LivingEntity entity, ItemStack stack) {
        // Yaw is split into eighths as floor(yaw / 45 + 0.5) & 7, so yaw 100 gives floor(2.72) = 2
        // and yaw -45 gives -1, masked to 7. The state with that rotation then replaces the one
        // just placed.
        int rot = Mth.m_14107_(entity.m_146908_() / 45.0f + 0.5) & 7;
        level.m_7731_(pos, state.m_61124_(ROTATION, rot), 2);
    }

    @Override
    public InteractionResult m_6227_(BlockState state, Level level, BlockPos pos, Player player, InteractionHand hand, BlockHitResult ray) {
        // The client returns SUCCESS, while the server returns PASS, reporting that the block
        // handled nothing.
        if (level.f_46443_)
            return InteractionResult.SUCCESS;
        return InteractionResult.PASS;
    }

    @Override
    public VoxelShape m_5940_(BlockState state, BlockGetter level, BlockPos pos, CollisionContext context) {
        int rotation = state.m_61143_(ROTATION);
        // Opposite facings share a box, so only rotation mod 4 matters. 0 and 4 give AABB1, 2 and
        // 6 give AABB3, and any odd, diagonal value gives AABB2.
        if (rotation % 4 == 0)
            return AABB1;
        else if (rotation % 4 == 2)
            return AABB3;
        return AABB2;
    }

    @Override
    public VoxelShape m_7952_(BlockState state, BlockGetter level, BlockPos pos) {
        return Shapes.m_83040_();
    }

    @Override
    public BlockEntity m_142194_(BlockPos pos, BlockState state) {
        // Hands the constructor's type to the new tile.
        return new TileTombstone(VCBlocks.TOMBSTONE_ENTITY.get(), pos, state).setType(type);
    }

    @OnlyIn(Dist.CLIENT)
    @Override
    public String m_7705_() {
        return "block.variedcommodities.tombstone";
    }
}
