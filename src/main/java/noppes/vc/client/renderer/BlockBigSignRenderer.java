/*
 * Big sign: a 16 by 14 board at the back of the block, turned 90° per step. The tile's text lines
 * are written over it in black, one line every 10 font units, each centred horizontally.
 */
package noppes.vc.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.gui.Font;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.blockentity.BlockEntityRendererProvider;

import noppes.vc.blocks.VCBlockStateProperties;
import noppes.vc.blocks.tiles.TileBigSign;
import noppes.vc.client.model.ModelPlain;

public class BlockBigSignRenderer extends BlockModelRenderer<TileBigSign> {
    /**
     * Taken from the context and used both to measure line widths and to draw them.
     */
    private final Font font;

    public BlockBigSignRenderer(BlockEntityRendererProvider.Context context) {
        super(new ModelPlain(new float[]{-8F, 9F, 6F, 16, 14, 2}), VCBlockStateProperties.ROTATION_0_3, 90F);
        this.font = context.m_173586_();
    }

    @Override
    protected void renderExtra(TileBigSign tile, PoseStack matrixStack, MultiBufferSource buffer, int light, int overlay) {
        matrixStack.m_85836_();
        // just in front of the board's face, near its top edge
        matrixStack.m_252880_(0F, 10F / 16F, 5.9F / 16F);
        // At 0.009 per font unit, each 10-unit line is 0.09 of a block tall.
        matrixStack.m_85841_(0.009F, 0.009F, -0.009F);
        for (int i = 0; i < tile.textBlock.lines.size(); i++) {
            String line = tile.textBlock.lines.get(i);
            // Starting at minus half the width centres the line, e.g. a 40-wide line begins at
            // -20.
            font.m_271703_(line, -font.m_92895_(line) / 2F, i * 10, 0x000000, false, matrixStack.m_85850_().m_252922_(), buffer, Font.DisplayMode.NORMAL, 0, light);
        }
        matrixStack.m_85849_();
    }
}
