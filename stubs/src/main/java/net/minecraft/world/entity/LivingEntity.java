// Host stand-in for Minecraft 1.20 (not the real class): only what the mod calls, doing the plain work it relies on.
package net.minecraft.world.entity;

import java.util.HashMap;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientGamePacketListener;
import net.minecraft.network.protocol.game.ClientboundAddEntityPacket;
import java.util.Map;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

public abstract class LivingEntity extends Entity {
	private float health = 20F;
	private final Map<MobEffect, MobEffectInstance> effects = new HashMap<>();

	protected LivingEntity(EntityType<? extends LivingEntity> type, Level level) { super(type, level); }

	protected void m_8097_() {
	}

	protected void m_7378_(CompoundTag compound) { health = compound.m_128457_("Health"); }

	protected void m_7380_(CompoundTag compound) { compound.m_128350_("Health", health); }

	public Packet<ClientGamePacketListener> m_5654_() { return new ClientboundAddEntityPacket(this); }

	public float m_21223_() { return health; }

	public void m_21153_(float health) { this.health = health; }

	@Override
	public boolean m_6084_() { return super.m_6084_() && health > 0; }

	@Override
	public boolean m_6469_(DamageSource source, float amount) {
		if (!m_6084_())
			return false;
		// Subtracts the full amount with no armour, hurt cooldown or death handling and may leave
		// health below zero; the real setter also clamps health, which m_21153_ here does not.
		health -= amount;
		return true;
	}

	public void m_147240_(double strength, double x, double z) {
		Vec3 motion = m_20184_();
		Vec3 push = new Vec3(x, 0, z).m_82541_().m_82490_(strength);
		// The vertical boost is always applied as if on the ground, and knockback resistance is
		// ignored.
		m_20334_(motion.f_82479_ / 2 - push.f_82479_, Math.min(0.4, motion.f_82480_ / 2 + strength), motion.f_82481_ / 2 - push.f_82481_);
	}

	public boolean m_7292_(MobEffectInstance effect) {
		effects.put(effect.m_19544_(), effect);
		return true;
	}

	public boolean m_21023_(MobEffect effect) { return effects.containsKey(effect); }

	public MobEffectInstance m_21124_(MobEffect effect) { return effects.get(effect); }

	public ItemStack m_21205_() { return ItemStack.f_41583_; }
}
