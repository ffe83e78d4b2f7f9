// Host stand-in for Forge 47 (not the real class): only what the mod calls, doing the plain work it relies on.
package net.minecraftforge.network;

import java.util.function.Predicate;
import java.util.function.Supplier;

import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.network.simple.SimpleChannel;

public class NetworkRegistry {
	/** Stand-in: every channel built, in order. */
	public static final java.util.List<SimpleChannel> CHANNELS = new java.util.ArrayList<>();

	public static class ChannelBuilder {
		private ResourceLocation name;

		public static ChannelBuilder named(ResourceLocation name) {
			ChannelBuilder builder = new ChannelBuilder();
			builder.name = name;
			return builder;
		}

		public ChannelBuilder networkProtocolVersion(Supplier<String> version) { return this; }

		public ChannelBuilder clientAcceptedVersions(Predicate<String> accepted) { return this; }

		public ChannelBuilder serverAcceptedVersions(Predicate<String> accepted) { return this; }

		public SimpleChannel simpleChannel() {
			SimpleChannel channel = new SimpleChannel(name);
			CHANNELS.add(channel);
			return channel;
		}
	}
}
