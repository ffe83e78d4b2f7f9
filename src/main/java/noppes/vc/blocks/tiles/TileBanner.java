/*
 * Stores an icon item and an edit timestamp in a block entity, saving them as "BannerIcon" and
 * "EditTime" next to the material kept by TileBasicRotation. setIcon stores a one-item copy and
 * triggers a block update, so clients receive the new icon through the update packet and the tag
 * built by m_187482_. canEdit allows edits for ten seconds after time. The render box is two cells
 * high.
 */
package noppes.vc.blocks.tiles;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientboundBlockEntityDataPacket;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.AABB;

import noppes.vc.blocks.VCBlockStateProperties;

public class TileBanner extends TileBasicRotation {

    /**
     * Starts empty; setIcon never stores the caller's own stack.
     */
    public ItemStack icon = ItemStack.f_41583_;
    /**
     * canEdit compares this with System.currentTimeMillis, so it holds a millisecond timestamp;
     * the default 0 means no recent edit.
     */
    public long time = 0L;

    public TileBanner(BlockPos pos, BlockState state) {
        super(pos, state);
    }

    public TileBanner(BlockEntityType<?> blockEntityType, BlockPos pos, BlockState state) {
        super(blockEntityType, pos, state);
    }


    @Override
    public void m_142466_(CompoundTag compound) {
        super.m_142466_(compound);
        this.icon = ItemStack.m_41712_(compound.m_128469_("BannerIcon"));
        this.time = compound.m_128454_("EditTime");
    }

    @Override
    protected void m_183515_(CompoundTag compound) {
        // Own keys are written before the super call; the order has no effect since the key names
        // differ.
        compound.m_128365_("BannerIcon", this.icon.m_41739_(new CompoundTag()));
        compound.m_128356_("EditTime", this.time);
        super.m_183515_(compound);
    }


    public ClientboundBlockEntityDataPacket getUpdatePacket() { return ClientboundBlockEntityDataPacket.m_195640_(this); }

    public CompoundTag m_5995_() { return m_187482_(); }

    @Override
    public AABB getRenderBoundingBox() {
        // One cell wide and deep and two cells high, starting at this block entity's position.
        return new AABB(this.f_58858_.m_123341_(), this.f_58858_.m_123342_(), this.f_58858_.m_123343_(), this.f_58858_.m_123341_() + 1, this.f_58858_.m_123342_() + 2, this.f_58858_.m_123343_() + 1);
    }

    /**
     * Makes a one-item copy of the held stack the icon and sends it to clients.
     */
    public InteractionResult setIcon(ItemStack held) {
        // Copying before setting the count to 1 leaves the player's stack untouched, e.g. a held
        // stack of 16 stays at 16 while the icon holds one.
        this.icon = held.m_41777_();
        this.icon.m_41764_(1);
        m_6596_();
        this.f_58857_.m_7260_(this.f_58858_, m_58900_(), m_58900_(), 3);
        return InteractionResult.SUCCESS;
    }

    public boolean canEdit() {
        // True for ten seconds after time: with time 1000 and a clock of 9000 the gap is 8000 and
        // editing is allowed, at 12000 it is 11000 and refused; the default of 0 never allows it.
        return System.currentTimeMillis() - this.time < 10000L;
    }

    public boolean isTop() {
        if (this.f_58858_ == BlockPos.f_121853_)
            return false;
        return m_58900_().m_61143_(VCBlockStateProperties.TOP);
    }

    public Packet m_58483_() {
        return getUpdatePacket();
    }
}
