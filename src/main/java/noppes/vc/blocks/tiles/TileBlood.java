/*
 * Block entity for blood that stores a type, a quarter-turn rotation and six per-face flags in NBT
 * under fixed keys. The same tag goes to clients both as the update tag and inside the block
 * entity data packet, so the client sees what BlockBlood set at placement.
 */
package noppes.vc.blocks.tiles;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientboundBlockEntityDataPacket;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockState;

public class TileBlood extends TileBasicRotation {

    /**
     * Set on creation by BlockBlood through setType, then restored from BloodType when loading.
     */
    public int type = 0;
    /**
     * Held in the tile, not the block state; BlockBlood fills it with 0 to 3.
     */
    public int rotation = 0;
    /**
     * Each flag is true when the neighbour on that side was not full at placement, as BlockBlood
     * computes it.
     */
    public boolean hideTop, hideBottom, hideNorth, hideSouth, hideEast, hideWest;

    public TileBlood(BlockPos pos, BlockState state) {
        super(pos, state);
    }

    public TileBlood(BlockEntityType<?> type, BlockPos pos, BlockState state) { super(type, pos, state); }

    public TileBlood setType(int type) {
        this.type = type;
        return this;
    }

    @Override
    public void m_142466_(CompoundTag compound) {
        super.m_142466_(compound);
        // Missing keys read back as 0 or false, so older or partial tags fall back to the field
        // defaults.
        this.type = compound.m_128451_("BloodType");
        this.rotation = compound.m_128451_("Rotation");
        this.hideTop = compound.m_128471_("HideTop");
        this.hideBottom = compound.m_128471_("HideBottom");
        this.hideNorth = compound.m_128471_("HideNorth");
        this.hideSouth = compound.m_128471_("HideSouth");
        this.hideEast = compound.m_128471_("HideEast");
        this.hideWest = compound.m_128471_("HideWest");
    }

    @Override
    protected void m_183515_(CompoundTag compound) {
        super.m_183515_(compound);
        compound.m_128405_("BloodType", this.type);
        compound.m_128405_("Rotation", this.rotation);
        compound.m_128379_("HideTop", this.hideTop);
        compound.m_128379_("HideBottom", this.hideBottom);
        compound.m_128379_("HideNorth", this.hideNorth);
        compound.m_128379_("HideSouth", this.hideSouth);
        compound.m_128379_("HideEast", this.hideEast);
        compound.m_128379_("HideWest", this.hideWest);
    }

    /**
     * Built with m_195640_ from this tile, so the packet carries the tag from m_5995_.
     */
    public ClientboundBlockEntityDataPacket getUpdatePacket() {
        return ClientboundBlockEntityDataPacket.m_195640_(this);
    }

    @Override
    public CompoundTag m_5995_() {
        return this.m_187482_();
    }

    @Override
    public Packet m_58483_() {
        return getUpdatePacket();
    }
}
