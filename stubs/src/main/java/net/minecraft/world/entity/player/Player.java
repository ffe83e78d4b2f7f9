// Host stand-in for Minecraft 1.20 (not the real class): only what the mod calls, doing the plain work it relies on.
package net.minecraft.world.entity.player;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.MobType;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.enchantment.EnchantmentHelper;
import net.minecraft.world.level.Level;

public abstract class Player extends LivingEntity {
	private final Inventory inventory = new Inventory(this);
	public AbstractContainerMenu f_36096_;
	/** Stand-in: the system messages this player was sent, newest last. */
	public final List<Component> messages = new ArrayList<>();

	@SuppressWarnings({ "unchecked", "rawtypes" })
	protected Player(Level level) { super((EntityType) EntityType.f_20532_, level); }

	public Inventory m_150109_() { return inventory; }

	@Override
	public ItemStack m_21205_() { return inventory.m_36056_(); }

	@Override
	public void m_213846_(Component message) { messages.add(message); }

	public ItemEntity m_36176_(ItemStack stack, boolean includeThrower) {
		ItemEntity item = new ItemEntity(m_9236_(), m_20185_(), m_20188_() - 0.3, m_20189_(), stack);
		m_9236_().m_7967_(item);
		return item;
	}

	public void m_5706_(Entity target) {
		// Damage is a flat 1 plus the enchantment bonus; the real attack also uses the attack
		// attribute and cooldown and adds crits, sweeps and knockback.
		float damage = 1F + EnchantmentHelper.m_44833_(m_21205_(), MobType.f_21640_);
		if (target.m_6469_(m_269291_().m_269075_(this), damage))
			EnchantmentHelper.m_44896_(this, target);
	}

	public void m_6915_() {
		if (f_36096_ != null)
			f_36096_.m_6877_(this);
		f_36096_ = null;
	}
}
