/*
 * Checks seating on chair, stool and couch blocks. sit asserts that using a seat puts the player
 * on exactly one EntityChairMount at the block, and returns that mount. The test then checks that
 * a second player is refused while the seat is taken. It also checks that the mount is gone after
 * m_8127_ on its rider or after the block is broken, and that the seat can be used again.
 */
package noppes.vc;

import static org.junit.jupiter.api.Assertions.*;

import java.util.List;

import org.junit.jupiter.api.Test;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.phys.AABB;
import net.minecraftforge.standin.Host;
import noppes.vc.blocks.BlockChair;

class SeatTest {
	static final Host host = Game.host();

	static List<EntityChairMount> mounts(Level level, BlockPos pos) { return level.m_45976_(EntityChairMount.class, new AABB(pos)); }

	static Entity sit(ServerPlayer p, BlockPos pos) {
		assertEquals(InteractionResult.SUCCESS, host.use(p, pos));
		Entity mount = assertInstanceOf(EntityChairMount.class, p.m_20202_());
		assertEquals(List.of(mount), mounts(host.server, pos));
		// The mount must be at the block's x and z plus 0.5 and at its exact y, so chair (110, 2,
		// 2) gives (110.5, 2.0, 2.5).
		assertEquals(List.of(pos.m_123341_() + 0.5, (double) pos.m_123342_(), pos.m_123343_() + 0.5), List.of(mount.m_20185_(), mount.m_20186_(), mount.m_20189_()));
		return mount;
	}

	@Test
	void playersSitOnChairsStoolsAndCouchesOneAtATime() {
		ServerPlayer a = Game.player(110.5, 1, 0.5), b = Game.player(111.5, 1, 0.5);
		a.m_146922_(90);
		BlockPos chair = new BlockPos(110, 2, 2);
		Game.hold(a, VCBlocks.chair_oak.get(), 1);
		host.place(a, chair);
		// Placing after m_146922_(90) on a must give ROTATION 2.
		assertEquals(2, host.server.m_8055_(chair).m_61143_(BlockChair.ROTATION));

		Entity mount = sit(a, chair);
		assertTrue(mounts(a.client.f_91073_, chair).isEmpty());
		assertEquals(InteractionResult.PASS, host.use(b, chair));
		assertNull(b.m_20202_());
		assertEquals(1, mounts(host.server, chair).size());

		a.m_8127_();
		host.tick(1);
		assertTrue(mount.m_213877_());
		mount = sit(b, chair);
		host.breakBlock(b, chair);
		host.tick(1);
		assertTrue(mount.m_213877_());
		assertNull(b.m_20202_());

		int x = 112;
		for (Block seat : List.of(VCBlocks.stool_birch.get(), VCBlocks.couch_wool_oak.get(), VCBlocks.couch_wood_spruce.get())) {
			BlockPos pos = new BlockPos(x += 2, 2, 2);
			Game.hold(a, seat, 1);
			host.place(a, pos);
			sit(a, pos);
		}
	}
}
