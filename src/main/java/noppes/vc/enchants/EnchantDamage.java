/*
 * Uncommon main-hand weapon enchantment whose bonus grows by 1.5 per level, whatever the target's
 * mob type.
 */
package noppes.vc.enchants;

import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.MobType;
import net.minecraft.world.item.enchantment.EnchantmentCategory;

public class EnchantDamage extends VCEnchant {

	public EnchantDamage() {
		super(Rarity.UNCOMMON, EnchantmentCategory.WEAPON, new EquipmentSlot[]{EquipmentSlot.MAINHAND});
	}

	@Override
	public int m_6586_() {
		return 5;
	}

	@Override
	public float m_7335_(int level, MobType type) {
		// Example: level 4 gives 6.
		return level * 1.5F;
	}
}
