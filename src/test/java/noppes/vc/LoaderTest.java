/*
 * Boots the mod through Game.host and checks what its deferred registers hold. Every block must
 * have an ItemVCBlock whose m_40614_ leads back to that same block. Each register must also have a
 * fixed number of present entries. The counts pin down the declared content, so adding or removing
 * a block, entity, menu, enchantment, sound, tab or packet means changing the matching number
 * here.
 */
package noppes.vc;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;

import org.junit.jupiter.api.Test;

import net.minecraft.world.level.block.Block;
import net.minecraftforge.network.NetworkRegistry;
import net.minecraftforge.registries.RegistryObject;
import noppes.vc.items.ItemVCBlock;
import noppes.vc.packets.Packets;

class LoaderTest {
	@Test
	void bootRegistersEverythingTheModDeclares() {
		Game.host();
		for (RegistryObject<Block> block : VCBlocks.BLOCKS.getEntries())
			assertEquals(block.get(), assertInstanceOf(ItemVCBlock.class, block.get().m_5456_()).m_40614_());
		assertEquals(117, VCBlocks.BLOCKS.getEntries().size());
		assertEquals(24, VCBlocks.BLOCK_ENTITIES.getEntries().stream().filter(RegistryObject::isPresent).count());
		assertEquals(4, VCEntities.ENTITY_TYPES.getEntries().stream().filter(RegistryObject::isPresent).count());
		assertEquals(2, VCContainer.MENU_TYPES.getEntries().stream().filter(RegistryObject::isPresent).count());
		assertEquals(4, VCEnchants.ENCHANTMENTS.getEntries().stream().filter(RegistryObject::isPresent).count());
		assertEquals(8, VCSounds.SOUND_EVENTS.getEntries().stream().filter(RegistryObject::isPresent).count());
		assertEquals(4, VCCreativeTabs.CREATIVE_MODE_TABS.getEntries().stream().filter(RegistryObject::isPresent).count());
		assertEquals(5, Packets.CHANNEL.messages.size());
		// The mod's packet channel must be the first one in NetworkRegistry.CHANNELS.
		assertEquals(Packets.CHANNEL, NetworkRegistry.CHANNELS.get(0));
	}
}
