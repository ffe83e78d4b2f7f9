// Host stand-in for Minecraft 1.20 (not the real class): only what the mod calls, doing the plain work it relies on.
package net.minecraft.world.phys.shapes;

import net.minecraft.world.phys.AABB;

public class Shapes {
	private static final VoxelShape EMPTY = new VoxelShape(null);
	private static final VoxelShape BLOCK = new VoxelShape(new AABB(0, 0, 0, 1, 1, 1));

	public static VoxelShape m_83040_() { return EMPTY; }

	public static VoxelShape m_83144_() { return BLOCK; }

	public static VoxelShape m_83064_(AABB box) { return new VoxelShape(box); }

	public static VoxelShape m_83048_(double x1, double y1, double z1, double x2, double y2, double z2) {
		return m_83064_(new AABB(x1, y1, z1, x2, y2, z2));
	}
}
