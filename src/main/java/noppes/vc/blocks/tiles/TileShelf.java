/*
 * Six-slot container block entity for a shelf; it limits rendering to its own block cell, builds
 * client update data from itself, and turns the number of filled slots into a power level.
 */
package noppes.vc.blocks.tiles;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientboundBlockEntityDataPacket;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.AABB;

public class TileShelf extends TileBasicContainer {

    public TileShelf(BlockPos pos, BlockState state) {
        super(pos, state);
    }

        public TileShelf(BlockEntityType<?> type, BlockPos pos, BlockState state) { super(type, pos, state); }

    public int getContainerSize(){
        // powerProvided loops over this count, so changing it changes the highest reachable power.
        return 6;
    }

    @Override
    public AABB getRenderBoundingBox() {
        // The min corner is the block position and the max corner is each coordinate plus one,
        // giving a box of exactly one block.
        return new AABB(this.f_58858_.m_123341_(), this.f_58858_.m_123342_(), this.f_58858_.m_123343_(),
                this.f_58858_.m_123341_() + 1, this.f_58858_.m_123342_() + 1, this.f_58858_.m_123343_() + 1);
    }


    public ClientboundBlockEntityDataPacket getUpdatePacket() {
        return ClientboundBlockEntityDataPacket.m_195640_(this);
    }
    // Method for NBT -> Client
    @Override
    public CompoundTag m_5995_() {
        return this.m_187482_();
    }

    public int powerProvided(){
        // Each slot for which m_41619_ is false adds 2. For example, three filled slots give 6,
        // and all six give 12, so with six slots the cap of 15 is never reached.
        int power = 0;
        for(int i = 0; i<getContainerSize(); i++){
            ItemStack stack = this.getItem(i);
            if(!stack.m_41619_())
                power += 2;
        }
        return Math.min(power, 15);
    }

	@Override
	public Packet m_58483_() {
		return getUpdatePacket();
	}


}
