/*
 * Base block entity for 54-slot inventories opened as a ContainerCrate menu. Stacks live in
 * chestContents and are saved as an "Items" list of non-empty stacks, each tagged with a slot
 * byte, plus an optional "CustomName"; loading resets the slots before filling them back in. The
 * Container methods from m_6643_ to m_5856_ each forward to a named method, so subclasses change
 * behaviour by overriding the named ones. Every slot access checks the index and falls back to the
 * empty stack outside the range.
 */
package noppes.vc.blocks.tiles;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.core.NonNullList;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.network.chat.Component;
import net.minecraft.world.Container;
import net.minecraft.world.Containers;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockState;

import noppes.vc.containers.ContainerCrate;

public abstract class TileBasicContainer extends TileBasicRotation implements Container, MenuProvider {
    /**
     * Length is fixed by getContainerSize at construction; unfilled slots hold ItemStack.f_41583_.
     */
    public final NonNullList<ItemStack> chestContents;
    public String customName = "";
    /**
     * Count of startOpen calls minus stopOpen calls; nothing in this class reads it.
     */
    public int playerUsing = 0;

    public TileBasicContainer(BlockPos pos, BlockState state) {
        // Looks the type up from the state with typeOf, which yields null when no registered type
        // matches.
        this(typeOf(state), pos, state);
    }

    public TileBasicContainer(BlockEntityType<?> blockEntityType, BlockPos pos, BlockState state) {
        super(blockEntityType, pos, state);
        // getContainerSize is called from this constructor, so an override decides the list length
        // and runs before any subclass field initializers.
        this.chestContents = NonNullList.m_122780_(getContainerSize(), ItemStack.f_41583_);
    }

    @Override
    public void m_142466_(CompoundTag compound) {
        super.m_142466_(compound);

        ListTag items = compound.m_128437_("Items", 10);
        if (compound.m_128425_("CustomName", 8))
            this.customName = compound.m_128461_("CustomName");
        // Slots are reset before filling, so slots absent from the tag end up empty rather than
        // keeping old stacks.
        this.chestContents.clear();
        for (int i = 0; i < items.size(); i++) {

            CompoundTag itemTag = items.m_128728_(i);
            // The & 0xFF reads the byte as 0..255, e.g. a stored byte of -56 becomes 200; indexes
            // at or beyond the list size are skipped.
            int slot = itemTag.m_128445_("Slot") & 0xFF;

            if (slot >= 0 && slot < this.chestContents.size())
                this.chestContents.set(slot, ItemStack.m_41712_(itemTag));
        }
    }

    @Override
    protected void m_183515_(CompoundTag compound) {
        super.m_183515_(compound);

        ListTag items = new ListTag();
        for (int i = 0; i < this.chestContents.size(); i++) {

            // Only non-empty slots are written, each with its index as a byte; indexes 0..53 fit,
            // and load undoes any signed cast with & 0xFF.
            if (!this.chestContents.get(i).m_41619_()) {

                CompoundTag itemTag = new CompoundTag();
                itemTag.m_128344_("Slot", (byte) i);
                this.chestContents.get(i).m_41739_(itemTag);
                items.add(itemTag);
            }
        }

        compound.m_128365_("Items", items);
        // An empty name is not written, matching load, which keeps the default "" when the key is
        // missing.
        if (hasCustomName())
            compound.m_128359_("CustomName", this.customName);
    }

    public int getContainerSize() { return 54; }

    /**
     * Out-of-range slots give the empty stack instead of throwing; in range, the stored stack
     * object itself is returned.
     */
    public ItemStack getItem(int slot) { return (slot >= 0 && slot < this.chestContents.size()) ? this.chestContents.get(slot) : ItemStack.f_41583_; }

