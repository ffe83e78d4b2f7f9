/*
 * Defines a weapon rack that spans two stacked cells: one with IS_TOP false holding the slots and
 * one with IS_TOP true, both sharing one ROTATION. m_6402_ writes both cells at placement. m_7417_
 * replaces either cell once its partner is no longer this block. m_6810_ drops the container's
 * stacks when the block itself is swapped for another. A right-click on either cell is handled at
 * the non-top cell, where the hit point picks one of three slots to swap with the player's
 * selected inventory slot.
 */
package noppes.vc.blocks;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.util.Mth;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.BaseEntityBlock;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BooleanProperty;
import net.minecraft.world.level.block.state.properties.IntegerProperty;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.Shapes;
import net.minecraft.world.phys.shapes.VoxelShape;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

import noppes.vc.VCBlocks;
import noppes.vc.blocks.tiles.TileBasicContainer;
import noppes.vc.blocks.tiles.TileWeaponRack;

public class BlockWeaponRack extends BaseEntityBlock implements EntityBlock {
    /**
     * These reuse the shared constants, so this block's states use the property names "top" and
     * "rotation".
     */
    public static final BooleanProperty IS_TOP = VCBlockStateProperties.TOP;
    public static final IntegerProperty ROTATION = VCBlockStateProperties.ROTATION_0_3;

    /**
     * Shapes for the non-top cell, indexed by ROTATION: each is a full-width wall 0.3 thick and
     * 1.8 high against one side, e.g. rotation 0 spans z 0.7 to 1 and rotation 1 spans x 0 to 0.3.
     */
    public static final VoxelShape AABB0 = Shapes.m_83064_(new AABB(0, 0, 0.7F, 1, 1.8F, 1));
    public static final VoxelShape AABB1 = Shapes.m_83064_(new AABB(0, 0, 0, 0.3F, 1.8F, 1));
    public static final VoxelShape AABB2 = Shapes.m_83064_(new AABB(0, 0, 0, 1, 1.8F, 0.3F));
    public static final VoxelShape AABB3 = Shapes.m_83064_(new AABB(0.7F, 0, 0, 1, 1.8F, 1));

    /**
     * IS_TOP variants keep the same footprints shifted down by one, spanning y -1 to 0.8, so the
     * top cell outlines the same 1.8-high volume measured from the cell below it.
     */
    public static final VoxelShape AABBT0 = Shapes.m_83064_(new AABB(0, -1, 0.7F, 1, 0.8F, 1));
    public static final VoxelShape AABBT1 = Shapes.m_83064_(new AABB(0, -1, 0, 0.3F, 0.8F, 1));
    public static final VoxelShape AABBT2 = Shapes.m_83064_(new AABB(0, -1, 0, 1, 0.8F, 0.3F));
    public static final VoxelShape AABBT3 = Shapes.m_83064_(new AABB(0.7F, -1, 0, 1, 0.8F, 1));


    /**
     * Block this rack was built from; its properties are copied in the constructor and it is
     * handed to every new block entity through setMaterial.
     */
    private final Block material;

    public BlockWeaponRack(Block block) {
        super(BlockBehaviour.Properties.m_60926_(block).m_60955_());
        this.material = block;
        // The default state is the non-top cell with rotation 0.
        this.m_49959_(this.m_49966_().m_61124_(IS_TOP, false).m_61124_(ROTATION, 0));
    }

    @Override
    public InteractionResult m_6227_(BlockState state, Level level, BlockPos pos, Player player, InteractionHand hand, BlockHitResult ray) {
        // Only runs when the level flag f_46443_ is false and for the main hand; every path,
        // including skipped clicks, returns SUCCESS.
        if (!level.f_46443_ && hand == InteractionHand.MAIN_HAND) {
            // A click on the IS_TOP cell is moved to the partner position and that position's
            // state, because the slots are read from the block entity found there.
            if (state.m_61143_(IS_TOP)) {
                pos = pos.m_7495_();
                state = level.m_8055_(pos);
            }

            TileWeaponRack tile = (TileWeaponRack) level.m_7702_(pos);
            // hit is the hit point's offset inside the cell along one horizontal axis; rotations 1
            // and 3 use the other axis and rotations 2 and 3 mirror it as 1 minus the offset, so
            // slot order follows the rack's facing.
            double hit = ray.m_82450_().f_82479_ - pos.m_123341_();
            int rotation = state.m_61143_(ROTATION);
            if (rotation == 2)
                hit = 1 - (ray.m_82450_().f_82479_ - pos.m_123341_());
            if (rotation == 3)
                hit = 1 - (ray.m_82450_().f_82481_ - pos.m_123343_());
            if (rotation == 1)
                hit = ray.m_82450_().f_82481_ - pos.m_123343_();
            // Maps hit from 0..1 onto slots 2..0: hit 0.1 gives 0.29, so slot 2; hit 0.5 gives
            // 1.47, so slot 1; hit 0.9 gives 2.64, so slot 0; even hit 1.0 gives 2.94, still slot
            // 0.
            int selected = 2 - (int) (hit / 0.34D);

            if (tile != null) {

                ItemStack weapon = tile.getItem(selected);
                ItemStack item = player.m_150109_().m_36056_();
                // Empty hand on a filled slot: the weapon goes into the player's selected slot
                // (index f_35977_) and the rack slot is emptied, then m_6596_, m_7260_ with flag 3
                // and updateSurrounding run so the change is stored and propagated.
                if (item.m_41619_() && !weapon.m_41619_()) {
                    tile.setItem(selected, ItemStack.f_41583_);
                    player.m_150109_().m_6836_(player.m_150109_().f_35977_, weapon);
                    tile.m_6596_();
                    level.m_7260_(pos, state, state, 3);
                    updateSurrounding(level, pos);
                } else if (item.m_41619_() || item.m_41720_() instanceof BlockItem) {
                    return InteractionResult.SUCCESS;
                } else if (!item.m_41619_() && weapon.m_41619_()) {
                    tile.setItem(selected, item);
                    player.m_150109_().m_6836_(player.m_150109_().f_35977_, ItemStack.f_41583_);
                    tile.m_6596_();
                    level.m_7260_(pos, state, state, 3);
                    updateSurrounding(level, pos);
                }

            }
            return InteractionResult.SUCCESS;
        } else {
            return InteractionResult.SUCCESS;
        }
    }

