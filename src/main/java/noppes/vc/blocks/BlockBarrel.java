/*
 * Builds a rotatable storage barrel backed by a TileBarrel. m_6402_ stores one of eight facing
 * steps in ROTATION. An interaction away from the f_46443_ side plays a sound and opens the tile's
 * screen for the player. m_6810_ spills the tile's items only when the block is swapped for a
 * different block, and the material block passed in is copied into the properties and given to
 * each new tile.
 */
package noppes.vc.blocks;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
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
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.shapes.Shapes;
import net.minecraft.world.phys.shapes.VoxelShape;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.network.NetworkHooks;

import noppes.vc.VCBlocks;
import noppes.vc.blocks.tiles.TileBarrel;

public class BlockBarrel extends BlockBasicContainer {

    /**
     * Eight steps of 45 degrees; see m_6402_.
     */
    public static final IntegerProperty ROTATION = VCBlockStateProperties.ROTATION_0_7;
    private final Block material;

    public BlockBarrel(Block block) {
        super(BlockBehaviour.Properties.m_60926_(block).m_60955_());
        material = block;
        // Default rotation 0; ROTATION is the only property registered in m_7926_.
        this.m_49959_(this.f_49792_.m_61090_().m_61124_(ROTATION, 0));
    }

    @Override
    protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
        builder.m_61104_(ROTATION);
    }

    @Override
    public void m_6402_(Level level, BlockPos pos, BlockState state, LivingEntity entity, ItemStack itemstack) {
        // Yaw 100 gives 100 / 45 ≈ 2.22, plus 0.5 is 2.72, floored to 2. The & 7 keeps the result
        // in 0..7, so -45 becomes -0.5, floors to -1, and -1 & 7 = 7.
        int rot = Mth.m_14107_((entity.m_146908_() / 45.0f) + 0.5D) & 7;
        level.m_7731_(pos, state.m_61124_(ROTATION, rot), 2);
    }

    @Override
    public InteractionResult m_6227_(BlockState state, Level level, BlockPos pos, Player player, InteractionHand hand, BlockHitResult ray) {
        // When level.f_46443_ is set, SUCCESS is returned without touching the tile. The screen is
        // opened only in the other branch, which the ServerPlayer cast below relies on.
        if (level.f_46443_)
            return InteractionResult.SUCCESS;
        else {
            BlockEntity blockEntity = level.m_7702_(pos);
            // A missing or different block entity skips both the sound and the screen, but SUCCESS
            // is still returned.
            if (blockEntity instanceof TileBarrel) {
                // Volume is 0.5 and pitch is 0.9 plus a tenth of the random float; for example,
                // 0.5 gives 0.95.
                level.m_5594_(null, pos, SoundEvents.f_11749_, SoundSource.BLOCKS, 0.5f, level.f_46441_.m_188501_() * .1f + .9f);
                // pos is written as the screen's extra data alongside the tile.
                NetworkHooks.openScreen((ServerPlayer) player, (TileBarrel) blockEntity, pos);
            }
            return InteractionResult.SUCCESS;
        }
    }

    @Override
    public BlockEntity m_142194_(BlockPos pos, BlockState blockState) {
        return new TileBarrel(VCBlocks.BARREL_ENTITY.get(), pos, blockState).setMaterial(material);
    }

    @Override
    public void m_6810_(BlockState state, Level level, BlockPos pos, BlockState newState, boolean isMoving) {
        // Only a change to a different block drops items, so a same-block state change such as the
        // ROTATION update in m_6402_ keeps the inventory.
        if (!state.m_60713_(newState.m_60734_())) {
            BlockEntity blockentity = level.m_7702_(pos);
            if (blockentity instanceof TileBarrel) {
                ((TileBarrel)blockentity).dropItems(level,pos);
            }

            // Neighbours are notified through m_46717_ after the items drop, and all of this
            // happens before super.m_6810_ runs.
            level.m_46717_(pos, state.m_60734_());
        }

        super.m_6810_(state, level, pos, newState, isMoving);
    }

    @OnlyIn(Dist.CLIENT)
    public String m_7705_() {
        return "block.variedcommodities.barrel";
    }

    @Override
    public RenderShape m_7514_(BlockState state) {
        return RenderShape.INVISIBLE;
    }

    public VoxelShape m_7952_(BlockState state, BlockGetter level, BlockPos pos) {
        return Shapes.m_83040_();
    }
}
