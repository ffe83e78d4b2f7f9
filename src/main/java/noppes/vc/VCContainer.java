/*
 * Registers the crate and trading menu types in the variedcommodities namespace; each factory
 * builds its menu from the window id, the player inventory and the block position read from the
 * extra data, so the opener must write that position first.
 */
package noppes.vc;

import net.minecraft.world.inventory.MenuType;
import net.minecraftforge.common.extensions.IForgeMenuType;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

import noppes.vc.containers.ContainerCrate;
import noppes.vc.containers.ContainerTradingBlock;

public class VCContainer {

	public static final DeferredRegister<MenuType<?>> MENU_TYPES = DeferredRegister.create(ForgeRegistries.MENU_TYPES, "variedcommodities");

	public static final RegistryObject<MenuType<ContainerCrate>> CRATE_MENU = MENU_TYPES.register("crate",
		() -> IForgeMenuType.create((windowId, inv, data) -> {
			// the crate position is sent along with the menu data
			return new ContainerCrate(windowId, inv, data.m_130135_());
		}));

	public static final RegistryObject<MenuType<ContainerTradingBlock>> TRADING_MENU = MENU_TYPES.register("trading",
		() -> IForgeMenuType.create((windowId, inv, data) -> new ContainerTradingBlock(windowId, inv, data.m_130135_())));
}
