/*
 * Declares four entity types under the variedcommodities namespace through a Forge deferred
 * register. Each entry holds a supplier lambda, so its EntityType builder chain runs only when the
 * register fills the entity type registry, and the RegistryObject fields resolve only after that.
 */
package noppes.vc;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class VCEntities {
   public static final DeferredRegister<EntityType<?>> ENTITY_TYPES = DeferredRegister.create(
      ForgeRegistries.ENTITY_TYPES, "variedcommodities"
   );
   /**
    * The same string is both the registry name and the argument of the last builder call, so
    * change both together when renaming an entity.
    */
   public static final RegistryObject<EntityType<EntityChairMount>> CHAIR_MOUNT = ENTITY_TYPES.register(
      "chair_mount",
      () -> EntityType.Builder.<EntityChairMount>m_20704_(EntityChairMount::new, MobCategory.MISC)
            .m_20699_(0.5F, 0.5F)
            .m_20702_(10)
            .m_20712_("chair_mount")
   );
   /**
    * This entry and the two after it use the same builder chain with the same arguments; they
    * differ from the chair mount in the m_20702_ argument (64 instead of 10) and the added
    * m_20717_(10) call.
    */
   public static final RegistryObject<EntityType<EntityProjectile>> PROJECTILE = ENTITY_TYPES.register(
      "projectile",
      () -> EntityType.Builder.<EntityProjectile>m_20704_(EntityProjectile::new, MobCategory.MISC)
            .m_20699_(0.5F, 0.5F)
            .m_20702_(64)
            .m_20717_(10)
            .m_20712_("projectile")
   );
   public static final RegistryObject<EntityType<EntityMagicProjectile>> MAGIC_PROJECTILE = ENTITY_TYPES.register(
      "magic_projectile",
      () -> EntityType.Builder.<EntityMagicProjectile>m_20704_(EntityMagicProjectile::new, MobCategory.MISC)
            .m_20699_(0.5F, 0.5F)
            .m_20702_(64)
            .m_20717_(10)
            .m_20712_("magic_projectile")
   );
   public static final RegistryObject<EntityType<EntityHolyHandGrenade>> HOLY_HAND_GRENADE = ENTITY_TYPES.register(
      "holy_hand_grenade",
      () -> EntityType.Builder.<EntityHolyHandGrenade>m_20704_(EntityHolyHandGrenade::new, MobCategory.MISC)
            .m_20699_(0.5F, 0.5F)
            .m_20702_(64)
            .m_20717_(10)
            .m_20712_("holy_hand_grenade")
   );
}
