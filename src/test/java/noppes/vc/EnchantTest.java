/*
 * Checks that the mod's DAMAGE, POISON and CONFUSION enchantments change an attack. One player
 * strikes one target with a bare stack of the item and another target with an enchanted copy, then
 * the two targets' m_21223_ values and effects are compared.
 */
package noppes.vc;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraftforge.standin.Host;

class EnchantTest {
	@Test
	void enchantmentsActOnHit() {
		Host host = Game.host();
		ServerPlayer player = Game.player(480.5, 1, 2.5);
		ServerPlayer plain = Game.player(481.5, 1, 2.5), hit = Game.player(482.5, 1, 2.5);
		host.give(player, new ItemStack(Items.f_42412_));
		host.attack(player, plain);
		ItemStack stack = new ItemStack(Items.f_42412_);
		stack.m_41663_(VCEnchants.DAMAGE.get(), 2);
		stack.m_41663_(VCEnchants.POISON.get(), 1);
		stack.m_41663_(VCEnchants.CONFUSION.get(), 1);
		host.give(player, stack);
		host.attack(player, hit);
		// Both targets come from Game.player, so the gap of exactly 3 comes from the enchanted
		// stack alone.
		assertEquals(3, plain.m_21223_() - hit.m_21223_(), 0.001);
		assertFalse(plain.m_21023_(MobEffects.f_19614_) || plain.m_21023_(MobEffects.f_19604_));
		assertTrue(hit.m_21023_(MobEffects.f_19614_));
		assertTrue(hit.m_21023_(MobEffects.f_19604_));
	}
}
