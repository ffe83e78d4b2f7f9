/*
 * Shared base for the mod's enchantments; it passes rarity, category and slots straight to the
 * platform Enchantment.
 */
package noppes.vc.enchants;

import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.EnchantmentCategory;

public class VCEnchant extends Enchantment {
	/**
	 * Static holders for the four instances; nothing here assigns them, so they are null until
	 * set.
	 */
	public static VCEnchant Damage, Poison, Confusion, Infinite;

	public VCEnchant(Enchantment.Rarity rarity, EnchantmentCategory category, EquipmentSlot[] slots) {
		super(rarity, category, slots);
	}
}
