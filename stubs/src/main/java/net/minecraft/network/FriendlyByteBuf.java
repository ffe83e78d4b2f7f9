// Host stand-in for Minecraft 1.20 (not the real class): only what the mod calls, doing the plain work it relies on.
package net.minecraft.network;

import java.util.ArrayDeque;
import java.util.Queue;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.item.ItemStack;

/** Stand-in: keeps the written values in order, as copies, and reads them back in that order. */
public class FriendlyByteBuf {
	private final Queue<Object> values = new ArrayDeque<>();

	public FriendlyByteBuf m_130064_(BlockPos pos) {
		values.add(pos);
		return this;
	}

	public BlockPos m_130135_() { return (BlockPos) values.remove(); }

	public FriendlyByteBuf m_130055_(ItemStack stack) {
		values.add(stack.m_41739_(new CompoundTag()));
		return this;
	}

	public ItemStack m_130267_() { return ItemStack.m_41712_((CompoundTag) values.remove()); }

	public FriendlyByteBuf m_130072_(String text, int maxLength) {
		if (text.length() > maxLength)
			throw new IllegalArgumentException("String too big (was " + text.length() + " characters, max " + maxLength + ")");
		values.add(text);
		return this;
	}

	public String m_130136_(int maxLength) { return (String) values.remove(); }

	public FriendlyByteBuf m_130079_(CompoundTag tag) {
		values.add(tag == null ? new CompoundTag() : tag.m_6426_());
		return this;
	}

	public CompoundTag m_130260_() { return (CompoundTag) values.remove(); }
}
