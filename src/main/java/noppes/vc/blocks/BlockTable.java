/*
 * A table: a quarter-turn rotatable block whose TileTable carries the material block. All tables
 * share one translation key.
 */
package noppes.vc.blocks;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

import noppes.vc.VCBlocks;
import noppes.vc.blocks.tiles.TileTable;

public class BlockTable extends BlockBasicRotation {

    public BlockTable(Block block) {
        super(block);
    }

    @Override
    public BlockEntity m_142194_(BlockPos pos, BlockState blockState) {
        return new TileTable(VCBlocks.TABLE_ENTITY.get(), pos, blockState).setMaterial(material);
    }

    @OnlyIn(Dist.CLIENT)
    public String m_7705_() {
        return "block.variedcommodities.table";
    }
}
