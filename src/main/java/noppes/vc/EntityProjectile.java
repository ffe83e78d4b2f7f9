/*
 * Runs a thrown projectile whose item and damage live in synced entity data. Each m_8119_ call
 * counts ticks in the air or stuck in a block and calls m_146870_ after 1200 of either. An entity
 * hit deals the synced damage with optional knockback, callback and explosion; a block hit
 * explodes, sticks or ends the projectile. Both hit handlers return early when the level's
 * f_46443_ flag is set, and state persists through named CompoundTag keys.
 */
package noppes.vc;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.projectile.ThrowableProjectile;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraft.world.phys.Vec3;
import net.minecraft.world.phys.shapes.VoxelShape;

public class EntityProjectile extends ThrowableProjectile {
	/**
	 * The entity-hit code reads DAMAGE rather than the damage field, so the two must be kept in
	 * step.
	 */
	private static final EntityDataAccessor<ItemStack> ITEM_STACK = SynchedEntityData.m_135353_(EntityProjectile.class, EntityDataSerializers.f_135033_);
	protected static final EntityDataAccessor<Float> DAMAGE = SynchedEntityData.m_135353_(EntityProjectile.class, EntityDataSerializers.f_135029_);

	public float damage = 5.0F;
	public int punch = 0;
	public boolean explosiveDamage = true;
	/**
	 * A radius of 0 turns explosions off; any positive value explodes on both entity and block
	 * impacts.
	 */
	public int explosiveRadius = 0;
	public int ticksInAir = 0;
	public boolean canBePickedUp = false;
	public boolean destroyedOnEntityHit = true;

	protected boolean inGround = false;
	private int ticksInGround = 0;
	/**
	 * BlockPos.f_121853_ marks "no block hit yet", and m_8119_ skips the inside-block test while
	 * tilePos still equals it.
	 */
	private BlockPos tilePos = BlockPos.f_121853_;
	private BlockState inBlock = null;
	public int arrowShake = 0;
	public IProjectileCallback callback;

	public EntityProjectile(EntityType<? extends ThrowableProjectile> type, Level world) {
		super(type, world);
	}
	public EntityProjectile(Level world) {
		this(VCEntities.PROJECTILE.get(), world);
	}

	public EntityProjectile(Level world, LivingEntity shooter, ItemStack item) {
		this(world);
		m_5602_(shooter);
		this.m_6034_(shooter.m_20185_(), shooter.m_20188_() - 0.1, shooter.m_20189_());
		setItem(item);
		// m_8097_ starts DAMAGE at 5.0F, so without this push an entity hit would ignore the
		// damage field.
		this.f_19804_.m_135381_(DAMAGE, damage);
	}

	@Override
	protected void m_8097_() {
		this.f_19804_.m_135372_(ITEM_STACK, ItemStack.f_41583_);
		this.f_19804_.m_135372_(DAMAGE, 5.0F);
	}

	public void setItem(ItemStack stack) {
		this.f_19804_.m_135381_(ITEM_STACK, stack.m_41777_());
	}

	public ItemStack getThrownItem() {
		return this.f_19804_.m_135370_(ITEM_STACK);
	}

	public void m_8119_() {
		super.m_8119_();

		// Once tilePos is set, the shape at that position is checked; if it passes m_83281_, its
		// bounding box moved to tilePos is tested against the current position, and containment
		// sets inGround.
		if (isArrow() || sticksToWalls()) {
			if (!tilePos.equals(BlockPos.f_121853_)) {
				BlockState state = this.m_9236_().m_8055_(tilePos);

				VoxelShape shape = state.m_60808_(this.m_9236_(), tilePos);
				if (!shape.m_83281_()) {
					AABB block = shape.m_83215_().m_82338_(tilePos);
					if (block.m_82390_(this.m_20182_()))
						inGround = true;
				}
			}
		}
		if (arrowShake > 0)
			--arrowShake;

		if (inGround) {
			BlockState state = this.m_9236_().m_8055_(tilePos);
			// The comparison is by identity, which works because block states are shared
			// instances; any state change at tilePos frees the projectile.
			if (state == inBlock) {
				// the base tick has just added gravity; a stuck projectile does not move
				m_20256_(Vec3.f_82478_);
				ticksInGround++;
				if (ticksInGround >= 1200)
					m_146870_();
			} else {
				// the block it was stuck in changed, so it falls loose again
				inGround = false;
				Vec3 motion = m_20184_();
				// Each motion component is scaled by 0.2 times its own random draw, so an x motion
				// of 1.0 with a draw of 0.5 becomes 0.1.
				m_20334_(motion.f_82479_ * (f_19796_.m_188501_() * 0.2f), motion.f_82480_ * (f_19796_.m_188501_() * 0.2f), motion.f_82481_ * (f_19796_.m_188501_() * 0.2f));
				ticksInGround = 0;
				ticksInAir = 0;
			}
		} else {
			ticksInAir++;
			if (ticksInAir >= 1200)
				m_146870_();
		}
	}

