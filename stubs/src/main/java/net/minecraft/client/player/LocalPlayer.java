// Host stand-in for Minecraft 1.20 (not the real class): only what the mod calls, doing the plain work it relies on.
package net.minecraft.client.player;

import net.minecraft.client.Minecraft;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class LocalPlayer extends Player {
	private final Minecraft minecraft;
	/** Stand-in: the server's player this client acts for. */
	public final ServerPlayer serverPlayer;

	public LocalPlayer(Minecraft minecraft, Level level, ServerPlayer serverPlayer) {
		super(level);
		this.minecraft = minecraft;
		this.serverPlayer = serverPlayer;
	}

	public void m_108763_() {
		super.m_6915_();
		minecraft.m_91152_(null);
	}

	@Override
	public void m_6915_() {
		serverPlayer.m_9230_();
		m_108763_();
	}
}
