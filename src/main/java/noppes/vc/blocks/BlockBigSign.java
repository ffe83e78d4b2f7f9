/*
 * A quarter-turn rotatable big sign whose TileBigSign carries the material. On the client, using
 * the block opens GuiBigSign for that position when the tile allows editing.
 */
package noppes.vc.blocks;

import net.minecraft.client.Minecraft;
import net.minecraft.core.BlockPos;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

import noppes.vc.VCBlocks;
import noppes.vc.blocks.tiles.TileBigSign;
import noppes.vc.client.gui.GuiBigSign;

public class BlockBigSign extends BlockBasicRotation {

    public BlockBigSign(Block block) {
        super(block);
    }

    @Override
    public InteractionResult m_6227_(BlockState state, Level level, BlockPos pos, Player player, InteractionHand hand, BlockHitResult ray) {
        // Only the client side opens the screen; the server side just reports success.
        if (level.f_46443_) {
            BlockEntity tile = level.m_7702_(pos);
            // The instanceof check also skips a missing tile. The canEdit flag then decides
            // whether the editor opens.
            if (tile instanceof TileBigSign && ((TileBigSign) tile).canEdit)
                openEditor(pos);
        }
        // SUCCESS is returned on both sides, whether or not the editor opened.
        return InteractionResult.SUCCESS;
    }

    @OnlyIn(Dist.CLIENT)
    private static void openEditor(BlockPos pos) {
        Minecraft.m_91087_().m_91152_(new GuiBigSign(pos));
    }

    @Override
    public BlockEntity m_142194_(BlockPos pos, BlockState blockState) {
        return new TileBigSign(VCBlocks.BIG_SIGN_ENTITY.get(), pos, blockState).setMaterial(material);
    }

    @OnlyIn(Dist.CLIENT)
    public String m_7705_() {
        return "block.variedcommodities.big_sign";
    }
}
