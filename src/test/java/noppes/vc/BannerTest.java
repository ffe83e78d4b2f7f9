/*
 * Tests banners on a test host. A standing banner needs room for two blocks, both halves carry the
 * rotation and a TOP flag, and breaking the upper half removes the whole banner. Standing and wall
 * banners both take a coin as their icon, seen on server and client, and later take a dye.
 */
package noppes.vc;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.item.DyeColor;
import net.minecraft.world.item.DyeItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.standin.Host;
import noppes.vc.blocks.VCBlockStateProperties;
import noppes.vc.blocks.tiles.TileBanner;

class BannerTest {
	static final Item RED = new DyeItem(DyeColor.RED, new Item.Properties());

	/** Within ten seconds a coin becomes the icon (server and client); after it a dye colours the flag and a coin fails. */
	static void iconThenDye(Host host, ServerPlayer p, BlockPos pos) {
		// Expects the placement to have sent the edit-icon message to the player.
		assertEquals("block.editIcon", host.client(p).messages.get(host.client(p).messages.size() - 1).getString());
		// Five coins are held, so the count check below shows that only one is taken.
		Game.hold(p, VCItems.coin_gold.get(), 5);
		assertEquals(InteractionResult.SUCCESS, host.use(p, pos));
		for (TileBanner tile : new TileBanner[] { (TileBanner) host.server.m_7702_(pos), (TileBanner) p.client.f_91073_.m_7702_(pos) }) {
			assertEquals(VCItems.coin_gold.get(), tile.icon.m_41720_());
			assertEquals(1, tile.icon.m_41613_());
		}
		((TileBanner) host.server.m_7702_(pos)).time -= 10_000;
		Game.hold(p, RED, 1);
		assertEquals(InteractionResult.SUCCESS, host.use(p, pos));
		assertEquals(DyeColor.RED, p.client.f_91073_.m_8055_(pos).m_61143_(VCBlockStateProperties.COLOR));
		// Once the window has passed, a coin is refused.
		Game.hold(p, VCItems.coin_gold.get(), 1);
		assertEquals(InteractionResult.FAIL, host.use(p, pos));
	}

	@Test
	void bannerStandsTwoHighTakesAnIconAndADye() {
		Host host = Game.host();
		ServerPlayer p = Game.player(300.5, 1, 0.5);
		// Facing 90 gives rotation 4 of the 16-step property checked below.
		p.m_146922_(90);
		Game.hold(p, VCBlocks.anvil.get(), 1);
		host.place(p, new BlockPos(302, 2, 1)); // a solid block over the first banner
		Game.hold(p, VCBlocks.banner_iron.get(), 2);
		host.place(p, new BlockPos(302, 1, 1));
		// There is no room for the upper half, so nothing is placed.
		assertTrue(host.server.m_46859_(new BlockPos(302, 1, 1)));
		BlockPos low = new BlockPos(300, 1, 2), top = low.m_7494_();
		host.place(p, low);
		for (BlockPos pos : new BlockPos[] { low, top }) {
			BlockState state = p.client.f_91073_.m_8055_(pos);
			assertEquals(VCBlocks.banner_iron.get(), state.m_60734_());
			assertEquals(4, state.m_61143_(VCBlockStateProperties.ROTATION_16));
			// The identity compare works because pos is the very object top in this loop.
			assertEquals(pos == top, state.m_61143_(VCBlockStateProperties.TOP));
		}
		assertEquals(Blocks.f_50075_, ((TileBanner) host.server.m_7702_(low)).getMaterial());
		iconThenDye(host, p, low);
		host.breakBlock(p, top);
		// Breaking the top also clears the lower half and its block entity.
		assertTrue(host.server.m_46859_(low));
		assertNull(host.server.m_7702_(low));
	}

	@Test
	void wallBannerTurnsTakesAnIconAndADye() {
		Host host = Game.host();
		ServerPlayer p = Game.player(310.5, 1, 0.5);
		// Facing 180 gives rotation 2 of the four-step property.
		p.m_146922_(180);
		Game.hold(p, VCBlocks.wall_banner_gold.get(), 1);
		BlockPos pos = new BlockPos(310, 2, 3);
		host.place(p, pos);
		assertEquals(2, p.client.f_91073_.m_8055_(pos).m_61143_(VCBlockStateProperties.ROTATION_0_3));
		assertEquals(Blocks.f_50074_, ((TileBanner) host.server.m_7702_(pos)).getMaterial());
		iconThenDye(host, p, pos);
	}
}
