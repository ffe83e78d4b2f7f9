// Host stand-in for Minecraft 1.20 (not the real class): only what the mod calls, doing the plain work it relies on.
package net.minecraft.client.gui;

import net.minecraft.world.item.ItemStack;

/** Stand-in: nothing reaches a screen, so drawing does nothing. */
public class GuiGraphics {
	public int m_280430_(Font font, String text, int x, int y, int color) { return x + font.m_92895_(text); }

	public void m_280480_(ItemStack stack, int x, int y) {
	}
}
