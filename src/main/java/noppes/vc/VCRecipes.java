/*
 * Creates the mod's deferred registers for recipe serializers and recipe types under the
 * variedcommodities namespace and holds no entries of its own.
 */
package noppes.vc;

import net.minecraft.world.item.crafting.RecipeSerializer;
import net.minecraft.world.item.crafting.RecipeType;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;

public class VCRecipes {
   public static final DeferredRegister<RecipeSerializer<?>> RECIPE_SERIALIZERS = DeferredRegister.create(
      ForgeRegistries.RECIPE_SERIALIZERS, "variedcommodities"
   );
   /**
    * Kept apart from RECIPE_SERIALIZERS because Forge keeps a separate registry for each kind of
    * object.
    */
   public static final DeferredRegister<RecipeType<?>> RECIPE_TYPES = DeferredRegister.create(
      ForgeRegistries.RECIPE_TYPES, "variedcommodities"
   );
}
