// Host stand-in for Minecraft 1.20 (not the real class): only what the mod calls, doing the plain work it relies on.
package net.minecraft.world.level;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.RandomSource;
import net.minecraft.world.damagesource.DamageSources;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.AABB;

public class Level implements LevelAccessor {
	public final boolean f_46443_;
	public final RandomSource f_46441_ = RandomSource.m_216327_();
	/** Stand-in: the non-air blocks by position. */
	public final Map<BlockPos, BlockState> blocks = new LinkedHashMap<>();
	/** Stand-in: the block entities by position, as the loaded chunks hold them. */
	public final Map<BlockPos, BlockEntity> blockEntities = new LinkedHashMap<>();
	private final List<Entity> entities = new ArrayList<>();
	private final DamageSources damageSources = new DamageSources();
	/** Stand-in: positions whose block or block entity the server still has to send to clients. */
	public final Set<BlockPos> changed = new LinkedHashSet<>();
	/** Stand-in: the sounds played, oldest first. */
	public final List<SoundEvent> sounds = new ArrayList<>();

	public Level(boolean clientSide) { f_46443_ = clientSide; }

	public BlockState m_8055_(BlockPos pos) { return blocks.getOrDefault(pos, Blocks.f_50016_.m_49966_()); }

	public BlockEntity m_7702_(BlockPos pos) { return blockEntities.get(pos); }

	public boolean m_46859_(BlockPos pos) { return m_8055_(pos).m_60795_(); }

	public boolean m_7731_(BlockPos pos, BlockState state, int flags) {
		BlockState old = m_8055_(pos);
		if (old == state)
			return false;
		if (state.m_60795_())
			blocks.remove(pos);
		else
			blocks.put(pos, state);
		if (!f_46443_)
			old.m_60734_().m_6810_(old, this, pos, state, false);
		else if (!old.m_60713_(state.m_60734_()) && old.m_155947_())
			m_46747_(pos);
		if (state.m_155947_()) {
			BlockEntity entity = m_7702_(pos);
			if (entity == null) {
				entity = ((EntityBlock) state.m_60734_()).m_142194_(pos, state);
				if (entity != null) {
					entity.m_142339_(this);
					blockEntities.put(pos, entity);
				}
			} else {
				entity.m_155250_(state);
			}
		}
		// Every change is queued for clients whatever the flags, where Minecraft sends it only
		// when flag 2 is set.
		changed.add(pos);
		// Neighbour shape updates recurse with no depth limit here, where Minecraft stops after
		// 512.
		if ((flags & 16) == 0) {
			for (Direction direction : Direction.values()) {
				BlockPos neighbourPos = pos.m_121945_(direction);
				BlockState neighbour = m_8055_(neighbourPos);
				if (neighbour.m_60795_())
					continue;
				BlockState updated = neighbour.m_60734_().m_7417_(neighbour, direction.m_122424_(), m_8055_(pos), this, neighbourPos, pos);
				if (updated != neighbour)
					m_7731_(neighbourPos, updated, flags & ~1);
			}
		}
		return true;
	}

	public boolean m_7471_(BlockPos pos, boolean isMoving) { return m_7731_(pos, Blocks.f_50016_.m_49966_(), 3); }

	/**
	 * The drop flag is ignored, so nothing drops and no break effect plays, unlike Minecraft.
	 */
	public boolean m_46961_(BlockPos pos, boolean drop) { return m_7471_(pos, false); }

	public void m_46747_(BlockPos pos) {
		BlockEntity entity = blockEntities.remove(pos);
		if (entity != null)
			entity.m_7651_();
	}

	public void m_7260_(BlockPos pos, BlockState oldState, BlockState newState, int flags) { changed.add(pos); }

	public void m_46672_(BlockPos pos, Block block) {
	}

	public void m_46717_(BlockPos pos, Block block) {
	}

	public boolean m_7967_(Entity entity) { return entities.add(entity); }

	public Iterable<Entity> m_8583_() { return List.copyOf(entities); }

	public <T extends Entity> List<T> m_45976_(Class<T> type, AABB box) {
		return entities.stream().filter(e -> type.isInstance(e) && !e.m_213877_() && e.m_20191_().m_82381_(box)).map(type::cast).toList();
	}

	public List<Player> m_6907_() { return m_45976_(Player.class, new AABB(-3.0E7, -3.0E7, -3.0E7, 3.0E7, 3.0E7, 3.0E7)); }

	public void m_5594_(Player player, BlockPos pos, SoundEvent sound, SoundSource source, float volume, float pitch) { sounds.add(sound); }

	public void m_7106_(ParticleOptions particle, double x, double y, double z, double dx, double dy, double dz) {
	}

	public DamageSources m_269111_() { return damageSources; }

	/**
	 * Blocks are cleared in a plain sphere, only for TNT and with no resistance check; entities
	 * take (1 - d) * 7 * radius + 1 with no exposure, so radius 4 at the centre gives 29 where
	 * Minecraft gives 57.
	 */
	public void m_254849_(Entity source, double x, double y, double z, float radius, ExplosionInteraction interaction) {
		int r = (int) Math.ceil(radius);
		if (interaction == ExplosionInteraction.TNT) {
			for (int dx = -r; dx <= r; dx++)
				for (int dy = -r; dy <= r; dy++)
					for (int dz = -r; dz <= r; dz++) {
						BlockPos pos = BlockPos.m_274561_(x + dx, y + dy, z + dz);
						if (dx * dx + dy * dy + dz * dz <= radius * radius && !m_46859_(pos))
							m_7471_(pos, false);
					}
		}
		for (LivingEntity entity : m_45976_(LivingEntity.class, new AABB(x, y, z, x, y, z).m_82400_(radius * 2))) {
			double distance = Math.sqrt(entity.m_20275_(x, y, z)) / (radius * 2);
			if (distance <= 1)
				entity.m_6469_(damageSources.m_269104_(source, source), (float) ((1 - distance) * 7 * radius + 1));
		}
	}

	/** Stand-in: one server tick of every entity in this level. */
	public void tick() {
		for (Entity entity : m_8583_())
			if (!entity.m_213877_())
				entity.m_8119_();
		entities.removeIf(Entity::m_213877_);
	}

	public enum ExplosionInteraction {
		NONE, BLOCK, MOB, TNT
	}
}
