/*
 * Runs a two-player exchange at a trading block: each player's menu shows their own inventory plus
 * nine offer slots, and the TileTrading at the position records the two traders. Changing an offer
 * sends the whole offer to the partner and withdraws acceptance on both sides. acceptTrade moves a
 * side from state 0 to 1, and once both sides are at 1, executeTrade marks both 3 and swaps the
 * offers. Closing before state 3 moves the partner's menu to state 4 and returns the closer's
 * offer.
 */
package noppes.vc.containers;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.Container;
import net.minecraft.world.SimpleContainer;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.entity.BlockEntity;

import noppes.vc.VCContainer;
import noppes.vc.blocks.tiles.TileTrading;
import noppes.vc.packets.Packets;
import noppes.vc.packets.client.PacketGuiData;

public class ContainerTradingBlock extends AbstractContainerMenu {
    public final SimpleContainer offer = new SimpleContainer(9);
    public final TileTrading tile;
    private final BlockPos pos;
    private final Player player;
    /**
     * Progress as used here: 0 open, 1 accepted, 3 traded, 4 partner left. Changes go through
     * setState so the player's client hears of them.
     */
    public int state = 0;

    public ContainerTradingBlock(int id, Inventory playerInventory, BlockPos pos) {
        super(VCContainer.TRADING_MENU.get(), id);
        this.pos = pos;
        this.player = playerInventory.f_35978_;
        // Any other block entity leaves tile null, which makes the menu invalid and disables
        // placing, trading and close-time cleanup.
        BlockEntity be = playerInventory.f_35978_.m_9236_().m_7702_(pos);
        if (be instanceof TileTrading) {
            tile = (TileTrading) be;
        } else {
            tile = null;
        }
        // Menu slots 0–26 are inventory 9–35, slots 27–35 are the hotbar (inventory 0–8), and
        // slots 36–44 are the offer grid, placed 18 pixels apart.
        for (int row = 0; row < 3; ++row) {
            for (int col = 0; col < 9; ++col) {
                this.m_38897_(new Slot(playerInventory, col + row * 9 + 9, 8 + col * 18, 150 + row * 18));
            }
        }
        for (int i = 0; i < 9; ++i) {
            this.m_38897_(new Slot(playerInventory, i, 8 + i * 18, 208));
        }
        for (int i = 0; i < 9; ++i) {
            this.m_38897_(new SlotTrader(this.offer, i, 8 + i * 18, 125));
        }
    }

    public ItemStack m_7648_(final Player player, final int index) {
        return ItemStack.f_41583_;
    }

    @Override
    public void m_6877_(Player player) {
        super.m_6877_(player);
        if (player.m_9236_().f_46443_ || tile == null) {
            return;
        }
        Player other = tile.other(player);
        tile.removeTrader(player);
        // Leaving before the swap ends the trade for a partner still in this menu; after a
        // completed trade (state 3) the partner is left alone.
        if (this.state != 3 && other != null && other.f_36096_ instanceof ContainerTradingBlock) {
            ((ContainerTradingBlock) other.f_36096_).setState(4);
        }
        for (int i = 0; i < this.offer.m_6643_(); ++i) {
            // Offer items go back to the closing player or are dropped, so nothing stays in the
            // grid.
            ItemStack itemstack = this.offer.m_8016_(i);
            if (!itemstack.m_41619_()) {
                if (!player.m_150109_().m_36054_(itemstack)) {
                    player.m_36176_(itemstack, false);
                }
            }
        }
    }

    public boolean m_6875_(Player player) {
        if (this.tile == null) {
            return false;
        }
        // Valid while the player's measured distance to the block centre (each coordinate plus
        // 0.5) is at most 64.0.
        return player.m_20275_(this.pos.m_123341_() + 0.5, this.pos.m_123342_() + 0.5, this.pos.m_123343_() + 0.5) <= 64.0;
    }

    public class SlotTrader extends Slot {
        public SlotTrader(final Container container, final int slot, final int x, final int y) {
            super(container, slot, x, y);
        }

        public boolean m_5857_(final ItemStack item) {
            // The client only checks that both trader fields are set, while the server asks the
            // tile isFull. Either way, placing stops once state reaches 3 or 4.
            if (ContainerTradingBlock.this.player.m_9236_().f_46443_) {
                return ContainerTradingBlock.this.tile != null && ContainerTradingBlock.this.tile.trader1 != null && ContainerTradingBlock.this.tile.trader2 != null && ContainerTradingBlock.this.state < 3;
            }
            return ContainerTradingBlock.this.tile != null && ContainerTradingBlock.this.tile.isFull() && ContainerTradingBlock.this.state < 3;
        }

