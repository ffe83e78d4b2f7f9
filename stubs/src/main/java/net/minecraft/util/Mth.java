// Host stand-in for Minecraft 1.20 (not the real class): only what the mod calls, doing the plain work it relies on.
package net.minecraft.util;

public class Mth {
	public static int m_14107_(double value) { return (int) Math.floor(value); }

	public static int m_14045_(int value, int min, int max) { return Math.min(Math.max(value, min), max); }
}
