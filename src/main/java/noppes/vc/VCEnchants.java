/*
 * Registers four enchantments under the variedcommodities namespace through a Forge deferred
 * register, then copies the registered instances into static fields on VCEnchant so other code can
 * reach them without the registry. The register calls each constructor lazily, so init() can only
 * run once the enchantment registry has been filled.
 */
package noppes.vc;

import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

import noppes.vc.enchants.EnchantConfusion;
import noppes.vc.enchants.EnchantDamage;
import noppes.vc.enchants.EnchantInfinite;
import noppes.vc.enchants.EnchantPoison;
import noppes.vc.enchants.VCEnchant;

public class VCEnchants {
   public static final DeferredRegister<Enchantment> ENCHANTMENTS = DeferredRegister.create(
      ForgeRegistries.ENCHANTMENTS, "variedcommodities"
   );
   public static final RegistryObject<Enchantment> DAMAGE = ENCHANTMENTS.register("vc_damage", EnchantDamage::new);
   public static final RegistryObject<Enchantment> POISON = ENCHANTMENTS.register("vc_poison", EnchantPoison::new);
   public static final RegistryObject<Enchantment> CONFUSION = ENCHANTMENTS.register("vc_confusion", EnchantConfusion::new);
   public static final RegistryObject<Enchantment> INFINITE = ENCHANTMENTS.register("vc_infinite", EnchantInfinite::new);

   /**
    * Each get() fails if its entry is not registered yet, and each cast throws ClassCastException
    * unless the registered object is a VCEnchant.
    */
   public static void init() {
      VCEnchant.Damage = (VCEnchant)DAMAGE.get();
      VCEnchant.Poison = (VCEnchant)POISON.get();
      VCEnchant.Confusion = (VCEnchant)CONFUSION.get();
      VCEnchant.Infinite = (VCEnchant)INFINITE.get();
   }
}
