// Host stand-in for Minecraft 1.20 (not the real class): only what the mod calls, doing the plain work it relies on.
package net.minecraft.world.item.enchantment;

import java.util.function.BiConsumer;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.MobType;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.registries.ForgeRegistries;

public class EnchantmentHelper {
	private static void forEach(ItemStack stack, BiConsumer<Enchantment, Integer> action) {
		if (!stack.m_41782_())
			return;
		ListTag list = stack.m_41783_().m_128437_("Enchantments", 10);
		for (int i = 0; i < list.size(); i++) {
			CompoundTag entry = list.m_128728_(i);
			Enchantment enchantment = ForgeRegistries.ENCHANTMENTS.getValue(new ResourceLocation(entry.m_128461_("id")));
			if (enchantment != null)
				action.accept(enchantment, entry.m_128451_("lvl"));
		}
	}

	public static int m_44843_(Enchantment enchantment, ItemStack stack) {
		int[] level = { 0 };
		// The last matching entry wins and its level is not clamped, where Minecraft takes the
		// first match clamped to 0..255.
		forEach(stack, (e, l) -> level[0] = e == enchantment ? l : level[0]);
		return level[0];
	}

	public static float m_44833_(ItemStack stack, MobType type) {
		float[] bonus = { 0 };
		forEach(stack, (e, l) -> bonus[0] += e.m_7335_(l, type));
		return bonus[0];
	}

	public static void m_44896_(LivingEntity attacker, Entity target) {
		forEach(attacker.m_21205_(), (e, l) -> e.m_7677_(attacker, target, l));
	}
}
