/*
 * Holds a deferred item register in the variedcommodities namespace with one plain item,
 * cow_leather_head. The item is created only after ITEMS is registered on the mod event bus.
 */
package noppes.vc;

import net.minecraft.world.item.Item;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class VCArmors {
   public static final DeferredRegister<Item> ITEMS = DeferredRegister.create(ForgeRegistries.ITEMS, "variedcommodities");
   public static final RegistryObject<Item> cow_leather_head = ITEMS.register("cow_leather_head", () -> new Item(new Item.Properties()));
}
