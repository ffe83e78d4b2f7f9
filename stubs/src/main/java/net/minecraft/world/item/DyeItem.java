// Host stand-in for Minecraft 1.20 (not the real class): only what the mod calls, doing the plain work it relies on.
package net.minecraft.world.item;

public class DyeItem extends Item {
	private final DyeColor color;

	public DyeItem(DyeColor color, Properties properties) {
		super(properties);
		this.color = color;
	}

	public DyeColor m_41089_() { return color; }
}
