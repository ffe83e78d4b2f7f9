// Host stand-in for Minecraft 1.20 (not the real class): only what the mod calls, doing the plain work it relies on.
package net.minecraft.network.syncher;

import net.minecraft.world.item.ItemStack;

public class EntityDataSerializers {
	public static final EntityDataSerializer<Float> f_135029_ = new EntityDataSerializer<>() { };
	public static final EntityDataSerializer<ItemStack> f_135033_ = new EntityDataSerializer<>() { };
}
