// Host stand-in for Forge 47 (not the real class): only what the mod calls, doing the plain work it relies on.
package net.minecraftforge.network;

import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.eventbus.api.Event;

public class NetworkEvent extends Event {
	public static class Context {
		private final ServerPlayer sender;

		public Context(ServerPlayer sender) { this.sender = sender; }

		/** The host runs messages on its one thread, so queued work runs at once. */
		public void enqueueWork(Runnable work) { work.run(); }

		public void setPacketHandled(boolean handled) {
		}

		public ServerPlayer getSender() { return sender; }
	}
}