	@Override
	protected void m_5790_(EntityHitResult result) {
		super.m_5790_(result);
		if (this.m_9236_().f_46443_)
			return;

		Entity target = result.m_82443_();
		Entity owner = this.m_19749_();
		float actualDamage = this.f_19804_.m_135370_(DAMAGE);
		// With no owner, the projectile itself fills both roles in the damage source.
		DamageSource damageSource = owner != null
				? m_269291_().m_269390_(this, owner)
				: m_269291_().m_269390_(this, this);
		target.m_6469_(damageSource, actualDamage);
		if (this.punch > 0 && target instanceof LivingEntity) {
			// The yaw is converted from degrees to radians; the target is pushed along the flight
			// direction with strength punch times 0.5, so with punch 2 and yaw 0, pushX is 0, pushZ is
			// -1.0 and the strength is 1.0.
			double pushX = -Math.sin(this.m_146908_() * 0.017453292F) * this.punch * 0.5D;
			double pushZ = -Math.cos(this.m_146908_() * 0.017453292F) * this.punch * 0.5D;
			((LivingEntity) target).m_147240_(this.punch * 0.5D, pushX, pushZ);
		}
		// The callback receives the target's block position and runs before any explosion or
		// removal.
		if (this.callback != null)
			callback.onImpact(this, target.m_20183_(), target);

		if (explosiveRadius > 0) {
			Level.ExplosionInteraction mode = explosiveDamage ? Level.ExplosionInteraction.TNT : Level.ExplosionInteraction.NONE;
			this.m_9236_().m_254849_(this, this.m_20185_(), this.m_20186_(), this.m_20189_(), explosiveRadius, mode);
		}

		if (this.destroyedOnEntityHit)
			m_146870_();
	}

	@Override
	protected void m_8060_(BlockHitResult result) {
		super.m_8060_(result);
		if (this.m_9236_().f_46443_)
			return;

		BlockPos pos = result.m_82425_();
		if (callback != null)
			callback.onImpact(this, pos, null);
		// Explosion outranks sticking, so an explosive arrow still calls m_146870_ after a block
		// hit.
		if (this.explosiveRadius > 0) {
			Level.ExplosionInteraction mode = this.explosiveDamage ? Level.ExplosionInteraction.TNT : Level.ExplosionInteraction.NONE;
			this.m_9236_().m_254849_(this, this.m_20185_(), this.m_20186_(), this.m_20189_(), this.explosiveRadius, mode);
			m_146870_();
		} else if (isArrow() || this.stickInWall) {
			// stick into the block that was hit
			this.tilePos = pos;
			this.inBlock = this.m_9236_().m_8055_(pos);
			// hitVec points from the current position to the hit point; the position is then
			// stepped 0.05 along the opposite direction, and the motion ends at zero.
			Vec3 hitVec = result.m_82450_().m_82546_(this.m_20182_());
			this.m_20256_(hitVec);
			Vec3 normalized = hitVec.m_82541_().m_82490_(0.05F);
			this.m_20343_(this.m_20185_() - normalized.f_82479_, this.m_20186_() - normalized.f_82480_, this.m_20189_() - normalized.f_82481_);
			this.inGround = true;
			this.arrowShake = 7;
			this.m_20256_(Vec3.f_82478_);
			if (this.inBlock != null)
				this.inBlock.m_60682_(this.m_9236_(), this.tilePos, this);

		} else {
			m_146870_();
		}
	}

	@Override
	public void m_7380_(CompoundTag compound) {
		super.m_7380_(compound);
		// rotating, is3D, stickInWall, destroyedOnEntityHit, tilePos, inBlock and callback are not
		// written, so they take their defaults after loading.
		compound.m_128350_("damage", this.damage);
		compound.m_128405_("punch", this.punch);
		compound.m_128379_("explosiveDamage", this.explosiveDamage);
		compound.m_128405_("explosiveRadius", this.explosiveRadius);
		compound.m_128405_("ticksInAir", this.ticksInAir);
		compound.m_128405_("ticksInGround", this.ticksInGround);
		compound.m_128379_("inGround", this.inGround);

		compound.m_128379_("canBePickedUp", this.canBePickedUp);
		compound.m_128365_("item", this.getThrownItem().m_41739_(new CompoundTag()));
	}

	@Override
	public void m_7378_(CompoundTag compound) {
		super.m_7378_(compound);
		this.damage = compound.m_128457_("damage");
		this.punch = compound.m_128451_("punch");
		this.explosiveDamage = compound.m_128471_("explosiveDamage");
		this.explosiveRadius = compound.m_128451_("explosiveRadius");
		this.ticksInAir = compound.m_128451_("ticksInAir");
		this.ticksInGround = compound.m_128451_("ticksInGround");
		this.inGround = compound.m_128471_("inGround");
		this.canBePickedUp = compound.m_128471_("canBePickedUp");
		if (compound.m_128441_("item"))
			setItem(ItemStack.m_41712_(compound.m_128469_("item")));
		// Re-syncs DAMAGE from the loaded field, so entity hits use the saved damage.
		this.f_19804_.m_135381_(DAMAGE, this.damage);
	}

	public void setHasGravity(boolean gravity) {
		// The value passed to m_20242_ is the inverse, so setHasGravity(true) passes false.
		this.m_20242_(!gravity);
	}

	private boolean rotating = false;

	public void setRotating(boolean rotating) {
		this.rotating = rotating;
	}

	public boolean isRotating() {
		return this.rotating;
	}

	private boolean is3D = false;

	public void setIs3D(boolean is3d) {
		this.is3D = is3d;
	}

	public boolean is3D() {
		return this.is3D;
	}

	private boolean stickInWall = false;

	public void setStickInWall(boolean stickInWall) {
		this.stickInWall = stickInWall;
	}

	public boolean sticksToWalls() {
		return this.stickInWall;
	}

	public boolean isArrow() {
		ItemStack stack = getThrownItem();
		return stack.m_41720_() == Items.f_42412_;
	}

	/**
	 * The entity argument is null for block impacts; for entity impacts, pos is the target's block
	 * position.
	 */
	public static interface IProjectileCallback {
		boolean onImpact(EntityProjectile projectile, BlockPos pos, Entity hitEntity);
	}
}
