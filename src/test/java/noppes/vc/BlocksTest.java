/*
 * Places the mod's blocks on a test host and checks their states, block entities, saved data and
 * rendering. The place helper holds one item, places it and returns the client's view of the block
 * state, so every assertion on its result checks what reached the client.
 */
package noppes.vc;

import static org.junit.jupiter.api.Assertions.*;

import java.util.List;

import org.junit.jupiter.api.Test;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.registries.RegistryObject;
import net.minecraftforge.standin.Host;
import net.minecraftforge.standin.RecordingBuffer;
import noppes.vc.blocks.VCBlockStateProperties;
import noppes.vc.blocks.tiles.*;

class BlocksTest {
	static BlockState place(Host host, ServerPlayer p, Block block, BlockPos pos) {
		Game.hold(p, block, 1);
		host.place(p, pos);
		return p.client.f_91073_.m_8055_(pos);
	}

	/** Lights turn in eighths and shine only when lit; tables, beams and tombstones turn and keep their tile over a reload. */
	@Test
	void placedBlocksTurnWithThePlacerAndLitOnesShine() {
		Host host = Game.host();
		ServerPlayer p = Game.player(320.5, 1, 0.5);
		p.m_146922_(90);
		// The first three are lit and the last three are their unlit forms; i % 3 maps each unlit
		// form onto the same tile class as its lit one.
		List<RegistryObject<Block>> lights = List.of(VCBlocks.lamp, VCBlocks.candle, VCBlocks.campfire, VCBlocks.lamp_unlit, VCBlocks.candle_unlit, VCBlocks.campfire_unlit);
		List<Class<?>> tiles = List.of(TileLamp.class, TileCandle.class, TileCampfire.class);
		for (int i = 0; i < lights.size(); i++) {
			BlockPos pos = new BlockPos(320 + i, 1, 2);
			BlockState state = place(host, p, lights.get(i).get(), pos);
			// Yaw 90 in 45-degree steps is 2.
			assertEquals(2, state.m_61143_(VCBlockStateProperties.ROTATION_0_7));
			// The expected value is 15 for the lit blocks and 0 for the unlit ones.
			assertEquals(i < 3 ? 15 : 0, state.m_60791_());
			assertInstanceOf(tiles.get(i % 3), host.server.m_7702_(pos));
		}
		BlockPos table = new BlockPos(320, 1, 4), beam = new BlockPos(322, 1, 4), stone = new BlockPos(324, 1, 4);
		// Four-step rotation at yaw 90 is 1, while the tombstone's eight-step rotation is 2.
		assertEquals(1, place(host, p, VCBlocks.table_birch.get(), table).m_61143_(VCBlockStateProperties.ROTATION_0_3));
		assertEquals(1, place(host, p, VCBlocks.beam_spruce.get(), beam).m_61143_(VCBlockStateProperties.ROTATION_0_3));
		assertEquals(2, place(host, p, VCBlocks.tombstone2.get(), stone).m_61143_(VCBlockStateProperties.ROTATION_0_7));
		host.reload(); // each keeps what its renderer reads
		assertEquals(Blocks.f_50742_, assertInstanceOf(TileTable.class, host.server.m_7702_(table)).getMaterial());
		assertEquals(Blocks.f_50741_, assertInstanceOf(TileBeam.class, host.server.m_7702_(beam)).getMaterial());
		// Type 2 is the index the tombstone renderer uses to pick its third model.
		assertEquals(2, assertInstanceOf(TileTombstone.class, host.server.m_7702_(stone)).type);
	}

	@Test
	void tallLampStandsTwoHighAndGoesAsOne() {
		Host host = Game.host();
		ServerPlayer p = Game.player(330.5, 1, 0.5);
		p.m_146922_(-45);
		// The anvil takes the space the lamp's upper half needs.
		place(host, p, VCBlocks.anvil.get(), new BlockPos(332, 2, 2));
		// That placement fails and leaves air.
		assertTrue(place(host, p, VCBlocks.tall_lamp_gold.get(), new BlockPos(332, 1, 2)).m_60795_());
		BlockPos low = new BlockPos(330, 1, 2), top = low.m_7494_();
		place(host, p, VCBlocks.tall_lamp_gold.get(), low);
		for (BlockPos pos : new BlockPos[] { low, top }) {
			BlockState state = p.client.f_91073_.m_8055_(pos);
			// Yaw -45 is one step back, which wraps to 7 on the 0 to 7 range.
			assertEquals(7, state.m_61143_(VCBlockStateProperties.ROTATION_0_7));
			TileTallLamp tile = (TileTallLamp) p.client.f_91073_.m_7702_(pos);
			// BlockTallLampRenderer draws only the tile where this is false.
			assertEquals(pos == top, tile.isTop());
			assertEquals(Blocks.f_50074_, ((TileTallLamp) host.server.m_7702_(pos)).getMaterial());
		}
		host.breakBlock(p, low);
		// Breaking the lower half takes the upper half with it.
		assertTrue(p.client.f_91073_.m_8055_(top).m_60795_());
	}

	/** On a floor beside one wall, blood shows just those two faces, after a reload too, in its type's texture. */
	@Test
	void bloodCoversOnlyTheFacesBesideBlocks() {
		Host host = Game.host();
		ServerPlayer p = Game.player(340.5, 1, 0.5);
		p.m_146922_(270);
		BlockPos pos = new BlockPos(340, 2, 2);
		// One block below and one beside give the blood a floor and a wall to cover.
		place(host, p, VCBlocks.anvil.get(), pos.m_7495_());
		place(host, p, VCBlocks.anvil.get(), pos.m_122029_());
		place(host, p, VCBlocks.blood2.get(), pos);
		host.reload();
		for (BlockEntity entity : new BlockEntity[] { host.server.m_7702_(pos), p.client.f_91073_.m_7702_(pos) }) {
			TileBlood tile = (TileBlood) entity;
			// blood2 stores type 1, and yaw 270 gives rotation 3; the flags below leave only the
			// bottom and east faces shown.
			assertEquals(1, tile.type);
			assertEquals(3, tile.rotation);
			assertEquals(List.of(true, false, true, true, false, true),
					List.of(tile.hideTop, tile.hideBottom, tile.hideNorth, tile.hideSouth, tile.hideEast, tile.hideWest));
		}
		RecordingBuffer buffer = host.render(p, pos);
		// Vertices are grouped by render key; this picks the group drawn with the type 1 blood
		// texture.
		List<float[]> faces = buffer.vertices.keySet().stream().filter(t -> t.texture().m_135815_().equals("textures/blocks/blood_block_1.png"))
				.findFirst().map(buffer.vertices::get).orElseThrow();
		// Eight vertices are two four-corner faces, and all of them use that texture.
		assertEquals(8, buffer.total());
		assertEquals(8, faces.size());
		// Each vertex lies on the floor face, with y near 0, or on the side face, with x near 1.
		for (float[] v : faces)
			assertTrue(v[1] < 0.01F || v[0] > 0.99F);
		// This texture is under textures/blocks, not the textures/block path that MaterialUtils
		// builds.
		assertNotNull(getClass().getResource("/assets/variedcommodities/textures/blocks/blood_block_1.png"));
	}
}
