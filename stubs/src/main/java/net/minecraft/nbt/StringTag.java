// Host stand-in for Minecraft 1.20 (not the real class): only what the mod calls, doing the plain work it relies on.
package net.minecraft.nbt;

public class StringTag implements Tag {
	private final String data;

	private StringTag(String data) { this.data = data; }

	public static StringTag m_129297_(String data) { return new StringTag(data); }

	public String m_7916_() { return data; }

	public byte m_7060_() { return 8; }

	public Tag m_6426_() { return this; }
}
