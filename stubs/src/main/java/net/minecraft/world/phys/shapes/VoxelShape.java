// Host stand-in for Minecraft 1.20 (not the real class): only what the mod calls, doing the plain work it relies on.
package net.minecraft.world.phys.shapes;

import net.minecraft.world.phys.AABB;

public class VoxelShape {
	final AABB box;

	VoxelShape(AABB box) { this.box = box; }

	public boolean m_83281_() { return box == null; }

	public AABB m_83215_() {
		if (box == null)
			throw new UnsupportedOperationException("No bounds for empty shape.");
		return box;
	}
}
