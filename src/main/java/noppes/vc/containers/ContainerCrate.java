/*
 * Builds the crate menu. The tile's slots come first in rows of nine, then the 27 main player
 * slots, then the nine hotbar slots below them. The tile is told the player opened it when the
 * menu is built and told again when the menu is removed. Whether the menu stays usable is left to
 * the tile.
 */
package noppes.vc.containers;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;

import noppes.vc.VCContainer;
import noppes.vc.blocks.tiles.TileBasicContainer;

public class ContainerCrate extends AbstractContainerMenu {
    public final TileBasicContainer tile;

    public ContainerCrate(int id, Inventory playerInventory, BlockPos pos) {
        // Looks up the block entity at pos in the player's level and casts it, so pos must hold a
        // TileBasicContainer.
        this(id, playerInventory, (TileBasicContainer) playerInventory.f_35978_.m_9236_().m_7702_(pos));
    }

    public ContainerCrate(int id, Inventory playerInventory, TileBasicContainer tile) {
        super(VCContainer.CRATE_MENU.get(), id);
        this.tile = tile;
        tile.startOpen(playerInventory.f_35978_);
        // Integer division drops any remainder: a size of 27 gives 3 rows, while 28 also gives 3
        // rows and leaves the last tile slot without a Slot.
        int rows = tile.getContainerSize() / 9;
        for (int row = 0; row < rows; ++row) {
            for (int col = 0; col < 9; ++col) {
                this.m_38897_(new Slot(tile, col + row * 9, 8 + col * 18, 18 + row * 18));
            }
        }
        // Puts the player grid under the tile rows: with 3 rows y is 85, and the hotbar, 58 lower,
        // sits at 143.
        int y = 31 + rows * 18;
        for (int row = 0; row < 3; ++row) {
            for (int col = 0; col < 9; ++col) {
                // Player inventory indices 9 to 35 fill this grid; indices 0 to 8 go to the hotbar
                // row below.
                this.m_38897_(new Slot(playerInventory, col + row * 9 + 9, 8 + col * 18, y + row * 18));
            }
        }
        for (int i = 0; i < 9; ++i) {
            this.m_38897_(new Slot(playerInventory, i, 8 + i * 18, y + 58));
        }
    }

    /**
     * Returns the empty stack for every index.
     */
    public ItemStack m_7648_(final Player player, final int index) {
        return ItemStack.f_41583_;
    }

    public boolean m_6875_(Player player) {
        return this.tile.stillValid(player);
    }

    @Override
    public void m_6877_(Player player) {
        // Pairs with the startOpen call in the constructor.
        super.m_6877_(player);
        this.tile.stopOpen(player);
    }
}
