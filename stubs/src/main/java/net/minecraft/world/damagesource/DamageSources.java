// Host stand-in for Minecraft 1.20 (not the real class): only what the mod calls, doing the plain work it relies on.
package net.minecraft.world.damagesource;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;

public class DamageSources {
	public DamageSource m_269390_(Entity projectile, Entity owner) { return new DamageSource("thrown", projectile, owner); }

	public DamageSource m_269075_(Player player) { return new DamageSource("player", player, player); }

	public DamageSource m_269104_(Entity source, Entity causing) { return new DamageSource("explosion", source, causing); }
}
