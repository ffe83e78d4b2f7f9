/*
 * Builds a grenade projectile; its Level constructor sets explosiveRadius 5 with explosiveDamage
 * true, so impacts explode using the TNT interaction.
 */
package noppes.vc;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;

public class EntityHolyHandGrenade extends EntityProjectile {

	public EntityHolyHandGrenade(EntityType<? extends EntityProjectile> type, Level world) {
		super(type, world);
	}
	public EntityHolyHandGrenade(Level world) {
		super(VCEntities.HOLY_HAND_GRENADE.get(), world);
		this.explosiveRadius = 5;
		this.explosiveDamage = true;
	}

}
