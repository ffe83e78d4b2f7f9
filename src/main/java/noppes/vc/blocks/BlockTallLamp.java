/*
 * A two-block-tall lamp made of a material block, with eight rotation steps. It always gives light
 * 15. Placing it fills the position above with a TOP half of the same rotation, or undoes the
 * placement. When either half loses its partner, it becomes the default state of Blocks.f_50016_.
 * Each half gets its own TileTallLamp carrying the material.
 */
package noppes.vc.blocks;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.util.Mth;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.BaseEntityBlock;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.RenderShape;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BooleanProperty;
import net.minecraft.world.level.block.state.properties.IntegerProperty;
import net.minecraft.world.phys.shapes.Shapes;
import net.minecraft.world.phys.shapes.VoxelShape;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

import noppes.vc.VCBlocks;
import noppes.vc.blocks.tiles.TileTallLamp;

public class BlockTallLamp extends BaseEntityBlock implements EntityBlock {
    public static final IntegerProperty ROTATION = VCBlockStateProperties.ROTATION_0_7;
    /**
     * False for the lower half and true for the upper half; m_7417_ uses it to know which
     * neighbour to check.
     */
    public static final BooleanProperty TOP = VCBlockStateProperties.TOP;
    private final Block material;

    public BlockTallLamp(Block block) {
        // The light value is 15 for every state, so both halves light.
        super(BlockBehaviour.Properties.m_60926_(block).m_60955_().m_60953_(state -> 15));
        this.material = block;
        this.m_49959_(this.f_49792_.m_61090_().m_61124_(TOP, false).m_61124_(ROTATION, 0));
    }

    @Override
    protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
        builder.m_61104_(TOP, ROTATION);
    }

    @Override
    public void m_6402_(Level level, BlockPos pos, BlockState state, LivingEntity entity, ItemStack stack) {
        // If the position above fails m_46859_, the just-placed block is removed again with
        // m_7471_ (false), and no upper half is made.
        if (!level.m_46859_(pos.m_7494_())) {
            level.m_7471_(pos, false);
        } else {
            // For example, m_146908_ of 100 gives 2.72, so rot 2; 350 gives 8.28, wrapped by & 7
            // to 0. Both halves get the same value.
            int rot = Mth.m_14107_((entity.m_146908_() / 45.0f) + 0.5D) & 7;
            level.m_7731_(pos, state.m_61124_(TOP, false).m_61124_(ROTATION, rot), 2);
            level.m_7731_(pos.m_7494_(), state.m_61124_(TOP, true).m_61124_(ROTATION, rot), 2);
        }
    }

    @Override
    public BlockState m_7417_(BlockState state, Direction direction, BlockState newState, LevelAccessor world, BlockPos pos, BlockPos pos2) {
        // A TOP half whose lower neighbour is not this block, or a lower half whose upper
        // neighbour is not, is replaced, so breaking one half takes the other.
        if ((state.m_61143_(TOP) && !world.m_8055_(pos.m_7495_()).m_60713_(this)) || (!state.m_61143_(TOP) && !world.m_8055_(pos.m_7494_()).m_60713_(this)))
            return Blocks.f_50016_.m_49966_();
        return super.m_7417_(state, direction, newState, world, pos, pos2);
    }

    @Override
    public VoxelShape m_7952_(BlockState state, BlockGetter level, BlockPos pos) {
        return Shapes.m_83040_();
    }

    @Override
    public BlockEntity m_142194_(BlockPos pos, BlockState state) {
        // Both halves create a tile, each given the same material.
        return new TileTallLamp(VCBlocks.TALL_LAMP_ENTITY.get(), pos, state).setMaterial(this.material);
    }

    @Override
    public RenderShape m_7514_(BlockState state) {
        return RenderShape.INVISIBLE;
    }

    @OnlyIn(Dist.CLIENT)
    public String m_7705_() {
        return "block.variedcommodities.tall_lamp";
    }
}
