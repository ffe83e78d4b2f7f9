// Host stand-in for Minecraft 1.20 (not the real class): only what the mod calls, doing the plain work it relies on.
package net.minecraft.world.level.block.state.properties;

import java.util.List;

public class BooleanProperty extends Property<Boolean> {
	private BooleanProperty(String name) { super(name, List.of(true, false)); }

	public static BooleanProperty m_61465_(String name) { return new BooleanProperty(name); }
}