        @Override
        public void m_6654_() {
            super.m_6654_();
            if (ContainerTradingBlock.this.player.m_9236_().f_46443_ || ContainerTradingBlock.this.tile == null || !ContainerTradingBlock.this.tile.isFull()) {
                return;
            }
            Player other = ContainerTradingBlock.this.tile.other(ContainerTradingBlock.this.player);
            if (other == null) {
                return;
            }
            // Any offer change withdraws earlier acceptance on both sides, so an accepted trade
            // always matches what was last shown.
            ContainerTradingBlock otherContainer = other.f_36096_ instanceof ContainerTradingBlock ? (ContainerTradingBlock) other.f_36096_ : null;
            if (ContainerTradingBlock.this.state == 2 || ContainerTradingBlock.this.state == 1
                    || otherContainer != null && (otherContainer.state == 2 || otherContainer.state == 1)) {
                ContainerTradingBlock.this.setState(0);
                if (otherContainer != null) {
                    otherContainer.setState(0);
                }
            }
            CompoundTag compound = new CompoundTag();
            compound.m_128405_("id", 2);
            compound.m_128365_("items", ContainerTradingBlock.this.itemsToList());
            Packets.send((ServerPlayer) other, new PacketGuiData(compound));
        }
    }

    public ListTag itemsToList() {
        // Writes one entry per slot, empty stacks included, so a list index equals a slot index
        // when listToItems maps it back.
        ListTag list = new ListTag();
        for (int i = 0; i < this.offer.m_6643_(); ++i) {
            ItemStack itemstack = this.offer.m_8020_(i);
            list.add(itemstack.m_41739_(new CompoundTag()));
        }
        return list;
    }

    public static Map<Integer, ItemStack> listToItems(ListTag list) {
        Map<Integer, ItemStack> items = new HashMap<>();
        for (int i = 0; i < list.size(); ++i) {
            items.put(i, ItemStack.m_41712_(list.m_128728_(i)));
        }
        return items;
    }

    public void setState(int newState) {
        // Repeating the current state sends nothing; only a real change goes out as packet id 1.
        if (this.state == newState) {
            return;
        }
        this.state = newState;
        if (!this.player.m_9236_().f_46443_) {
            CompoundTag compound = new CompoundTag();
            compound.m_128405_("id", 1);
            compound.m_128405_("state", newState);
            Packets.send((ServerPlayer) this.player, new PacketGuiData(compound));
        }
    }

    public void acceptTrade() {
        if (this.tile == null || !this.tile.isFull()) {
            return;
        }
        Player other = this.tile.other(this.player);
        if (other == null || !(other.f_36096_ instanceof ContainerTradingBlock)) {
            return;
        }
        ContainerTradingBlock otherContainer = (ContainerTradingBlock) other.f_36096_;
        // Example: A accepts and moves to 1 while B is at 0, so nothing happens. When B accepts,
        // both are at 1 and B's call runs the swap.
        if (this.state == 0) {
            this.setState(1);
        }
        if (this.state == 1 && otherContainer.state == 1) {
            executeTrade(otherContainer);
        }
    }

    private void executeTrade(ContainerTradingBlock otherContainer) {
        // Both sides reach 3 before any item moves, which blocks placing and keeps a later close
        // from sending the partner to 4.
        setState(3);
        otherContainer.setState(3);
        for (int i = 0; i < this.offer.m_6643_(); ++i) {
            // Takes up to 64 from the same slot in both grids and gives each stack to the other
            // player.
            ItemStack myItem = this.offer.m_7407_(i, 64);
            ItemStack theirItem = otherContainer.offer.m_7407_(i, 64);
            // whatever does not fit into the receiving inventory is dropped at the receiver
            if (!myItem.m_41619_() && !otherContainer.player.m_150109_().m_36054_(myItem)) {
                otherContainer.player.m_36176_(myItem, false);
            }
            if (!theirItem.m_41619_() && !this.player.m_150109_().m_36054_(theirItem)) {
                this.player.m_36176_(theirItem, false);
            }
        }
    }
}
