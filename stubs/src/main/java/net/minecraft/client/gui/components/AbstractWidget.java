// Host stand-in for Minecraft 1.20 (not the real class): only what the mod calls, doing the plain work it relies on.
package net.minecraft.client.gui.components;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.network.chat.Component;

public abstract class AbstractWidget {
	protected int f_93620_, f_93621_, f_93618_, f_93619_;
	private Component message;
	public boolean f_93623_ = true;

	protected AbstractWidget(int x, int y, int width, int height, Component message) {
		f_93620_ = x;
		f_93621_ = y;
		f_93618_ = width;
		f_93619_ = height;
		this.message = message;
	}

	public Component m_6035_() { return message; }

	public void m_93666_(Component message) { this.message = message; }

	public void m_88315_(GuiGraphics graphics, int mouseX, int mouseY, float partialTick) {
	}
}
