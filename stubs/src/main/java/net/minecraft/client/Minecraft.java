// Host stand-in for Minecraft 1.20 (not the real class): only what the mod calls, doing the plain work it relies on.
package net.minecraft.client;

import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.client.renderer.entity.ItemRenderer;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.level.Level;

/** Stand-in: one client per joined player, with its own client level, player and open screen. */
public class Minecraft {
	private static Minecraft current;
	public final Level f_91073_ = new Level(true);
	public final LocalPlayer f_91074_;
	public final Font f_91062_ = new Font();
	private final ItemRenderer itemRenderer = new ItemRenderer();
	public Screen f_91080_;

	public Minecraft(ServerPlayer player) {
		f_91074_ = new LocalPlayer(this, f_91073_, player);
		player.client = this;
	}

	/** The client that the host is acting for or delivering to. */
	public static Minecraft m_91087_() { return current; }

	/** Stand-in: runs work with this client as the current one. */
	public void runAs(Runnable work) {
		Minecraft previous = current;
		current = this;
		try {
			work.run();
		} finally {
			current = previous;
		}
	}

	public void m_91152_(Screen screen) {
		Screen old = f_91080_;
		f_91080_ = screen;
		if (old != null)
			old.m_7861_();
		if (screen != null) {
			screen.m_6575_(this, 320, 240);
			screen.m_88315_(new GuiGraphics(), 0, 0, 0);
		}
	}

	public ItemRenderer m_91291_() { return itemRenderer; }
}
