/*
 * Single-slot container block entity whose output level reflects whether that slot holds an item.
 * It builds its sync packet and update tag from its own saved data, and both packet getters lead
 * to the same packet.
 */
package noppes.vc.blocks.tiles;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientboundBlockEntityDataPacket;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.AABB;

public class TilePedestal extends TileBasicContainer {
    public TilePedestal(BlockPos pos, BlockState state) {
        super(pos, state);
    }

    public TilePedestal(BlockEntityType<?> type, BlockPos pos, BlockState state) {
        super(type, pos, state);
    }

    @Override
    public int getContainerSize() {
        return 1;
    }


    public AABB getRenderBoundingBox() {
        // Extends two blocks upward from the tile's position, so anything drawn above the pedestal
        // stays inside the box.
        return new AABB(this.f_58858_.m_123341_(), this.f_58858_.m_123342_(), this.f_58858_.m_123343_(), this.f_58858_.m_123341_() + 1, this.f_58858_.m_123342_() + 2, this.f_58858_.m_123343_() + 1);
    }

    public ClientboundBlockEntityDataPacket getUpdatePacket() {
        return ClientboundBlockEntityDataPacket.m_195640_(this);
    }

    public CompoundTag m_5995_() {
        // The update tag is whatever m_187482_ produces for this tile.
        return this.m_187482_();
    }

    public int powerProvided() {
        // All-or-nothing: 15 when slot 0 holds anything, otherwise 0.
        return this.getItem(0).m_41619_() ? 0 : 15;
    }

    /**
     * Delegates so both packet paths produce the same packet.
     */
    public Packet m_58483_() {
        return this.getUpdatePacket();
    }
}
