/*
 * Holds a deferred item register in the variedcommodities namespace with one plain item, shuriken.
 * The item exists only after ITEMS is registered on the mod event bus.
 */
package noppes.vc;

import net.minecraft.world.item.Item;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class VCWeapons {
   public static final DeferredRegister<Item> ITEMS = DeferredRegister.create(ForgeRegistries.ITEMS, "variedcommodities");
   public static final RegistryObject<Item> shuriken = ITEMS.register("shuriken", () -> new Item(new Item.Properties()));
}
