// Host stand-in for Minecraft 1.20 (not the real class): only what the mod calls, doing the plain work it relies on.
package net.minecraft.nbt;

import java.util.HashMap;
import java.util.Map;

public class CompoundTag implements Tag {
	private final Map<String, Object> tags = new HashMap<>();

	/**
	 * Each typed getter here returns a value only when it was stored by the matching setter;
	 * Minecraft's numeric getters also convert between numeric types, so a stored byte reads as an
	 * int there but as 0 here.
	 */
	private <T> T get(String key, Class<T> type, T fallback) {
		Object value = tags.get(key);
		return type.isInstance(value) ? type.cast(value) : fallback;
	}

	public void m_128365_(String key, Tag value) { tags.put(key, value); }

	public void m_128344_(String key, byte value) { tags.put(key, value); }

	public void m_128405_(String key, int value) { tags.put(key, value); }

	public void m_128356_(String key, long value) { tags.put(key, value); }

	public void m_128350_(String key, float value) { tags.put(key, value); }

	public void m_128347_(String key, double value) { tags.put(key, value); }

	public void m_128359_(String key, String value) { tags.put(key, StringTag.m_129297_(value)); }

	public void m_128379_(String key, boolean value) { tags.put(key, (byte) (value ? 1 : 0)); }

	public byte m_128445_(String key) { return get(key, Byte.class, (byte) 0); }

	public int m_128451_(String key) { return get(key, Integer.class, 0); }

	public long m_128454_(String key) { return get(key, Long.class, 0L); }

	public float m_128457_(String key) { return get(key, Float.class, 0F); }

	public double m_128459_(String key) { return get(key, Double.class, 0D); }

	public String m_128461_(String key) { return get(key, StringTag.class, StringTag.m_129297_("")).m_7916_(); }

	public boolean m_128471_(String key) { return m_128445_(key) != 0; }

	public CompoundTag m_128469_(String key) { return get(key, CompoundTag.class, new CompoundTag()); }

	public ListTag m_128437_(String key, int type) {
		ListTag list = get(key, ListTag.class, new ListTag());
		return list.isEmpty() || list.get(0).m_7060_() == type ? list : new ListTag();
	}

	public boolean m_128441_(String key) { return tags.containsKey(key); }

	public boolean m_128425_(String key, int type) {
		Object value = tags.get(key);
		return value instanceof Tag t ? t.m_7060_() == type : value != null && (type == 99 || typeOf(value) == type);
	}

	private static int typeOf(Object value) {
		return value instanceof Byte ? 1 : value instanceof Integer ? 3 : value instanceof Long ? 4 : value instanceof Float ? 5 : 6;
	}

	public byte m_7060_() { return 10; }

	public CompoundTag m_6426_() {
		CompoundTag copy = new CompoundTag();
		tags.forEach((k, v) -> copy.tags.put(k, v instanceof Tag t ? t.m_6426_() : v));
		return copy;
	}

	@Override
	public String toString() { return tags.toString(); }
}
