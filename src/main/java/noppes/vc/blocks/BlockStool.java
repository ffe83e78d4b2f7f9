/*
 * A stool that inherits everything from BlockChair except its block entity and translation key. It
 * supplies a TileStool from the STOOL_ENTITY type carrying the inherited material.
 */
package noppes.vc.blocks;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

import noppes.vc.VCBlocks;
import noppes.vc.blocks.tiles.TileStool;

public class BlockStool extends BlockChair {

    public BlockStool(Block block) {
        super(block);
    }

    @Override
    public BlockEntity m_142194_(BlockPos pos, BlockState blockState) {
        // material comes from the BlockChair chain and is passed on to the tile.
        return new TileStool(VCBlocks.STOOL_ENTITY.get(), pos, blockState)
                .setMaterial(material);
    }

    @OnlyIn(Dist.CLIENT)
    public String m_7705_() {
        return "block.variedcommodities.stool";
    }
}
