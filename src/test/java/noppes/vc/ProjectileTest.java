/*
 * Tests EntityProjectile and its subclasses in the server level of the shared Host. It covers
 * flight, sticking in placed blocks, dropping once the holding block is broken, and timed removal.
 * It also covers the punch push, keeping fields through a reload, and the grenade's blast on the
 * ground. Each test uses its own x range, so entities and blocks from different tests stay apart.
 */
package noppes.vc;

import static org.junit.jupiter.api.Assertions.*;

import java.util.List;

import org.junit.jupiter.api.Test;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.AABB;
import net.minecraftforge.standin.Host;

class ProjectileTest {
	private final Host host = Game.host();

	/**
	 * Calls m_6686_ with (1, 0, 0, 1, 0), then adds the projectile to the server level. Walls and
	 * targets are always placed at a larger x than the shooter.
	 */
	private <T extends EntityProjectile> T shoot(T projectile) {
		projectile.m_6686_(1, 0, 0, 1, 0);
		host.server.m_7967_(projectile);
		return projectile;
	}

	/**
	 * Fills one column at x, z from y1 to y2 inclusive with the same state, using flag 3. For
	 * example, wall(405, 1, 3, 2) sets three blocks.
	 */
	private void wall(int x, int y1, int y2, int z) {
		for (int y = y1; y <= y2; y++)
			host.server.m_7731_(new BlockPos(x, y, z), Blocks.f_50069_.m_49966_(), 3);
	}

	@Test
	void plainArrowSticksInWallUntilGoneAndHitsPlayerWithPunch() {
		ServerPlayer shooter = Game.player(400.5, 1, 2.5);
		wall(405, 1, 3, 2);
		EntityProjectile arrow = shoot(new EntityProjectile(host.server, shooter, new ItemStack(Items.f_42412_)));
		host.tick(10);
		assertTrue(arrow.inGround);
		double y = arrow.m_20186_();
		// The arrow must still be present and unmoved after 1190 ticks in total, and gone by 1210.
		// Changing these counts moves the test off that limit.
		host.tick(1180);
		assertFalse(arrow.m_213877_());
		assertEquals(y, arrow.m_20186_(), 0.001);
		host.tick(20);
		assertTrue(arrow.m_213877_());

		wall(405, 1, 3, 4);
		EntityProjectile loose = shoot(new EntityProjectile(host.server, Game.player(400.5, 1, 4.5), new ItemStack(Items.f_42412_)));
		host.tick(10);
		assertTrue(loose.inGround);
		y = loose.m_20186_();
		// Breaks the block at m_122029_ of the arrow's block position, which must be the one
		// holding it: within 20 ticks the arrow has to leave the ground and fall more than one
		// unit.
		host.breakBlock(shooter, loose.m_20183_().m_122029_());
		host.tick(20);
		assertFalse(loose.inGround);
		assertTrue(loose.m_20186_() < y - 1);

		ServerPlayer target = Game.player(405.5, 1, 6.5);
		shooter.m_6034_(400.5, 1, 6.5);
		EntityProjectile shot = shoot(new EntityProjectile(host.server, shooter, new ItemStack(Items.f_42412_)));
		shot.punch = 2;
		host.tick(10);
		assertEquals(15, target.m_21223_(), 0.001);
		assertNotEquals(0, target.m_20184_().m_82553_());
		assertTrue(shot.m_213877_());
	}

	@Test
	void punchPushesTheTargetAwayFromTheShooterByItsLevel() {
		ServerPlayer weak = Game.player(410.5, 1, 24.5), strong = Game.player(412.5, 1, 24.5);
		for (ServerPlayer target : List.of(weak, strong)) {
			EntityProjectile shot = new EntityProjectile(host.server, Game.player(target.m_20185_(), 1, 20.5), new ItemStack(Items.f_42412_));
			// Both shots start four units short of their targets, so strong's larger f_82481_ can
			// come only from punch 3 against 1.
			shot.punch = target == weak ? 1 : 3;
			shot.m_6686_(0, 0, 1, 1, 0);
			host.server.m_7967_(shot);
		}
		host.tick(10);
		assertTrue(weak.m_20184_().f_82481_ > 0);
		assertTrue(strong.m_20184_().f_82481_ > weak.m_20184_().f_82481_);
	}

	@Test
	void projectileKeepsDamageItemAndRadiusThroughReload() {
		EntityProjectile projectile = host.summon(VCEntities.PROJECTILE.get(), 420.5, 3, 2.5);
		projectile.setItem(new ItemStack(Items.f_42412_));
		projectile.damage = 7;
		projectile.explosiveRadius = 2;
		// The entity found after reload must be a new object, so the damage, radius and item
		// checked below must have come through the saved data.
		host.reload();
		EntityProjectile loaded = host.server.m_45976_(EntityProjectile.class, new AABB(419, -5, 1, 422, 5, 4)).get(0);
		assertNotSame(projectile, loaded);
		assertEquals(7, loaded.damage);
		assertEquals(2, loaded.explosiveRadius);
		assertSame(Items.f_42412_, loaded.getThrownItem().m_41720_());
	}

	@Test
	void magicProjectileDeals8() {
		ServerPlayer target = Game.player(445.5, 1, 2.5);
		shoot(new EntityMagicProjectile(host.server, Game.player(440.5, 1, 2.5), ItemStack.f_41583_));
		host.tick(10);
		assertEquals(12, target.m_21223_(), 0.001);
	}

	@Test
	void holyHandGrenadeHasItsTypeAndBlowsUpTheGround() {
		EntityHolyHandGrenade grenade = new EntityHolyHandGrenade(host.server);
		assertSame(VCEntities.HOLY_HAND_GRENADE.get(), grenade.m_6095_());
		for (int x = 458; x <= 462; x++)
			wall(x, 1, 1, 10);
		grenade.m_6034_(460.5, 4, 10.5);
		host.server.m_7967_(grenade);
		host.tick(40);
		assertTrue(grenade.m_213877_());
		for (int x = 458; x <= 462; x++)
			assertTrue(host.server.m_46859_(new BlockPos(x, 1, 10)));
	}
}
