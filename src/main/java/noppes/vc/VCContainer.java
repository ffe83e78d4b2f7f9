/*
 * Registers the crate menu type in the variedcommodities namespace; its factory builds a
 * ContainerCrate from the window id, the player inventory and a value read from the extra data, so
 * the opener must write that value first.
 */
package noppes.vc;

import net.minecraft.world.inventory.MenuType;
import net.minecraftforge.common.extensions.IForgeMenuType;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

import noppes.vc.containers.ContainerCrate;

public class VCContainer {

	public static final DeferredRegister<MenuType<?>> MENU_TYPES = DeferredRegister.create(ForgeRegistries.MENU_TYPES, "variedcommodities");

	public static final RegistryObject<MenuType<ContainerCrate>> CRATE_MENU = MENU_TYPES.register("crate",
		() -> IForgeMenuType.create((windowId, inv, data) -> {
			// the crate position is sent along with the menu data
			return new ContainerCrate(windowId, inv, data.m_130135_());
		}));
}
