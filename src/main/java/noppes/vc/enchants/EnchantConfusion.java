/*
 * Rare main-hand weapon enchantment that gives any living target it hits a timed effect scaled by
 * the enchantment level.
 */
package noppes.vc.enchants;

import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.enchantment.EnchantmentCategory;

public class EnchantConfusion extends VCEnchant {

	public EnchantConfusion() {
		super(Rarity.RARE, EnchantmentCategory.WEAPON, new EquipmentSlot[]{EquipmentSlot.MAINHAND});
	}

	@Override
	public int m_6586_() {
		return 3;
	}

	@Override
	public void m_7677_(LivingEntity attacker, Entity target, int level) {
		// Duration is 100 ticks per level and the amplifier is the level minus one: level 2 gives
		// 200 ticks at amplifier 1. Targets that are not living get nothing.
		if (target instanceof LivingEntity)
			((LivingEntity) target).m_7292_(new MobEffectInstance(MobEffects.f_19604_, 20 * 5 * level, level - 1));
	}
}
