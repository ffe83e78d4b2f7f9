/*
 * Block entity with a 27-slot container that also remembers a material block, which defaults to
 * Blocks.f_50705_ until setMaterial replaces it.
 */
package noppes.vc.blocks.tiles;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockState;

public class TileCrate extends TileBasicContainer {
	private Block material = Blocks.f_50705_;

	public TileCrate(BlockPos pos, BlockState state) {
		super(pos, state);
	}

	public TileCrate(BlockEntityType<?> type, BlockPos pos, BlockState state) {
		super(type, pos, state);
	}

	/**
	 * Returns this so it can be chained right after construction.
	 */
	public TileCrate setMaterial(Block material) {
		this.material = material;
		return this;
	}

	public Block getMaterial() {
		return material;
	}

	@Override
	public int getContainerSize() {
		return 3 * 9;
	}
}
