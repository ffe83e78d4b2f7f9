/*
 * An entity that keeps no state of its own: the three overridden hooks that take nothing or a
 * CompoundTag are left empty, so nothing is written or read. It reaches clients through a
 * ClientboundAddEntityPacket built from itself. Each time m_8119_ runs, the entity may remove
 * itself.
 */
package noppes.vc;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientGamePacketListener;
import net.minecraft.network.protocol.game.ClientboundAddEntityPacket;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;

public class EntityChairMount extends Entity {

	public EntityChairMount(EntityType<? extends EntityChairMount> type, Level level) {
		super(type, level);
	}

	public EntityChairMount(Level level) {
		// Reads the type from VCEntities.CHAIR_MOUNT, so this constructor works only once that
		// registry entry has been resolved.
		this(VCEntities.CHAIR_MOUNT.get(), level);
	}

	@Override
	protected void m_8097_() {
	}

	@Override
	protected void m_7378_(CompoundTag compound) {
	}

	@Override
	protected void m_7380_(CompoundTag compound) {
	}

	@Override
	public Packet<ClientGamePacketListener> m_5654_() {
		return new ClientboundAddEntityPacket(this);
	}

	@Override
	public void m_8119_() {
		super.m_8119_();
		// Skipped when the level's f_46443_ flag is set. Otherwise the entity calls m_146870_ on
		// itself if the m_20197_() list is empty, or if the block state at m_20183_() answers true
		// to m_60795_().
		if (!m_9236_().f_46443_ && (m_20197_().isEmpty() || m_9236_().m_8055_(m_20183_()).m_60795_()))
			m_146870_();
	}
}
