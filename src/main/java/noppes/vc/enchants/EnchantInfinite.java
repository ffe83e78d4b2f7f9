/*
 * Very rare main-hand weapon enchantment. It only sets rarity, category and slot, plus an override
 * that returns 1.
 */
package noppes.vc.enchants;

import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.enchantment.EnchantmentCategory;

public class EnchantInfinite extends VCEnchant {

	public EnchantInfinite() {
		super(Rarity.VERY_RARE, EnchantmentCategory.WEAPON, new EquipmentSlot[]{EquipmentSlot.MAINHAND});
	}

	@Override
	public int m_6586_() {
		return 1;
	}
}
