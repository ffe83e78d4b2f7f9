// Host stand-in (not part of Minecraft or Forge): the plain host that loads the mod and plays its players, for the example and the tests.
package net.minecraftforge.standin;

import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.network.NetworkRegistry;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.ForgeRegistry;

/** Boots the mod through the loader, joins a player and prints what registered. */
public class Example {
	public static void main(String[] args) throws Exception {
		Host host = Host.boot();
		host.join();
		System.out.println("Loaded mod " + host.modId + "; a player joined. Registered:");
		ForgeRegistries.BY_NAME.forEach((name, registry) -> System.out.printf("  %-18s %d%n", name.m_135815_(), count(registry, host.modId)));
		long messages = NetworkRegistry.CHANNELS.stream().filter(c -> c.name.m_135827_().equals(host.modId)).mapToLong(c -> c.messages.size()).sum();
		System.out.printf("  %-18s %d%n", "channel messages", messages);
	}

	static <V> long count(ForgeRegistry<V> registry, String modId) {
		return registry.getValues().stream().map(registry::getKey).map(ResourceLocation::m_135827_).filter(modId::equals).count();
	}
}
