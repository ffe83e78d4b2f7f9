// Host stand-in for Minecraft 1.20 (not the real class): only what the mod calls, doing the plain work it relies on.
package net.minecraft.world.entity.item;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientGamePacketListener;
import net.minecraft.network.protocol.game.ClientboundAddEntityPacket;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class ItemEntity extends Entity {
	private ItemStack item = ItemStack.f_41583_;

	public ItemEntity(EntityType<? extends ItemEntity> type, Level level) { super(type, level); }

	/**
	 * The real constructor also gives the item a small random motion; here it starts still.
	 */
	public ItemEntity(Level level, double x, double y, double z, ItemStack item) {
		this(EntityType.f_20461_, level);
		m_6034_(x, y, z);
		this.item = item;
	}

	public Packet<ClientGamePacketListener> m_5654_() { return new ClientboundAddEntityPacket(this); }

	public ItemStack m_32055_() { return item; }

	protected void m_8097_() {
	}

	protected void m_7378_(CompoundTag compound) { item = ItemStack.m_41712_(compound.m_128469_("Item")); }

	protected void m_7380_(CompoundTag compound) { compound.m_128365_("Item", item.m_41739_(new CompoundTag())); }
}
