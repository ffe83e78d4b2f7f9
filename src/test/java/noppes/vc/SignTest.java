/*
 * Follows one TileBigSign through editing. A player ten units away cannot set its text. A nearby
 * player writes it once through GuiBigSign; after that canEdit is false, using the sign opens
 * nothing, and a hand-sent SPacketSignSave changes nothing. The client copy must wrap into four
 * lines and draw inside the board.
 */
package noppes.vc;

import static org.junit.jupiter.api.Assertions.*;

import java.util.List;

import org.junit.jupiter.api.Test;

import net.minecraft.client.gui.Font;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.standin.Host;
import noppes.vc.blocks.tiles.TileBigSign;
import noppes.vc.client.gui.GuiBigSign;
import noppes.vc.packets.Packets;
import noppes.vc.packets.server.SPacketSignSave;

class SignTest {
	@Test
	void aBigSignIsWrittenOnceByANearbyPlayerThenLockedAndDrawn() {
		Host host = Game.host();
		BlockPos pos = new BlockPos(240, 1, 0);
		ServerPlayer p = Game.player(240.5, 2, 2), far = Game.player(250.5, 2, 2);
		Game.hold(p, VCBlocks.big_sign_oak.get().m_5456_(), 1);
		host.place(p, pos);
		TileBigSign tile = (TileBigSign) host.server.m_7702_(pos);

		host.use(far, pos);
		host.type(far, "graffiti");
		host.pressButton(far, "Done");
		assertEquals("", tile.getText());
		assertTrue(tile.canEdit);

		host.use(p, pos);
		assertInstanceOf(GuiBigSign.class, p.client.f_91080_);
		String text = "Welcome to the market, traveller\nSecond line";
		host.type(p, text);
		host.pressButton(p, "Done");
		assertEquals(text, tile.getText());
		assertFalse(tile.canEdit);
		host.use(p, pos);
		assertNull(p.client.f_91080_);
		// runAs makes p's client the current Minecraft while the packet is sent, so the server
		// receives it as coming from that client.
		p.client.runAs(() -> Packets.sendServer(new SPacketSignSave(pos, "overwritten")));
		assertEquals(text, tile.getText());

		TileBigSign shown = (TileBigSign) p.client.f_91073_.m_7702_(pos);
		List<String> lines = List.of("Welcome to the", "market,", "traveller", "Second line");
		assertEquals(lines, shown.textBlock.lines);
		// The Font class used here writes one four-vertex quad per non-space character. The lines
		// hold 38 letters, so 152 vertices are expected.
		int chars = String.join("", lines).replace(" ", "").length();
		List<float[]> drawn = host.render(p, pos).vertices.get(Font.TEXT);
		assertEquals(4 * chars, drawn.size());
		for (float[] v : drawn) // on the board: x 0..1, y 1/16..15/16
			assertTrue(v[0] >= 0 && v[0] <= 1 && v[1] >= 0.0625 && v[1] <= 0.9375, v[0] + "," + v[1]);
	}
}
