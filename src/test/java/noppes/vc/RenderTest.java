/*
 * Places one block of every block entity type the mod registers. It fills shelves, racks,
 * pedestals and banners, and writes on big signs. Each is rendered through Host.render and the
 * RecordingBuffer is inspected by render type. A tile with a material must use that block's
 * texture, checked by mat; the others take their type from the fixed map. projectilesDrawTheirItem
 * does the same for the three projectile entity types and the stack each carries.
 */
package noppes.vc;

import static org.junit.jupiter.api.Assertions.*;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.Test;

import net.minecraft.client.gui.Font;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.ItemRenderer;
import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.item.DyeColor;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;
import net.minecraftforge.standin.Host;
import net.minecraftforge.standin.RecordingBuffer;
import noppes.vc.blocks.BlockBlood;
import noppes.vc.blocks.tiles.*;
import noppes.vc.client.renderer.BlockBannerRenderer;
import noppes.vc.client.util.MaterialUtils;

class RenderTest {
	/** The material's own block texture, so one model serves every wood and metal. */
	static RenderType mat(Block block) {
		ResourceLocation key = ForgeRegistries.BLOCKS.getKey(block);
		RenderType type = MaterialUtils.getMaterialType(block);
		// The expected texture is built from the registry key as
		// namespace:textures/block/path.png. For example, a key a:b must give
		// a:textures/block/b.png.
		assertEquals(key.m_135827_() + ":textures/block/" + key.m_135815_() + ".png", type.texture().toString());
		return type;
	}

	/** One placed block of every block entity type draws with its material or texture, and what it holds or reads. */
	@Test
	void everyBlockEntityTypeDraws() {
		Host host = Game.host();
		ServerPlayer p = Game.player(355.5, 2, 13.5);
		Map<BlockEntityType<?>, Block> blocks = new LinkedHashMap<>();
		// Pairs each block entity type with the first registered block whose default state it
		// accepts. The LinkedHashMap keeps that order, which also fixes each block's place in the
		// grid below.
		for (RegistryObject<Block> block : VCBlocks.BLOCKS.getEntries())
			for (RegistryObject<BlockEntityType<?>> type : VCBlocks.BLOCK_ENTITIES.getEntries())
				if (type.get().m_155262_(block.get().m_49966_()))
					blocks.putIfAbsent(type.get(), block.get());
		// Each of the 24 types needs at least one block; LoaderTest asserts the same count.
		assertEquals(24, blocks.size());
		Map<Object, RenderType> fixed = Map.of(VCBlocks.LAMP_ENTITY.get(), mat(Blocks.f_50075_), VCBlocks.CANDLE_ENTITY.get(), mat(Blocks.f_50705_),
				VCBlocks.CAMPFIRE_ENTITY.get(), mat(Blocks.f_50069_), VCBlocks.CARPENTRY_BENCH_ENTITY.get(), mat(Blocks.f_50091_),
				VCBlocks.TOMBSTONE_ENTITY.get(), mat(Blocks.f_50069_), VCBlocks.TRADING_BLOCK_ENTITY.get(), mat(Blocks.f_50705_),
				VCBlocks.BOOK_ENTITY.get(), ItemRenderer.typeOf(new ItemStack(Items.f_42614_)),
				VCBlocks.BLOOD_ENTITY.get(), RenderType.m_110458_(new ResourceLocation("variedcommodities", "textures/blocks/blood_block_0.png")));
		ItemStack ruby = new ItemStack(VCItems.gem_ruby.get()), coin = new ItemStack(VCItems.coin_gold.get());
		int i = 0;
		for (Block block : blocks.values()) {
			// Lays the blocks out six to a row, two units apart. Both terms read i before the
			// increment, so i = 7 gives x 352, z 12.
			BlockPos pos = new BlockPos(350 + i % 6 * 2, 2, 10 + i++ / 6 * 2);
			if (block instanceof BlockBlood) { // blood shows only beside a block
				Game.hold(p, VCBlocks.anvil.get(), 1);
				host.place(p, pos.m_7495_());
			}
			Game.hold(p, block, 1);
			host.place(p, pos);
			// The tile is taken from p's client level, so the checks see what reached the client
			// rather than the server copy.
			TileBasicRotation tile = (TileBasicRotation) p.client.f_91073_.m_7702_(pos);
			RenderType held = null;
			if (tile instanceof TileShelf || tile instanceof TileWeaponRack || tile instanceof TilePedestal) {
				Game.hold(p, ruby.m_41720_(), 1);
				host.use(p, pos);
				held = ItemRenderer.typeOf(ruby);
			} else if (tile instanceof TileBanner) {
				Game.hold(p, coin.m_41720_(), 1);
				host.use(p, pos);
				((TileBanner) host.server.m_7702_(pos)).time = 0;
				Game.hold(p, BannerTest.RED, 1);
				host.use(p, pos);
				held = ItemRenderer.typeOf(coin);
			} else if (tile instanceof TileBigSign) {
				host.use(p, pos);
				host.type(p, "Hello brave new world");
				host.pressButton(p, "Done");
				held = Font.TEXT;
			}
			RecordingBuffer buffer = host.render(p, pos);
			RenderType expected = tile.getMaterial() != null ? mat(tile.getMaterial()) : fixed.get(tile.m_58903_());
			assertTrue(buffer.count(expected) > 0, block + " draws with " + expected);
			for (RenderType type : buffer.vertices.keySet()) // the mod's own textures are there, if only as placeholders
				if (type.texture().m_135815_().startsWith("textures/blocks/"))
					assertNotNull(getClass().getResource("/assets/variedcommodities/" + type.texture().m_135815_()), type.toString());
			if (held != null)
				assertTrue(buffer.count(held) > 0, block + " draws " + held);
			if (tile instanceof TileBigSign)
				assertEquals(4 * 18, buffer.count(Font.TEXT)); // "Hello brave new" and "world"
			if (tile instanceof TileBanner)
				for (float[] v : buffer.vertices.get(BlockBannerRenderer.typeFlag))
					assertArrayEquals(DyeColor.RED.m_41068_(), new float[] { v[3], v[4], v[5] });
			// Only applies where placing left the same block above. That upper position must draw
			// nothing, so the part is not drawn twice.
			if (host.server.m_8055_(pos.m_7494_()).m_60713_(block))
				assertEquals(0, host.render(p, pos.m_7494_()).total(), block + " draws from its lower block");
			if (tile instanceof TileTable) {
				Game.hold(p, block, 1);
				host.place(p, pos.m_122029_());
				assertEquals(buffer.total() - 2 * 24, host.render(p, pos).total()); // two legs hidden by the table east
			}
		}
	}

	@Test
	void projectilesDrawTheirItem() {
		Host host = Game.host();
		ServerPlayer p = Game.player(390.5, 1, 30.5);
		ItemStack arrow = new ItemStack(Items.f_42412_);
		for (EntityType<? extends EntityProjectile> type : List.of(VCEntities.PROJECTILE.get(), VCEntities.MAGIC_PROJECTILE.get(), VCEntities.HOLY_HAND_GRENADE.get())) {
			EntityProjectile projectile = host.summon(type, 380.5, 5, 20.5);
			projectile.setItem(arrow);
			host.tick(3);
			// Each type must draw its stack with exactly four vertices. m_146870_ is then called
			// before the next type is summoned at the same spot.
			assertEquals(4, host.render(p, projectile).count(ItemRenderer.typeOf(arrow)), type.toString());
			projectile.m_146870_();
		}
	}
}