    @Override
    protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
        builder.m_61104_(IS_TOP);
        builder.m_61104_(ROTATION);
    }

    @Override
    public VoxelShape m_7952_(BlockState state, BlockGetter level, BlockPos pos) {
        return Shapes.m_83040_();
    }

    /**
     * Calls m_46672_ for pos and six positions derived from it, seven calls in all, after each
     * slot change.
     */
    public void updateSurrounding(Level world, BlockPos pos) {
        world.m_46672_(pos, this);
        world.m_46672_(pos.m_7495_(), this);
        world.m_46672_(pos.m_7494_(), this);

        world.m_46672_(pos.m_122024_(), this);
        world.m_46672_(pos.m_122029_(), this);
        world.m_46672_(pos.m_122019_(), this);
        world.m_46672_(pos.m_122012_(), this);
    }


    @Override
    public void m_6402_(Level level, BlockPos pos, BlockState state, LivingEntity entity, ItemStack stack) {
        // If the check on the partner position fails, the just-placed block is cleared; otherwise
        // the placed cell gets IS_TOP false and the partner cell IS_TOP true, both with the same
        // rotation and flag 2.
        if (!level.m_46859_(pos.m_7494_())) {
            level.m_7471_(pos, false);
        } else {
            // The & 3 keeps only the two low bits, so any integer lands in ROTATION's 0..3 range:
            // -1 becomes 3 and 4 becomes 0, and an angle of 170 gives 1.89 + 0.5 = 2.39, which
            // becomes 2.
            int rot = Mth.m_14107_(entity.m_146908_() / 90.0F + 0.5) & 3;
            level.m_7731_(pos, state.m_61124_(IS_TOP, false).m_61124_(ROTATION, rot), 2);
            level.m_7731_(pos.m_7494_(), state.m_61124_(IS_TOP, true).m_61124_(ROTATION, rot), 2);
        }
    }

    @Override
    public VoxelShape m_5940_(BlockState state, BlockGetter level, BlockPos pos, CollisionContext context) {
        // Shape is chosen by ROTATION and IS_TOP; the super call is reached only for a rotation
        // outside 0..3, which ROTATION_0_3 does not allow.
        boolean isTop = state.m_61143_(IS_TOP);
        if(isTop)
            pos = pos.m_7495_();
        int rotation = state.m_61143_(ROTATION);

        if(rotation == 0)
            return isTop ? AABBT0 : AABB0;
        else if(rotation == 2)
            return isTop ? AABBT2 : AABB2;
        else if(rotation == 3)
            return isTop ? AABBT3 : AABB3;
        else if(rotation == 1)
            return isTop ? AABBT1 : AABB1;

        return super.m_5940_(state, level, pos, context);
    }



    @Override
    public BlockEntity m_142194_(BlockPos pos, BlockState state) {
        // The new block entity records this block's material, which TileBasicRotation then saves
        // under "Material".
        return new TileWeaponRack(VCBlocks.WEAPON_RACK_ENTITY.get(), pos, state).setMaterial(this.material);
    }

    @Override
    public BlockState m_7417_(BlockState state, Direction direction, BlockState newState, LevelAccessor world, BlockPos pos, BlockPos pos2) {
        // Keeps the two cells linked: an IS_TOP cell whose m_7495_ neighbour, or a non-top cell
        // whose m_7494_ neighbour, is no longer this block turns into the default state of
        // Blocks.f_50016_ instead of staying on its own.
        if ((((state.m_61143_(VCBlockStateProperties.TOP) && !world.m_8055_(pos.m_7495_()).m_60713_(this))) || !state.m_61143_(VCBlockStateProperties.TOP) && !world.m_8055_(pos.m_7494_()).m_60713_(this)))
            return Blocks.f_50016_.m_49966_();
        return super.m_7417_(state, direction, newState, world, pos, pos2);
    }

    @Override
    public void m_6810_(BlockState state, Level level, BlockPos pos, BlockState newState, boolean isMoving) {
        // Runs only when the block itself changes, not for a state change within this block such
        // as a new rotation, so stored stacks survive state updates; items are dropped and
        // m_46717_ called before the super call.
        if (!state.m_60713_(newState.m_60734_())) {
            BlockEntity blockentity = level.m_7702_(pos);
            if (blockentity instanceof TileBasicContainer) {
                ((TileBasicContainer) blockentity).dropItems(level, pos);
                level.m_46717_(pos, this);
            }
            super.m_6810_(state, level, pos, newState, isMoving);
        }

    }

    @Override
    @OnlyIn(Dist.CLIENT)
    public float m_7749_(BlockState state, BlockGetter level, BlockPos pos) {
        // Fixed value for every state and position.
        return 1.0F;
    }


    @Override
    public boolean m_7420_(BlockState state, BlockGetter level, BlockPos pos) {
        // Returns true for every state.
        return true;
    }

    @Override
    @OnlyIn(Dist.CLIENT)
    public String m_7705_() {
        // One fixed translation key shared by racks of every material.
        return "block.variedcommodities.weapon_rack";
    }

}
