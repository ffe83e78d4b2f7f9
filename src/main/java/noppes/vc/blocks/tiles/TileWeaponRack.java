/*
 * Three-slot container block entity for holding non-block items, with an output level that rises
 * by 5 for each filled slot. Sync packets and the update tag are built from the tile's own data.
 * isTop reads the TOP property from the current block state.
 */
package noppes.vc.blocks.tiles;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientboundBlockEntityDataPacket;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.AABB;

import noppes.vc.blocks.VCBlockStateProperties;

public class TileWeaponRack extends TileBasicContainer {

    public TileWeaponRack(BlockPos pos, BlockState state) {
        super(pos, state);
    }

    public TileWeaponRack(BlockEntityType<?> type, BlockPos pos, BlockState state) {
        super(type, pos, state);
    }

    @Override
    public int getContainerSize() {
        return 3;
    }

    public boolean canPlaceItem(int index, ItemStack stack) {
        // Rejects empty stacks and any stack whose item is a BlockItem, whatever the slot index.
        return !stack.m_41619_() && !(stack.m_41720_() instanceof BlockItem);
    }

    public AABB getRenderBoundingBox() {
        // Covers the tile's block and the one above it.
        return new AABB(this.f_58858_.m_123341_(), this.f_58858_.m_123342_(), this.f_58858_.m_123343_(), this.f_58858_.m_123341_() + 1, this.f_58858_.m_123342_() + 2, this.f_58858_.m_123343_() + 1);
    }

    public ClientboundBlockEntityDataPacket getUpdatePacket() {
        return ClientboundBlockEntityDataPacket.m_195640_(this);
    }

    public CompoundTag m_5995_() {
        return this.m_187482_();
    }

    public int powerProvided() {
        // Each occupied slot adds 5, so the result is 0, 5, 10 or 15; with two filled slots it is
        // 10.
        int power = 0;
        for (int i = 0; i < getContainerSize(); i++) {
            if (!getItem(i).m_41619_())
                power += 5;
        }
        return power;
    }

    public boolean isTop() {
        // The position is compared by reference against BlockPos.f_121853_. Only that exact object
        // short-circuits to false before the state is read.
        if (this.f_58858_ == BlockPos.f_121853_)
            return false;
        return m_58900_().m_61143_(VCBlockStateProperties.TOP);
    }

    @Override
    public Packet m_58483_() {
        return getUpdatePacket();
    }
}
