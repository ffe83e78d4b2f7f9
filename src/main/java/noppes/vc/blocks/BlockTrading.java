/*
 * Defines a low trading block backed by a TileTrading block entity, with one of four facings set
 * from the placer's yaw. On the server, a click checks the tile for room, registers the player
 * with it, then opens its screen. A full tile shows a busy message instead.
 */
package noppes.vc.blocks;

import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.util.Mth;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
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
import net.minecraftforge.network.NetworkHooks;

import noppes.vc.VCBlocks;
import noppes.vc.blocks.tiles.TileTrading;

public class BlockTrading extends BlockBasicContainer {

    public static final IntegerProperty ROTATION = VCBlockStateProperties.ROTATION_0_3;


    /**
     * A box covering the whole footprint up to height 0.4, used for every rotation.
     */
    public static final VoxelShape AABB = Shapes.m_83064_(new AABB(0, 0, 0, 1.0f, 0.4f, 1f));

    public BlockTrading(BlockBehaviour.Properties properties) {
        super(properties);
        this.m_49959_(this.f_49792_.m_61090_().m_61124_(ROTATION, 0));
    }

    @Override
    protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
        // Calling the parent first keeps any properties it defines alongside ROTATION.
        super.m_7926_(builder);
        builder.m_61104_(ROTATION);
    }

    @Override
    public void m_6402_(Level level, BlockPos pos, BlockState state, LivingEntity entity, ItemStack stack) {
        // Quarter-turn yaw as floor(yaw / 90 + 0.5) & 3. For example, yaw 180 gives 2, and yaw
        // -180 gives floor(-1.5) = -2, masked to 2.
        int rot = Mth.m_14107_(entity.m_146908_() / 90.0f + 0.5) & 3;
        level.m_7731_(pos, state.m_61124_(ROTATION, rot), 2);
    }

    @Override
    public VoxelShape m_5940_(BlockState state, BlockGetter level, BlockPos pos, CollisionContext context) {
        return AABB;
    }
    @Override
    public VoxelShape m_7952_(BlockState state, BlockGetter level, BlockPos pos) {
        return Shapes.m_83040_();
    }
    @Override
    public InteractionResult m_6227_(BlockState state, Level level, BlockPos pos, Player player, InteractionHand hand, BlockHitResult ray) {
        // The client returns SUCCESS with no further work. The rest runs only on the server, where
        // the later cast to ServerPlayer holds.
        if (level.f_46443_)
            return InteractionResult.SUCCESS;

        TileTrading tile = (TileTrading) level.m_7702_(pos);
        // A missing tile gives FAIL. A full one also gives FAIL, after sending the player the
        // "trader.busy" translation key.
        if(tile == null)
            return InteractionResult.FAIL;
        if(tile.isFull()) {
            player.m_213846_(Component.m_237115_("trader.busy"));
            return InteractionResult.FAIL;
        }
        // The player is registered with the tile before its screen opens. The Forge hook also
        // sends pos to the client along with the menu.
        tile.addTrader(player);
        NetworkHooks.openScreen((ServerPlayer) player, tile, pos);
        return InteractionResult.SUCCESS;
    }

    @Override
    public BlockEntity m_142194_(BlockPos pos, BlockState state) {
        return new TileTrading(VCBlocks.TRADING_BLOCK_ENTITY.get(), pos, state);
    }

    @OnlyIn(Dist.CLIENT)
    @Override
    public String m_7705_() {
        // A fixed translation key shared by every trading block.
        return "block.variedcommodities.trading_block";
    }
}
