/*
 * Keeps a large sign's text both as a plain string and as a TextBlock, plus a canEdit flag, saving
 * them as "SignText" and "CanEdit" next to the material. Every text change, including one from
 * loading, goes through setText, so the string, the TextBlock and hasChanged stay in step. Clients
 * get the data through the update packet and the tag built by m_187482_.
 */
package noppes.vc.blocks.tiles;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientboundBlockEntityDataPacket;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockState;

import noppes.vc.TextBlock;

public class TileBigSign extends TileBasicRotation {
    public boolean canEdit = true;
    /**
     * Set true by every setText call; nothing in this class clears it.
     */
    public boolean hasChanged = true;

    private String signText = "";
    public TextBlock textBlock = new TextBlock();

    public TileBigSign(BlockPos pos, BlockState state) {
        super(pos, state);
    }

    public TileBigSign(BlockEntityType<?> blockEntityType, BlockPos pos, BlockState state) {
        super(blockEntityType, pos, state);
    }

    @Override
    public void m_142466_(CompoundTag compound) {
        super.m_142466_(compound);
        // Loading goes through setText rather than assigning the field, so the TextBlock is
        // rebuilt and hasChanged is set after every load.
        setText(compound.m_128461_("SignText"));
        this.canEdit = compound.m_128471_("CanEdit");
    }

    @Override
    protected void m_183515_(CompoundTag compound) {
        super.m_183515_(compound);
        compound.m_128359_("SignText", this.signText);
        compound.m_128379_("CanEdit", this.canEdit);
    }

    /**
     * Single entry point for text changes; writing signText directly would leave textBlock holding
     * the old text.
     */
    public void setText(String text) {
        this.signText = text;
        this.textBlock.setText(text);
        this.hasChanged = true;
    }

    public String getText() { return this.signText; }

    public ClientboundBlockEntityDataPacket getUpdatePacket() { return ClientboundBlockEntityDataPacket.m_195640_(this); }

    public CompoundTag m_5995_() { return m_187482_(); }

    public Packet m_58483_() {
        return getUpdatePacket();
    }
}
