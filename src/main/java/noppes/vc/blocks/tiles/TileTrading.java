/*
 * Two-player trading block that tracks up to two participants by object identity and, as a
 * MenuProvider, opens a ContainerTradingBlock at its own position.
 */
package noppes.vc.blocks.tiles;

import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockState;

import noppes.vc.containers.ContainerTradingBlock;

public class TileTrading extends TileBasicRotation implements MenuProvider {

    /**
     * Each is either null or one participant. addTrader keeps a player from holding both slots,
     * and isFull drops a participant for whom m_6084_ is false.
     */
    public Player trader1, trader2;

    public TileTrading(BlockPos pos, BlockState state) {
        super(pos, state);
    }

    public TileTrading(BlockEntityType<?> type, BlockPos pos, BlockState state) { super(type, pos, state); }
    
    /**
     * It clears stale slots before answering, so the check both cleans up and reports; it is true
     * only when both slots hold a player.
     */
    public boolean isFull() {
        if (trader1 != null && !trader1.m_6084_())
            trader1 = null;
        if (trader2 != null && !trader2.m_6084_())
            trader2 = null;
        return trader1 != null && trader2 != null;
    }
    
    /**
     * A player already present is ignored, the first empty slot is filled, and a third player is
     * silently not added when both are taken.
     */
    public void addTrader(Player player) {
        if (trader1 == player || trader2 == player)
            return;
        if (trader1 == null)
            trader1 = player;
        else if (trader2 == null)
            trader2 = player;
    }
    
    /**
     * Both slots are checked, so a player is removed from whichever slot holds them.
     */
    public void removeTrader(Player player) {
        if (trader1 == player)
            trader1 = null;
        if (trader2 == player)
            trader2 = null;
    }

    /**
     * This returns null when the player is not a participant, and also when they are one but the
     * other slot is empty.
     */
    public Player other(Player player) {
        if (trader1 == player)
            return trader2;
        if (trader2 == player)
            return trader1;
        return null;
    }

    @Override
    public Component m_5446_() { return Component.m_237115_("block.variedcommodities.trading_block"); }

    @Override
    public AbstractContainerMenu m_7208_(int id, Inventory playerInventory, Player player) { return new ContainerTradingBlock(id, playerInventory, this.f_58858_); }
}
