// Host stand-in for Minecraft 1.20 (not the real class): only what the mod calls, doing the plain work it relies on.
package net.minecraft.world.level.block.entity;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.protocol.Packet;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.AABB;
import net.minecraftforge.registries.ForgeRegistries;

public abstract class BlockEntity {
	private final BlockEntityType<?> type;
	protected Level f_58857_;
	protected final BlockPos f_58858_;
	private BlockState blockState;
	private boolean remove;

	public BlockEntity(BlockEntityType<?> type, BlockPos pos, BlockState state) {
		this.type = type;
		this.f_58858_ = pos;
		this.blockState = state;
	}

	public static BlockEntity m_155241_(BlockPos pos, BlockState state, CompoundTag tag) {
		BlockEntityType<?> type = ForgeRegistries.BLOCK_ENTITY_TYPES.getValue(new ResourceLocation(tag.m_128461_("id")));
		if (type == null)
			return null;
		BlockEntity entity = type.m_155264_(pos, state);
		entity.m_142466_(tag);
		return entity;
	}

	public BlockEntityType<?> m_58903_() { return type; }

	public Level m_58904_() { return f_58857_; }

	public void m_142339_(Level level) { f_58857_ = level; }

	public BlockPos m_58899_() { return f_58858_; }

	public BlockState m_58900_() { return blockState; }

	public void m_155250_(BlockState state) { blockState = state; }

	/**
	 * Empty here, while Minecraft marks the chunk for saving and updates comparator neighbours.
	 */
	public void m_6596_() {
	}

	public void m_7651_() { remove = true; }

	public boolean m_58901_() { return remove; }

	public void m_142466_(CompoundTag compound) {
	}

	protected void m_183515_(CompoundTag compound) {
	}

	public final CompoundTag m_187482_() {
		CompoundTag compound = new CompoundTag();
		m_183515_(compound);
		return compound;
	}

	public final CompoundTag m_187480_() {
		CompoundTag compound = m_187482_();
		ResourceLocation id = ForgeRegistries.BLOCK_ENTITY_TYPES.getKey(type);
		if (id == null)
			throw new RuntimeException(getClass() + " is missing a mapping! This is a bug!");
		compound.m_128359_("id", id.toString());
		compound.m_128405_("x", f_58858_.m_123341_());
		compound.m_128405_("y", f_58858_.m_123342_());
		compound.m_128405_("z", f_58858_.m_123343_());
		return compound;
	}

	public CompoundTag m_5995_() { return new CompoundTag(); }

	public Packet<?> m_58483_() { return null; }

	public AABB getRenderBoundingBox() { return new AABB(f_58858_); }
}
