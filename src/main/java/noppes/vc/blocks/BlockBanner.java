/*
 * Builds a two-block-tall standing banner from one block type. The lower and upper halves are
 * states of this same block, told apart by IS_TOP, and both carry the ROTATION set in m_6402_.
 * Only the lower half's TileBanner is used, so interactions on the upper half step down one
 * position to reach it. A held item goes to the tile as an icon when tile.canEdit() allows it;
 * otherwise a DyeItem recolours the lower half's COLOR. m_7417_ replaces a half whose partner is
 * gone, and each half reports a shape box that spans both blocks.
 */
package noppes.vc.blocks;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.network.chat.Component;
import net.minecraft.util.Mth;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.DyeColor;
import net.minecraft.world.item.DyeItem;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.RenderShape;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BooleanProperty;
import net.minecraft.world.level.block.state.properties.EnumProperty;
import net.minecraft.world.level.block.state.properties.IntegerProperty;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.Shapes;
import net.minecraft.world.phys.shapes.VoxelShape;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

import noppes.vc.VCBlocks;
import noppes.vc.blocks.tiles.TileBanner;

public class BlockBanner extends BlockBasicContainer {
    /**
     * Sixteen rotation steps; m_6402_ masks its value with 15, so the result is in 0..15.
     */
    public static final IntegerProperty ROTATION = VCBlockStateProperties.ROTATION_16;
    /**
     * AABB1 is for the lower half and runs from y 0 to 2. AABB2 is for the upper half and runs
     * from y -1 to 1, so either half gives a box over the same two-block volume.
     */
    public static final VoxelShape AABB1 = Shapes.m_83048_(0.0D, 0, 0, 1, 2, 1);
    public static final VoxelShape AABB2 = Shapes.m_83048_(0.0D, -1, 0, 1, 1, 1);
    public static final BooleanProperty IS_TOP = VCBlockStateProperties.TOP;
    private static final EnumProperty<DyeColor> COLOR = VCBlockStateProperties.COLOR;
    /**
     * Block whose properties this banner copies; it is also passed to each TileBanner in
     * m_142194_.
     */
    private final Block material;

    public BlockBanner(Block block) {
        super(BlockBehaviour.Properties.m_60926_(block).m_60955_());
        material = block;
        // The default state is a white lower half at rotation 0. These properties must already be
        // registered by m_7926_ for the m_61124_ calls to accept them.
        this.m_49959_(this.f_49792_.m_61090_().m_61124_(IS_TOP, false).m_61124_(COLOR, DyeColor.WHITE).m_61124_(ROTATION, 0));
    }

    @Override
    public InteractionResult m_6227_(BlockState state, Level level, BlockPos pos, Player player, InteractionHand hand, BlockHitResult ray) {
        ItemStack item = player.m_150109_().m_36056_();
        // Returns SUCCESS with no effect when the held stack reports m_41619_ or when
        // level.f_46443_ is set.
        if (item.m_41619_() || level.f_46443_)
            return InteractionResult.SUCCESS;
        // Only the lower half holds the tile, so a click on the upper half is redirected one step
        // down (m_7495_). m_7417_ uses the same step to find the partner.
        if (state.m_61143_(IS_TOP))
            pos = pos.m_7495_();

        TileBanner tile = (TileBanner) level.m_7702_(pos);
        // While the tile allows editing, the held item goes to setIcon and that result is
        // returned, so a dye is not applied in this case.
        if (tile.canEdit())
            return tile.setIcon(item);

        if (!(item.m_41720_() instanceof DyeItem))
            return InteractionResult.FAIL;
        // The state is read again at the lower position because the passed-in state may be the
        // upper half's. Writing that state back at pos would set IS_TOP true on the lower half.
        // Only the lower half's COLOR changes.
        state = level.m_8055_(pos);
        DyeItem dye = (DyeItem) item.m_41720_();
        DyeColor color = dye.m_41089_();
        level.m_7731_(pos, state.m_61124_(COLOR, color), 3);
        return InteractionResult.SUCCESS;

    }

