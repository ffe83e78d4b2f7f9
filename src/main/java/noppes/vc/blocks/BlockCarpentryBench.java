/*
 * Builds a bench block that faces one of four directions. m_6402_ stores the step in ROTATION, and
 * m_142194_ creates a TileCarpentryBench. m_6227_ returns SUCCESS on every call. Unlike the barrel
 * and chair, the properties come straight from the constructor argument and no material is passed
 * to the tile.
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
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.RenderShape;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.IntegerProperty;
import net.minecraft.world.level.pathfinder.PathComputationType;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.shapes.Shapes;
import net.minecraft.world.phys.shapes.VoxelShape;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

import noppes.vc.VCBlocks;
import noppes.vc.blocks.tiles.TileCarpentryBench;

public class BlockCarpentryBench extends BlockBasicContainer {

    public static final IntegerProperty ROTATION = VCBlockStateProperties.ROTATION_0_3;

    public BlockCarpentryBench(BlockBehaviour.Properties properties) {
        super(properties);
        // ROTATION is registered in m_7926_ after the base properties; its default is 0.
        this.m_49959_(this.f_49792_.m_61090_().m_61124_(ROTATION, 0));
    }

    @Override
    protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
        super.m_7926_(builder);
        builder.m_61104_(ROTATION);
    }

    @Override
    public void m_6402_(Level level, BlockPos pos, BlockState state, LivingEntity entity, ItemStack itemstack) {
        // Quarter-turn steps: yaw 200 gives 200 / 90 ≈ 2.22, plus 0.5 is 2.72, floored to 2. The &
        // 3 keeps results in 0..3, so -90 gives -1 plus 0.5 = -0.5, floored to -1, and -1 & 3 = 3.
        int rot = Mth.m_14107_((entity.m_146908_() / 90.0f) + 0.5D) & 3;
        level.m_7731_(pos, state.m_61124_(ROTATION, rot), 2);
    }


    public VoxelShape m_7952_(BlockState state, BlockGetter level, BlockPos pos) {
        return Shapes.m_83040_();
    }

    public boolean m_7357_(BlockState state, BlockGetter level, BlockPos pos, PathComputationType type) {
        // Returns false for every PathComputationType.
        return false;
    }

    @Override
    public InteractionResult m_6227_(BlockState state, Level level, BlockPos pos, Player player, InteractionHand hand, BlockHitResult ray) {
        if (!level.f_46443_) {
        }
        return InteractionResult.SUCCESS;
    }

    @Override
    public BlockEntity m_142194_(BlockPos pos, BlockState blockState) {
        // No material is set on this tile, unlike the other furniture tiles.
        return new TileCarpentryBench(VCBlocks.CARPENTRY_BENCH_ENTITY.get(), pos, blockState);
    }

    @Override
    public RenderShape m_7514_(BlockState state) {
        // Returns INVISIBLE for every state, so no block model is drawn.
        return RenderShape.INVISIBLE;
    }

    @OnlyIn(Dist.CLIENT)
    public String m_7705_() {
        return "block.variedcommodities.carpentry_bench";
    }
}
