/*
 * Tests the book block. Pages typed by one player are saved to the tile and shown page by page to
 * another player. A save packet carrying a different item only brings across its page list.
 */
package noppes.vc;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

import net.minecraft.client.gui.components.EditBox;
import net.minecraft.core.BlockPos;
import net.minecraft.nbt.ListTag;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraftforge.standin.Host;
import noppes.vc.blocks.tiles.TileBook;
import noppes.vc.client.gui.GuiBook;
import noppes.vc.packets.Packets;
import noppes.vc.packets.server.SPacketBookSave;

class BookTest {
	@Test
	void pagesWrittenOnTheBookBlockAreKeptAndShownToOthers() {
		Host host = Game.host();
		BlockPos pos = new BlockPos(260, 1, 0);
		ServerPlayer writer = Game.player(260.5, 2, 2), reader = Game.player(261.5, 2, 2);
		Game.hold(writer, VCBlocks.book.get().m_5456_(), 1);
		host.place(writer, pos);
		host.use(writer, pos);
		assertInstanceOf(GuiBook.class, writer.client.f_91080_);
		// ">" moves to the next page and "Done" sends the save.
		host.type(writer, "first page");
		host.pressButton(writer, ">");
		host.type(writer, "second page");
		host.pressButton(writer, "Done");

		// Element type 8 reads the pages as a list of string tags.
		ListTag pages = ((TileBook) host.server.m_7702_(pos)).book.m_41783_().m_128437_("pages", 8);
		assertEquals("first page", pages.m_128778_(0));
		assertEquals("second page", pages.m_128778_(1));
		assertEquals(2, pages.size());

		host.use(reader, pos);
		GuiBook screen = assertInstanceOf(GuiBook.class, reader.client.f_91080_);
		EditBox page = (EditBox) screen.widgets.stream().filter(EditBox.class::isInstance).findFirst().get();
		assertEquals("first page", page.m_94155_());
		host.pressButton(reader, ">");
		assertEquals("second page", page.m_94155_());

		// A stack of a different item, 16 of them, with a title and an empty page list, sent as if
		// from the reader.
		ItemStack forged = new ItemStack(Items.f_42615_, 16);
		forged.m_41784_().m_128359_("title", "forged");
		forged.m_41784_().m_128365_("pages", new ListTag());
		reader.client.runAs(() -> Packets.sendServer(new SPacketBookSave(pos, forged)));
		host.flush();
		ItemStack kept = ((TileBook) host.server.m_7702_(pos)).book;
		// The stored book keeps its own item and a count of one and has no title, while the empty
		// page list does replace the two pages.
		assertSame(Items.f_42614_, kept.m_41720_());
		assertEquals(1, kept.m_41613_());
		assertFalse(kept.m_41783_().m_128441_("title"));
		assertEquals(0, kept.m_41783_().m_128437_("pages", 8).size());
	}
}
