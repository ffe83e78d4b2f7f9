// Host stand-in for Minecraft 1.20 (not the real class): only what the mod calls, doing the plain work it relies on.
package net.minecraft.network.chat;

public interface Component {
	String getString();

	static Component m_237113_(String text) { return () -> text; }

	/** No language is loaded, so a translated text reads as its key. */
	static Component m_237115_(String key) { return () -> key; }
}
