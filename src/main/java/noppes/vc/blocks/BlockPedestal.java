/*
 * A pedestal container with four rotation steps that holds one item in slot 0 of its TilePedestal.
 * Using it with the main hand on the server either puts the player's m_36056_ stack onto an empty
 * pedestal or takes the pedestal's item into that empty inventory slot. Each change marks the tile
 * and sends a block update. Items drop on removal through BlockBasicContainer.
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
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.shapes.Shapes;
import net.minecraft.world.phys.shapes.VoxelShape;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

import noppes.vc.VCBlocks;
import noppes.vc.blocks.tiles.TilePedestal;

public class BlockPedestal extends BlockBasicContainer {

    public static final IntegerProperty ROTATION = VCBlockStateProperties.ROTATION_0_3;
    /**
     * Held here because BlockBasicContainer keeps no material. It is passed to each new
     * TilePedestal.
     */
    private final Block material;

    public BlockPedestal(Block block) {
        super(BlockBehaviour.Properties.m_60926_(block).m_60955_());
        material = block;
        this.m_49959_(this.f_49792_.m_61090_().m_61124_(ROTATION, 0));
    }

    @Override
    protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
        super.m_7926_(builder);
        builder.m_61104_(ROTATION);
    }

    @Override
    public void m_6402_(Level level, BlockPos pos, BlockState state, LivingEntity entity, ItemStack itemstack) {
        // For example, m_146908_ of 100 gives 1.61, so rot 1; 330 gives 4.17, wrapped by & 3 to 0.
        int rot = Mth.m_14107_(entity.m_146908_() / 90.0f + 0.5) & 3;
        level.m_7731_(pos, state.m_61124_(ROTATION, rot), 2);
    }

    @Override
    public InteractionResult m_6227_(BlockState state, Level level, BlockPos pos, Player player, InteractionHand hand, BlockHitResult ray) {
        // The client and the off hand both return here, so only one server-side main-hand use
        // changes anything.
        if (level.f_46443_ || hand != InteractionHand.MAIN_HAND)
            return InteractionResult.SUCCESS;
        TilePedestal tile = (TilePedestal) level.m_7702_(pos);
        // With no block entity at pos, the use reports success and does nothing.
        if (tile == null)
            return InteractionResult.SUCCESS;

        // This stack is read from the inventory's m_36056_() and written back through slot index
        // f_35977_ below.
        ItemStack item = player.m_150109_().m_36056_();
        ItemStack pedestalItem = tile.getItem(0);
        // Placing: the pedestal gets a copy of the stack and the player's slot is set to the empty
        // stack. When both are full or both are empty, neither branch runs and nothing changes.
        if (!item.m_41619_() && pedestalItem.m_41619_()) {
            tile.setItem(0, item.m_41777_());
            player.m_150109_().m_6836_(player.m_150109_().f_35977_, ItemStack.f_41583_);
            // Both branches mark the tile and call m_7260_ with flag 3, using the same state as
            // old and new.
            tile.m_6596_();
            level.m_7260_(pos, state, state, 3);
        } else if (item.m_41619_() && !pedestalItem.m_41619_()) {
            tile.setItem(0, ItemStack.f_41583_);
            player.m_150109_().m_6836_(player.m_150109_().f_35977_, pedestalItem);
            tile.m_6596_();
            level.m_7260_(pos, state, state, 3);
        }
        return InteractionResult.SUCCESS;
    }

    @Override
    public BlockEntity m_142194_(BlockPos pos, BlockState blockState) {
        return new TilePedestal(VCBlocks.PEDESTAL_ENTITY.get(), pos, blockState).setMaterial(material);
    }

    @Override
    public VoxelShape m_7952_(BlockState state, BlockGetter level, BlockPos pos) {
        return Shapes.m_83040_();
    }

    @Override
    public RenderShape m_7514_(BlockState state) {
        return RenderShape.INVISIBLE;
    }

    @OnlyIn(Dist.CLIENT)
    public String m_7705_() {
        return "block.variedcommodities.pedestal";
    }
}
