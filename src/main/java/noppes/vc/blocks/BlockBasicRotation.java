package noppes.vc.blocks;

import net.minecraft.core.BlockPos;
import net.minecraft.util.Mth;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.BaseEntityBlock;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.RenderShape;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.IntegerProperty;
import net.minecraft.world.phys.shapes.Shapes;
import net.minecraft.world.phys.shapes.VoxelShape;

/** A block of a material, turned in quarter steps towards its placer and drawn by its block entity's renderer. */
public abstract class BlockBasicRotation extends BaseEntityBlock implements EntityBlock {
    /**
     * Four rotation steps, 0 to 3, each covering 90 degrees of the placer's m_146908_ value.
     */
    public static final IntegerProperty ROTATION = VCBlockStateProperties.ROTATION_0_3;
    /**
     * The block whose properties were copied. Subclasses pass it to their block entity through
     * setMaterial.
     */
    protected final Block material;

    public BlockBasicRotation(Block block) {
        // Properties are copied from the given block with m_60926_, then m_60955_ is applied.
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
        // Divides by 90, adds 0.5 and masks to 0..3. For example, 100 gives 1.61, so rot 1; 330
        // gives 4.17, so 4, and & 3 wraps it to 0.
        int rot = Mth.m_14107_(entity.m_146908_() / 90.0f + 0.5) & 3;
        level.m_7731_(pos, state.m_61124_(ROTATION, rot), 2);
    }

    @Override
    public VoxelShape m_7952_(BlockState state, BlockGetter level, BlockPos pos) {
        // Every rotation uses the same Shapes.m_83040_() shape.
        return Shapes.m_83040_();
    }

    @Override
    public RenderShape m_7514_(BlockState state) {
        return RenderShape.INVISIBLE;
    }
}