    public ItemStack removeItem(int slot, int count) {
        if (slot >= 0 && slot < this.chestContents.size()) {

            ItemStack stack = this.chestContents.get(slot);
            if (stack.m_41619_())
                return ItemStack.f_41583_;

            // Asking for at least the whole stack empties the slot and returns the stored object;
            // a smaller count goes through m_41620_ on the stored stack.
            if (stack.m_41613_() <= count) {
                this.chestContents.set(slot, ItemStack.f_41583_);
                m_6596_();
                return stack;
            }

            ItemStack result = stack.m_41620_(count);
            m_6596_();
            return result;
        }

        return ItemStack.f_41583_;
    }

    /**
     * Empties the slot like removeItem, but without m_6596_, so nothing is marked changed.
     */
    public ItemStack removeItemNoUpdate(int slot) {
        if (slot >= 0 && slot < this.chestContents.size()) {

            ItemStack item = getItem(slot);
            this.chestContents.set(slot, ItemStack.f_41583_);
            return item;
        }

        return ItemStack.f_41583_;
    }

    public void setItem(int slot, ItemStack stack) {
        if (slot >= 0 && slot < this.chestContents.size()) {

            // The given stack object is stored as is, then passed to m_41764_ with getMaxStackSize
            // when its count is larger, acting on the caller's object rather than a copy.
            this.chestContents.set(slot, stack);
            if (!stack.m_41619_() && stack.m_41613_() > getMaxStackSize())
                stack.m_41764_(getMaxStackSize());

            m_6596_();
        }
    }

    /**
     * Uses the custom name when one is set, otherwise the literal from getName.
     */
    public Component m_5446_() { return hasCustomName() ? Component.m_237113_(this.customName) : getName(); }

    public Component getName() { return Component.m_237113_("Container"); }

    public boolean hasCustomName() { return !this.customName.isEmpty(); }

    public int getMaxStackSize() { return 64; }

    /**
     * Refuses once the block entity has no level or has been replaced at its position; otherwise
     * the value of m_20275_ to the cell centre must be at most 64.0.
     */
    public boolean stillValid(Player player) {
        if (this.f_58857_ == null || this.f_58857_.m_7702_(this.f_58858_) != this)
            return false;
        return (player.m_20275_(this.f_58858_.m_123341_() + 0.5D, this.f_58858_.m_123342_() + 0.5D, this.f_58858_.m_123343_() + 0.5D) <= 64.0D);
    }

    public void startOpen(Player player) { this.playerUsing++; }

    public void stopOpen(Player player) { this.playerUsing--; }

    /**
     * Hands the whole slot list to Containers.m_19010_ at pos; BlockWeaponRack calls this when its
     * block is replaced.
     */
    public void dropItems(Level level, BlockPos pos) { Containers.m_19010_(level, pos, this.chestContents); }

    public boolean isEmpty() {
        // Scans every slot and stops at the first non-empty one; a container of only empty stacks
        // returns true.
        for (int slot = 0; slot < getContainerSize(); slot++) {

            ItemStack item = getItem(slot);
            if (!item.m_41619_())
                return false;
        }

        return true;
    }

    /**
     * Empties the slots without marking the block entity as changed.
     */
    public void clearContent() { this.chestContents.clear(); }

    public int m_6643_() { return getContainerSize(); }

    public boolean m_7983_() { return isEmpty(); }

    public ItemStack m_8020_(int slot) { return getItem(slot); }

    public ItemStack m_7407_(int slot, int count) { return removeItem(slot, count); }

    public ItemStack m_8016_(int slot) { return removeItemNoUpdate(slot); }

    public void m_6836_(int slot, ItemStack stack) { setItem(slot, stack); }

    public boolean m_6542_(Player player) { return stillValid(player); }

    public void m_6211_() { clearContent(); }

    public void m_5785_(Player player) { startOpen(player); }

    public void m_5856_(Player player) { stopOpen(player); }

    /**
     * Each open builds a ContainerCrate menu backed directly by this container.
     */
    @Nullable
    public AbstractContainerMenu m_7208_(int id, Inventory playerInventory, Player player) { return new ContainerCrate(id, playerInventory, this); }
}
