/*
 * Block entity for a book block with rotation; it holds one item stack, saves it under the "Book"
 * key, and supplies client update data built from itself.
 */
package noppes.vc.blocks.tiles;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientboundBlockEntityDataPacket;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockState;

public class TileBook extends TileBasicRotation {

    /**
     * Starts as a stack of Items.f_42614_ and stays that way until a stored "Book" entry replaces
     * it.
     */
    public ItemStack book = new ItemStack(Items.f_42614_);

    public TileBook(BlockPos pos, BlockState state) {
        super(pos, state);
    }

    public TileBook(BlockEntityType<?> type, BlockPos pos, BlockState state) { super(type, pos, state); }

    @Override
    public void m_142466_(CompoundTag compound){
        super.m_142466_(compound);
        // If there is no "Book" entry, the current stack is kept, so the default item survives a
        // load from data that lacks one.
        if(compound.m_128441_("Book"))
            this.book = ItemStack.m_41712_(compound.m_128469_("Book"));
    }

    @Override
    protected void m_183515_(CompoundTag compound){
        super.m_183515_(compound);
        // The key must match the one checked in m_142466_, or a saved book would never be read
        // back.
        compound.m_128365_("Book", this.book.m_41739_(new CompoundTag()));
    }


    public ClientboundBlockEntityDataPacket getUpdatePacket() {
        return ClientboundBlockEntityDataPacket.m_195640_(this);
    }

    @Override
    public CompoundTag m_5995_() {
        return this.m_187482_();
    }

	@Override
	public Packet m_58483_() {
		// This hands back the same packet as getUpdatePacket, so both paths give clients identical
		// data.
		return getUpdatePacket();
	}


}
