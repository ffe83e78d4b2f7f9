/*
 * Drives the trading block with two players. open places the block and has a and b use it, offer
 * clicks a held stack into a menu slot, and state reads each player's trade state. The tests cover
 * a full swap while a third player is refused, an accept cleared by a changed offer, and an early
 * leave that frees the block for new players.
 */
package noppes.vc;

import static org.junit.jupiter.api.Assertions.*;

import java.lang.reflect.Field;
import java.util.Map;

import org.junit.jupiter.api.Test;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraftforge.standin.Host;
import noppes.vc.client.gui.GuiTradingBlock;
import noppes.vc.containers.ContainerTradingBlock;

/** The trading menu's slots 0-26 are inventory, 27-35 hotbar, 36-44 the offer. */
class TradingTest {
	private final Host host = Game.host();
	private final Item coin = VCItems.coin_gold.get(), ruby = VCItems.gem_ruby.get();
	private ServerPlayer a, b;

	/**
	 * Makes two new players beside the block and reassigns a and b, so each test must call open
	 * first.
	 */
	private BlockPos open(int x) {
		BlockPos pos = new BlockPos(x, 1, 0);
		a = Game.player(x + 0.5, 2, 2);
		b = Game.player(x + 1.5, 2, 2);
		Game.hold(a, VCBlocks.trading.get().m_5456_(), 1);
		host.place(a, pos);
		host.use(a, pos);
		host.use(b, pos);
		return pos;
	}

	private void offer(ServerPlayer p, Item item, int count, int slot) {
		Game.hold(p, item, count);
		host.clickSlot(p, slot);
	}

	/**
	 * Reads the state from the menu of host.client(p), not from p's own menu field.
	 */
	private int state(ServerPlayer p) { return ((ContainerTradingBlock) host.client(p).f_36096_).state; }

	/**
	 * Adds up the counts of every stack of the item in f_35974_ of p's m_150109_; with none
	 * present the result is 0.
	 */
	private static int count(ServerPlayer p, Item item) {
		return p.m_150109_().f_35974_.stream().filter(s -> s.m_41720_() == item).mapToInt(ItemStack::m_41613_).sum();
	}

	@Test
	@SuppressWarnings("unchecked")
	void twoPlayersSwapOffersWhileAThirdIsTurnedAway() throws Exception {
		BlockPos pos = open(200);
		assertInstanceOf(ContainerTradingBlock.class, a.f_36096_);
		assertInstanceOf(ContainerTradingBlock.class, b.f_36096_);
		assertInstanceOf(GuiTradingBlock.class, a.client.f_91080_);
		GuiTradingBlock screen = assertInstanceOf(GuiTradingBlock.class, b.client.f_91080_);
		ServerPlayer c = Game.player(202.5, 2, 2);
		host.use(c, pos);
		assertEquals("trader.busy", c.messages.get(c.messages.size() - 1).getString());
		assertNull(c.f_36096_);
		assertNull(c.client.f_91080_);

		offer(a, coin, 5, 36);
		// partnerItems is private, so reflection reads the copy of a's offer that b's screen
		// shows.
		Field shown = GuiTradingBlock.class.getDeclaredField("partnerItems");
		shown.setAccessible(true);
		ItemStack partner = ((Map<Integer, ItemStack>) shown.get(screen)).get(0);
		assertEquals(coin, partner.m_41720_());
		assertEquals(5, partner.m_41613_());
		offer(b, ruby, 2, 36);
		host.pressButton(a, "Accept");
		assertEquals(1, state(a));
		host.pressButton(b, "Accept");
		assertEquals(3, state(a));
		assertEquals(3, state(b));
		assertEquals(2, count(a, ruby));
		assertEquals(0, count(a, coin));
		assertEquals(5, count(b, coin));
	}

	@Test
	void changingAnOfferAfterThePartnerAcceptedWithdrawsBoth() {
		open(210);
		offer(a, coin, 5, 36);
		offer(b, ruby, 2, 36);
		host.pressButton(a, "Accept");
		assertEquals(1, state(a));
		// Offering into slot 37 after a accepted drops both states to 0. After that b's accept
		// alone gives only 1, and no items move.
		offer(b, Items.f_42412_, 1, 37);
		assertEquals(0, state(a));
		assertEquals(0, state(b));
		host.pressButton(b, "Accept");
		assertEquals(0, state(a));
		assertEquals(1, state(b));
		assertEquals(0, count(a, ruby));
		assertEquals(0, count(b, coin));
	}

	@Test
	void leavingBeforeAcceptingEndsTheTradeAndFreesTheBlock() {
		BlockPos pos = open(220);
		offer(a, coin, 5, 36);
		host.closeScreen(a);
		assertEquals(4, state(b));
		assertEquals(5, count(a, coin));
		host.closeScreen(b);
		for (ServerPlayer p : new ServerPlayer[] { Game.player(222.5, 2, 2), Game.player(223.5, 2, 2) }) {
			host.use(p, pos);
			assertTrue(p.messages.isEmpty());
			assertInstanceOf(GuiTradingBlock.class, p.client.f_91080_);
		}
	}
}
