// Host stand-in for Forge 47 (not the real class): only what the mod calls, doing the plain work it relies on.
package net.minecraftforge.network;

import java.util.List;
import java.util.function.Function;
import java.util.function.Supplier;

import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;

public class PacketDistributor<T> {
	public static final PacketDistributor<ServerPlayer> PLAYER = new PacketDistributor<>(player -> List.of(player));
	/**
	 * Targets every player in the entity's level; Forge sends only to players tracking the entity,
	 * plus the entity itself if a player.
	 */
	public static final PacketDistributor<Entity> TRACKING_ENTITY_AND_SELF = new PacketDistributor<>(entity -> players(entity.m_9236_().m_6907_()));
	public static final PacketDistributor<Void> ALL = new PacketDistributor<>(v -> players(null));
	private final Function<T, List<ServerPlayer>> targets;

	private PacketDistributor(Function<T, List<ServerPlayer>> targets) { this.targets = targets; }

	private static List<ServerPlayer> players(List<?> players) {
		return (players == null ? net.minecraftforge.standin.Host.get().server.m_6907_() : players).stream()
				.filter(ServerPlayer.class::isInstance).map(ServerPlayer.class::cast).toList();
	}

	public PacketTarget with(Supplier<T> input) { return new PacketTarget(targets.apply(input.get())); }

	public PacketTarget noArg() { return new PacketTarget(targets.apply(null)); }

	public static class PacketTarget {
		public final List<ServerPlayer> players;

		PacketTarget(List<ServerPlayer> players) { this.players = players; }
	}
}
