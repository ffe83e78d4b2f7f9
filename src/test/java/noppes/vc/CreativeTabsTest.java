/*
 * Checks the titles, icons and contents of the four creative tabs against the item registers. It
 * then places every registered block from its item to show that each block item places its own
 * block.
 */
package noppes.vc;

import static org.junit.jupiter.api.Assertions.*;

import java.util.HashSet;
import java.util.List;

import org.junit.jupiter.api.Test;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.RegistryObject;
import net.minecraftforge.standin.Host;

class CreativeTabsTest {
	static final Host host = Game.host();

	/**
	 * Checks the tab's title key and icon item, then returns the items the host lists when the tab
	 * is opened.
	 */
	static List<Item> open(CreativeModeTab tab, String name, Item icon) {
		assertEquals("itemGroup." + name, tab.m_40786_().getString());
		assertEquals(icon, tab.m_40787_().m_41720_());
		return host.openTab(tab).stream().map(ItemStack::m_41720_).toList();
	}

	static List<Item> all(DeferredRegister<Item> register) { return register.getEntries().stream().map(RegistryObject::get).toList(); }

	@Test
	void fourTabsListTheContentAndEveryBlockItemPlacesItsBlock() {
		List<Item> blocks = open(VCCreativeTabs.BLOCKS.get(), "vcblocks", VCBlocks.chair_oak.get().m_5456_());
		// The block tab starts with the three chairs and lists no item twice.
		assertEquals(List.of(VCBlocks.chair_oak.get().m_5456_(), VCBlocks.chair_birch.get().m_5456_(), VCBlocks.chair_spruce.get().m_5456_()), blocks.subList(0, 3));
		assertEquals(blocks.size(), new HashSet<>(blocks).size());
		List<Item> items = open(VCCreativeTabs.ITEMS.get(), "vcitems", VCItems.coin_gold.get());
		assertTrue(items.contains(VCItems.gem_sapphire.get()));
		// The item tab holds exactly the non-block items of the register, in register order.
		assertEquals(all(VCItems.ITEMS).stream().filter(i -> !(i instanceof BlockItem)).toList(), items);
		assertEquals(all(VCWeapons.ITEMS), open(VCCreativeTabs.WEAPONS.get(), "vcweapons", VCWeapons.shuriken.get()));
		assertEquals(all(VCArmors.ITEMS), open(VCCreativeTabs.ARMORS.get(), "vcarmors", VCArmors.cow_leather_head.get()));

		ServerPlayer p = Game.player(100.5, 1, 10.5);
		int i = 0;
		for (RegistryObject<Block> block : VCBlocks.BLOCKS.getEntries()) {
			// Fifty blocks per row, two apart on x, with each row three further on z: i = 51 lands
			// at x 102, z 15.
			BlockPos pos = new BlockPos(100 + i % 50 * 2, 2, 12 + i++ / 50 * 3);
			Game.hold(p, block.get().m_5456_(), 1);
			host.place(p, pos);
			// The block id is the failure message, so it names the block that was not placed.
			assertTrue(host.server.m_8055_(pos).m_60713_(block.get()), block.getId().toString());
		}
	}
}
