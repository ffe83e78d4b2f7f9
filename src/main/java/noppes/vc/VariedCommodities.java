/*
 * Sets up the variedcommodities mod. The constructor attaches every deferred register to the mod
 * event bus and subscribes setup. When the common setup event fires, setup registers the network
 * packets and initialises the enchantments. Log is a shared logger for the mod.
 */
package noppes.vc;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

import noppes.vc.packets.Packets;

@Mod("variedcommodities")
public class VariedCommodities {
	public static final Logger Log = LoggerFactory.getLogger("variedcommodities");

	public VariedCommodities() {
		// Each register must be attached here, before registration events fire; a register left
		// out would have none of its entries created.
		IEventBus bus = FMLJavaModLoadingContext.get().getModEventBus();
		VCBlocks.BLOCKS.register(bus);
		VCBlocks.BLOCK_ENTITIES.register(bus);
		VCItems.ITEMS.register(bus);
		VCWeapons.ITEMS.register(bus);
		VCArmors.ITEMS.register(bus);
		VCEntities.ENTITY_TYPES.register(bus);
		VCContainer.MENU_TYPES.register(bus);
		VCEnchants.ENCHANTMENTS.register(bus);
		VCSounds.SOUND_EVENTS.register(bus);
		VCRecipes.RECIPE_SERIALIZERS.register(bus);
		VCRecipes.RECIPE_TYPES.register(bus);
		VCCreativeTabs.CREATIVE_MODE_TABS.register(bus);
		bus.addListener(this::setup);
	}

	/**
	 * Runs on the common setup event, after the registers are filled. Packets go first, then the
	 * enchantments.
	 */
	private void setup(FMLCommonSetupEvent event) {
		Packets.register();
		VCEnchants.init();
	}
}
