// Host stand-in for Minecraft 1.20 (not the real class): only what the mod calls, doing the plain work it relies on.
package net.minecraft.world.item.context;

import net.minecraft.core.BlockPos;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec3;

public class BlockPlaceContext {
	private final Player player;
	private final ItemStack stack;
	private final BlockHitResult hit;
	private final BlockPos pos;

	public BlockPlaceContext(Player player, InteractionHand hand, ItemStack stack, BlockHitResult hit) {
		this.player = player;
		this.stack = stack;
		this.hit = hit;
		BlockPos clicked = hit.m_82425_();
		// Only air at the clicked position is built into here, while Minecraft also builds into
		// any replaceable block there, such as tall grass.
		pos = player.m_9236_().m_8055_(clicked).m_60795_() ? clicked : clicked.m_121945_(hit.m_82434_());
	}

	public Level m_43725_() { return player.m_9236_(); }

	public Player m_43723_() { return player; }

	public ItemStack m_43722_() { return stack; }

	public Vec3 m_43720_() { return hit.m_82450_(); }

	public BlockPos m_8083_() { return pos; }
}