    @Override
    protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
        super.m_7926_(builder);
        // Adds the three banner properties on top of whatever the base builder registers.
        builder.m_61104_(COLOR, ROTATION, IS_TOP);
    }

    @Override
    public VoxelShape m_5940_(BlockState state, BlockGetter level, BlockPos pos, CollisionContext ctx) {
        // The state is read from the level, not taken from the argument. If that lookup throws
        // IllegalArgumentException, the lower-half box AABB1 is returned.
        try {
            if (level.m_8055_(pos).m_61143_(IS_TOP))
                return AABB2;
        } catch (IllegalArgumentException ex) { }
        return AABB1;
    }

    public VoxelShape m_5939_(BlockState state, BlockGetter level, BlockPos pos, CollisionContext ctx) {
        return Shapes.m_83040_();
    }

    public VoxelShape m_7952_(BlockState state, BlockGetter level, BlockPos pos) {
        return Shapes.m_83040_();
    }

    @Override
    public void m_6402_(Level level, BlockPos pos, BlockState state, LivingEntity entity, ItemStack itemstack) {
        // If the position above (m_7494_) fails m_46859_, the block at pos is removed with m_7471_
        // rather than leaving a banner with no upper half.
        if (!level.m_46859_(pos.m_7494_())) {
            level.m_7471_(pos, false);
        } else {
            // Turns the yaw in degrees into one of 16 steps of 22.5. Adding 0.5 rounds to the
            // nearest step and & 15 wraps negatives: -90 / 22.5 = -4, plus 0.5 is -3.5, floored to
            // -4, and -4 & 15 = 12.
            int rot = Mth.m_14107_((entity.m_146908_() / 22.5f) + 0.5D) & 15;
            // Both halves are written with the same rotation so they stay aligned.
            level.m_7731_(pos, state.m_61124_(IS_TOP, false).m_61124_(ROTATION, rot), 2);
            level.m_7731_(pos.m_7494_(), state.m_61124_(IS_TOP, true).m_61124_(ROTATION, rot), 2);

            TileBanner tile = (TileBanner) level.m_7702_(pos);
            // The tile is fetched at the lower position once both states are set, and its time
            // field gets the current wall-clock milliseconds.
            tile.time = System.currentTimeMillis();
            // The block.editIcon translatable message goes to the entity only when level.f_46443_
            // is set.
            if (level.f_46443_)
                entity.m_213846_(Component.m_237115_("block.editIcon"));
        }
    }

    @Override
    public BlockEntity m_142194_(BlockPos pos, BlockState blockState) {
        return new TileBanner(VCBlocks.BANNER_ENTITY.get(), pos, blockState).setMaterial(material);
    }

    @Override
    public BlockState m_7417_(BlockState state, Direction direction, BlockState newState, LevelAccessor world, BlockPos pos, BlockPos newPos) {
        // Each half checks its own partner: the upper half looks one step down and the lower half
        // one step up. If the partner is no longer this block, the half becomes Blocks.f_50016_'s
        // m_49966_ state, so a lone half is not kept.
        if ((state.m_61143_(IS_TOP) && !world.m_8055_(pos.m_7495_()).m_60713_(this)) || (!state.m_61143_(IS_TOP) && !world.m_8055_(pos.m_7494_()).m_60713_(this))) {
            return Blocks.f_50016_.m_49966_();
        } else {
            return super.m_7417_(state, direction, newState, world, pos, newPos);
        }
    }

    @Override
    public RenderShape m_7514_(BlockState state) {
        // Returns INVISIBLE for every state, so no block model is drawn for either half.
        return RenderShape.INVISIBLE;
    }

    @OnlyIn(Dist.CLIENT)
    public String m_7705_() {
        // A fixed key shared by every banner, whatever its material.
        return "block.variedcommodities.banner";
    }
}
