/*
 * Magic projectile that sets its damage, field and synced DAMAGE, to 8.0F in every constructor and, on the client,
 * adds a particle at its position whenever ticksInAir is even.
 */
package noppes.vc;

import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class EntityMagicProjectile extends EntityProjectile {

	public EntityMagicProjectile(EntityType<? extends EntityProjectile> type, Level world) {
		super(type, world);
		this.damage = 8.0F;
		this.f_19804_.m_135381_(DAMAGE, this.damage);
	}
	public EntityMagicProjectile(Level world) {
		this(VCEntities.MAGIC_PROJECTILE.get(), world);
	}

	/**
	 * Places the projectile at the shooter's x and z and 0.1 below its m_20188_ value, then stores
	 * item through setItem.
	 */
	public EntityMagicProjectile(Level world, LivingEntity shooter, ItemStack item) {
		super(VCEntities.MAGIC_PROJECTILE.get(), world);
		m_5602_(shooter);
		this.m_6034_(shooter.m_20185_(), shooter.m_20188_() - 0.1, shooter.m_20189_());
		setItem(item);
		this.damage = 8.0F;
		this.f_19804_.m_135381_(DAMAGE, this.damage);
	}

	@Override
	public void m_8119_() {
		// The base logic runs first, so ticksInAir has already been advanced when the parity test
		// reads it.
		super.m_8119_();
		// client-side trail every other tick
		if (m_9236_().f_46443_ && ticksInAir % 2 == 0)
			m_9236_().m_7106_(ParticleTypes.f_123771_, m_20185_(), m_20186_(), m_20189_(), 0, 0, 0);
	}

}
