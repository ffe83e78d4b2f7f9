// Host stand-in for Minecraft 1.20 (not the real class): only what the mod calls, doing the plain work it relies on.
package net.minecraft.world.entity.projectile;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraft.world.phys.HitResult;
import net.minecraft.world.phys.Vec3;
import net.minecraft.world.phys.shapes.VoxelShape;

public abstract class ThrowableProjectile extends Projectile {
	protected ThrowableProjectile(EntityType<? extends ThrowableProjectile> type, Level level) { super(type, level); }

	@Override
	public void m_8119_() {
		super.m_8119_();
		HitResult hit = firstHit(m_20182_(), m_20184_());
		if (hit != null)
			m_6532_(hit);
		if (m_213877_())
			return;
		Vec3 motion = m_20184_();
		m_6034_(m_20185_() + motion.f_82479_, m_20186_() + motion.f_82480_, m_20189_() + motion.f_82481_);
		// Drag is always 0.99, even in water, where the real tick uses 0.8.
		motion = motion.m_82490_(0.99);
		m_20256_(m_20068_() ? motion : new Vec3(motion.f_82479_, motion.f_82480_ - 0.03, motion.f_82481_));
	}

	/** The first entity or non-air block on the way from start along motion. */
	private HitResult firstHit(Vec3 start, Vec3 motion) {
		// Samples the path at points 0.05 apart instead of a true ray trace, so a motion of length
		// 0.5 checks 10 points.
		int steps = Math.max(1, (int) Math.ceil(motion.m_82553_() / 0.05));
		for (int i = 1; i <= steps; i++) {
			Vec3 point = start.m_82549_(motion.m_82490_((double) i / steps));
			for (Entity entity : m_9236_().m_8583_())
				if (entity != this && m_5603_(entity) && entity.m_20191_().m_82400_(0.3).m_82390_(point))
					return new EntityHitResult(entity, point);
			BlockPos pos = BlockPos.m_274561_(point.f_82479_, point.f_82480_, point.f_82481_);
			BlockState state = m_9236_().m_8055_(pos);
			VoxelShape shape = state.m_60808_(m_9236_(), pos);
			if (!state.m_60795_() && !shape.m_83281_() && shape.m_83215_().m_82338_(pos).m_82390_(point))
				return new BlockHitResult(point, Direction.m_122366_(-motion.f_82479_, -motion.f_82480_, -motion.f_82481_), pos, false);
		}
		return null;
	}
}
