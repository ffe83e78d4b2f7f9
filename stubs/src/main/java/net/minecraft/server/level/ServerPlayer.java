// Host stand-in for Minecraft 1.20 (not the real class): only what the mod calls, doing the plain work it relies on.
package net.minecraft.server.level;

import net.minecraft.client.Minecraft;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class ServerPlayer extends Player {
	/** Stand-in: the client this player plays on. */
	public Minecraft client;
	private int containerCounter;

	public ServerPlayer(Level level) { super(level); }

	public int m_9217_() { return containerCounter = containerCounter % 100 + 1; }

	public void m_9230_() {
		if (f_36096_ != null)
			f_36096_.m_6877_(this);
		super.m_6915_();
	}

	@Override
	public void m_6915_() {
		m_9230_();
		client.runAs(() -> client.f_91074_.m_108763_());
	}
}
