/*
 * Tests the display blocks on a test host. Shelves, weapon racks and pedestals take a held item
 * into a slot chosen by where they are hit, give it back to an empty hand and drop it when broken.
 * The helpers place a block at a fixed z and height, use it at a given hit point, and check the
 * slot on both server and client.
 */
package noppes.vc;

import static org.junit.jupiter.api.Assertions.*;

import java.util.List;

import org.junit.jupiter.api.Test;

import net.minecraft.client.renderer.entity.ItemRenderer;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.standin.Host;
import noppes.vc.blocks.tiles.TileBasicContainer;

class DisplayTest {
	static final Host host = Game.host();

	/**
	 * hitY is the height on the face where the placement ray hits; the shelf test places one shelf
	 * at 0.75 and one at 0.25.
	 */
	static BlockPos place(ServerPlayer p, ItemLike block, int x, double hitY) {
		BlockPos pos = new BlockPos(x, 2, 5);
		Game.hold(p, block, 1);
		host.place(p, pos, new Vec3(x + 0.5, 2 + hitY, 5.5));
		return pos;
	}

	/** Uses pos holding item (or nothing), hit at hitX along the block; checks the slot on the server and the client. */
	static void put(ServerPlayer p, BlockPos use, BlockPos tile, double hitX, Item item, int slot) {
		Game.hold(p, item, 1);
		host.use(p, use, new Vec3(use.m_123341_() + hitX, use.m_123342_() + 0.5, 5.5));
		for (var level : List.of(host.server, p.client.f_91073_))
			assertEquals(item, ((TileBasicContainer) level.m_7702_(tile)).getItem(slot).m_41720_());
		// The item has left the hand once it is stored.
		assertTrue(p.m_21205_().m_41619_());
	}

	static void takeBack(ServerPlayer p, BlockPos pos, double hitX, Item item, int slot) {
		host.use(p, pos, new Vec3(pos.m_123341_() + hitX, pos.m_123342_() + 0.5, 5.5));
		assertEquals(item, p.m_21205_().m_41720_());
		// Only the client copy of the slot is checked for emptiness.
		assertTrue(((TileBasicContainer) p.client.f_91073_.m_7702_(pos)).getItem(slot).m_41619_());
	}

	static void breaksDropping(ServerPlayer p, BlockPos broken, BlockPos tile, Item item) {
		host.breakBlock(p, broken);
		assertTrue(host.server.m_8055_(tile).m_60795_());
		// Exactly one dropped item lies in the block's space, and it is the stored item.
		assertEquals(List.of(item), host.server.m_45976_(ItemEntity.class, new AABB(tile)).stream().map(e -> e.m_32055_().m_41720_()).toList());
	}

	@Test
	void shelvesShowAndGiveBackTheirItems() {
		ServerPlayer p = Game.player(140.5, 1, 0.5);
		BlockPos top = place(p, VCBlocks.shelf_birch.get(), 140, 0.75), lower = place(p, VCBlocks.shelf_birch.get(), 142, 0.25);
		// A central hit on the top shelf stores the item in slot 1.
		put(p, top, top, 0.5, VCItems.coin_gold.get(), 1);
		takeBack(p, top, 0.5, VCItems.coin_gold.get(), 1);
		// A hit at 0.9 along the lower shelf stores the item in slot 5.
		put(p, lower, lower, 0.9, VCItems.gem_ruby.get(), 5);
		// The ruby's render type must appear among what the shelf draws.
		assertTrue(host.render(p, lower).count(ItemRenderer.typeOf(new ItemStack(VCItems.gem_ruby.get()))) > 0);
		breaksDropping(p, lower, lower, VCItems.gem_ruby.get());
	}

	@Test
	void weaponRacksHoldWeaponsButNoBlocks() {
		ServerPlayer p = Game.player(150.5, 1, 0.5);
		BlockPos rack = place(p, VCBlocks.weapon_rack_jungle.get(), 150, 0.5);
		Game.hold(p, VCBlocks.crate_oak.get(), 1);
		// The crate block is refused and stays in the hand.
		host.use(p, rack);
		assertEquals(VCBlocks.crate_oak.get().m_5456_(), p.m_21205_().m_41720_());
		// The rack is two blocks high; using its upper block stores the item in slot 1 of the
		// lower tile.
		put(p, rack.m_7494_(), rack, 0.5, Items.f_42412_, 1);
		takeBack(p, rack, 0.5, Items.f_42412_, 1);
		// A hit at 0.1 along x picks slot 2.
		put(p, rack, rack, 0.1, Items.f_42412_, 2);
		breaksDropping(p, rack, rack, Items.f_42412_);
		// Breaking the lower block also clears the upper one.
		assertTrue(host.server.m_8055_(rack.m_7494_()).m_60795_());
		BlockPos other = place(p, VCBlocks.weapon_rack_jungle.get(), 154, 0.5);
		// Breaking the upper block of a second rack removes its lower block.
		host.breakBlock(p, other.m_7494_());
		assertTrue(host.server.m_8055_(other).m_60795_());

		Game.hold(p, VCBlocks.crate_oak.get(), 1);
		// A crate above the spot leaves no room, so the rack is not placed.
		host.place(p, new BlockPos(152, 3, 5));
		BlockPos under = place(p, VCBlocks.weapon_rack_jungle.get(), 152, 0.5);
		assertTrue(host.server.m_8055_(under).m_60795_());
	}

	@Test
	void pedestalsHoldOneItem() {
		ServerPlayer p = Game.player(160.5, 1, 0.5);
		BlockPos pedestal = place(p, VCBlocks.pedestal_gold.get(), 160, 0.5);
		// A pedestal uses only slot 0.
		put(p, pedestal, pedestal, 0.5, VCItems.gem_ruby.get(), 0);
		takeBack(p, pedestal, 0.5, VCItems.gem_ruby.get(), 0);
		put(p, pedestal, pedestal, 0.5, VCItems.coin_gold.get(), 0);
		breaksDropping(p, pedestal, pedestal, VCItems.coin_gold.get());
	}
}
