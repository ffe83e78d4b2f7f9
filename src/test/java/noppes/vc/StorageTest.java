/*
 * Puts five coins and three rubies into a crate and then a barrel through the container screen,
 * and reloads the host. It then checks the tile's type, material and first two slots, breaks the
 * block, and compares the dropped ItemEntity stacks. The barrel run must also record one given
 * sound event.
 */
package noppes.vc;

import static org.junit.jupiter.api.Assertions.*;

import java.util.List;

import org.junit.jupiter.api.Test;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.phys.AABB;
import net.minecraftforge.standin.Host;
import noppes.vc.blocks.tiles.TileBasicContainer;
import noppes.vc.client.gui.GuiCrate;
import noppes.vc.containers.ContainerCrate;

class StorageTest {
	static final Host host = Game.host();

	/**
	 * Turns each stack into a "count item" string, so contents and order can be compared with
	 * assertEquals. ItemStack does not compare by value.
	 */
	static String stacks(List<ItemStack> stacks) { return stacks.stream().map(s -> s.m_41613_() + " " + s.m_41720_()).toList().toString(); }

	@Test
	void cratesAndBarrelsKeepTheirContentsThroughAReloadAndDropThemWhenBroken() {
		store(VCBlocks.crate_birch.get(), VCBlocks.CRATE_ENTITY.get(), Blocks.f_50742_, 120);
		// Notes how many sounds are already recorded, so only sounds from the barrel run are
		// searched.
		int sounds = host.server.sounds.size();
		store(VCBlocks.barrel_spruce.get(), VCBlocks.BARREL_ENTITY.get(), Blocks.f_50741_, 124);
		assertTrue(host.server.sounds.subList(sounds, host.server.sounds.size()).contains(SoundEvents.f_11749_));
	}

	static void store(Block block, BlockEntityType<?> type, Block material, int x) {
		ServerPlayer p = Game.player(x + 0.5, 1, 0.5);
		BlockPos pos = new BlockPos(x, 2, 2);
		Game.hold(p, block, 1);
		host.place(p, pos);
		host.use(p, pos);
		ContainerCrate menu = assertInstanceOf(ContainerCrate.class, p.f_36096_);
		assertEquals(27 + 36, menu.f_38839_.size());
		assertInstanceOf(GuiCrate.class, p.client.f_91080_);
		Game.hold(p, VCItems.coin_gold.get(), 5);
		// Clicks the held stacks into menu slots 0 and 1; after the reload they are read back from
		// the tile's getItem(0) and getItem(1).
		host.clickSlot(p, 0);
		Game.hold(p, VCItems.gem_ruby.get(), 3);
		host.clickSlot(p, 1);
		host.closeScreen(p);
		assertNotEquals(menu, p.f_36096_);

		host.reload();
		TileBasicContainer tile = (TileBasicContainer) host.server.m_7702_(pos);
		assertEquals(type, tile.m_58903_());
		assertEquals(material, tile.getMaterial());
		String expected = stacks(List.of(new ItemStack(VCItems.coin_gold.get(), 5), new ItemStack(VCItems.gem_ruby.get(), 3)));
		assertEquals(expected, stacks(List.of(tile.getItem(0), tile.getItem(1))));
		host.breakBlock(p, pos);
		assertEquals(expected, stacks(host.server.m_45976_(ItemEntity.class, new AABB(pos)).stream().map(ItemEntity::m_32055_).toList()));
	}
}
