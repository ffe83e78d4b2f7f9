/*
 * Declares eight sound events under the variedcommodities namespace through a Forge deferred
 * register. Each supplier builds its SoundEvent from a ResourceLocation whose namespace and path
 * repeat the register's own, so the registered id and the location the event carries are the same.
 */
package noppes.vc;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class VCSounds {
   public static final DeferredRegister<SoundEvent> SOUND_EVENTS = DeferredRegister.create(ForgeRegistries.SOUND_EVENTS, "variedcommodities");
   /**
    * Dotted names such as gun.pistol.shot are plain path strings. When renaming a sound, edit both
    * strings together, or the registry id and the event's location will differ.
    */
   public static final RegistryObject<SoundEvent> GUN_PISTOL_SHOT = SOUND_EVENTS.register(
      "gun.pistol.shot", () -> SoundEvent.m_262824_(new ResourceLocation("variedcommodities", "gun.pistol.shot"))
   );
   public static final RegistryObject<SoundEvent> GUN_PISTOL_TRIGGER = SOUND_EVENTS.register(
      "gun.pistol.trigger", () -> SoundEvent.m_262824_(new ResourceLocation("variedcommodities", "gun.pistol.trigger"))
   );
   public static final RegistryObject<SoundEvent> GUN_EMPTY = SOUND_EVENTS.register(
      "gun.empty", () -> SoundEvent.m_262824_(new ResourceLocation("variedcommodities", "gun.empty"))
   );
   public static final RegistryObject<SoundEvent> GUN_AK47_LOAD = SOUND_EVENTS.register(
      "gun.ak47.load", () -> SoundEvent.m_262824_(new ResourceLocation("variedcommodities", "gun.ak47.load"))
   );
   public static final RegistryObject<SoundEvent> MAGIC_SHOT = SOUND_EVENTS.register(
      "magic.shot", () -> SoundEvent.m_262824_(new ResourceLocation("variedcommodities", "magic.shot"))
   );
   public static final RegistryObject<SoundEvent> MAGIC_CHARGE = SOUND_EVENTS.register(
      "magic.charge", () -> SoundEvent.m_262824_(new ResourceLocation("variedcommodities", "magic.charge"))
   );
   /**
    * The key is misc.swosh, unlike the field name, and lookups go by this string.
    */
   public static final RegistryObject<SoundEvent> GENERIC_SWOSH = SOUND_EVENTS.register(
      "misc.swosh", () -> SoundEvent.m_262824_(new ResourceLocation("variedcommodities", "misc.swosh"))
   );
   public static final RegistryObject<SoundEvent> HALLELUJAH = SOUND_EVENTS.register(
      "misc.hallelujah", () -> SoundEvent.m_262824_(new ResourceLocation("variedcommodities", "misc.hallelujah"))
   );
}
