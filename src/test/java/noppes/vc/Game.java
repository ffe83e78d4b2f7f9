package noppes.vc;

import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.ItemLike;
import net.minecraftforge.standin.Host;

/** The mod booted once for all tests through the stand-in host, as the example boots it. */
public final class Game {
	private static Host host;

	public static synchronized Host host() {
		if (host == null) {
			try {
				host = Host.boot();
			} catch (Exception e) {
				throw new IllegalStateException(e);
			}
		}
		return host;
	}

	/** A new player standing at x, y, z. */
	public static ServerPlayer player(double x, double y, double z) {
		ServerPlayer player = host().join();
		player.m_6034_(x, y, z);
		host.flush();
		return player;
	}

	public static void hold(ServerPlayer player, ItemLike item, int count) { host().give(player, new ItemStack(item, count)); }
}
