/*
 * Draws a tile's blood texture as up to six flat squares lying just inside the faces of its block,
 * skipping every side the tile flags as hidden. The constructor builds each face once as a
 * PlaneModelPart. Each render call picks one of three textures from the tile's type, turns the
 * tile's rotation into an angle, and writes that angle into each visible face before drawing it
 * into one shared vertex consumer.
 */
package noppes.vc.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.blockentity.BlockEntityRenderer;
import net.minecraft.client.renderer.blockentity.BlockEntityRendererProvider;
import net.minecraft.core.Direction;
import net.minecraft.resources.ResourceLocation;

import noppes.vc.blocks.tiles.TileBlood;
import noppes.vc.client.util.PlaneModelPart;

public class BlockBloodRenderer implements BlockEntityRenderer<TileBlood> {
    /**
     * Built once and shared by every blood tile this renderer draws.
     */
    private static final RenderType TYPE_0 = RenderType.m_110458_(new ResourceLocation("variedcommodities", "textures/blocks/blood_block_0.png"));
    private static final RenderType TYPE_1 = RenderType.m_110458_(new ResourceLocation("variedcommodities", "textures/blocks/blood_block_1.png"));
    private static final RenderType TYPE_2 = RenderType.m_110458_(new ResourceLocation("variedcommodities", "textures/blocks/blood_block_2.png"));

    private final PlaneModelPart top;
    private final PlaneModelPart bottom;
    private final PlaneModelPart east;
    private final PlaneModelPart west;
    private final PlaneModelPart south;
    private final PlaneModelPart north;

    public BlockBloodRenderer(BlockEntityRendererProvider.Context context) {
        // Each face spans -8..8 pixels around its pos pivot, so after the pivot shift it covers
        // 0..16, the whole block face. The 15.99 and 0.01 offsets keep every plane a hundredth of
        // a pixel inside the block, facing toward its centre.
        top = new PlaneModelPart(16.0f, 16.0f, 0, 0).addPlane(-8.0f, 15.99f, -8.0f, 16.0f, 16.0f, Direction.DOWN).pos(8.0f, 0.0f, 8.0f);
        bottom = new PlaneModelPart(16.0f, 16.0f, 0, 0).addPlane(-8.0f, 0.01f, -8.0f, 16.0f, 16.0f, Direction.UP).pos(8.0f, 0.0f, 8.0f);
        east = new PlaneModelPart(16.0f, 16.0f, 0, 0).addPlane(15.99f, -8.0f, -8.0f, 16.0f, 16.0f, Direction.WEST).pos(0.0f, 8.0f, 8.0f);
        west = new PlaneModelPart(16.0f, 16.0f, 0, 0).addPlane(0.01f, -8.0f, -8.0f, 16.0f, 16.0f, Direction.EAST).pos(0.0f, 8.0f, 8.0f);
        south = new PlaneModelPart(16.0f, 16.0f, 0, 0).addPlane(-8.0f, -8.0f, 15.99f, 16.0f, 16.0f, Direction.NORTH).pos(8.0f, 8.0f, 0.0f);
        north = new PlaneModelPart(16.0f, 16.0f, 0, 0).addPlane(-8.0f, -8.0f, 0.01f, 16.0f, 16.0f, Direction.SOUTH).pos(8.0f, 8.0f, 0.0f);
    }

    public void m_6922_(TileBlood tile, float partialTicks, PoseStack poseStack, MultiBufferSource buffer, int light, int overlay) {
        if(tile == null)
            return;

        poseStack.m_85836_();

        RenderType renderType;
        // Types 1 and 2 pick their own texture; 0, negative or larger values all fall back to
        // TYPE_0.
        switch (tile.type) {
            case 1:
                renderType = TYPE_1;
                break;
            case 2:
                renderType = TYPE_2;
                break;
            default:
                renderType = TYPE_0;
                break;
        }
        VertexConsumer builder = buffer.m_6299_(renderType);

        // Rotation counts quarter turns: 1 gives π/2 and 2 gives π, so the texture spins within
        // each face about that face's pivot.
        float rotation = tile.rotation * (float) Math.PI / 2.0f;

        if (!tile.hideSouth) {
            // The six parts are shared by all tiles, so the angle must be written before every
            // draw, or a face would keep the angle left by the previous tile. Each face turns
            // about the axis at right angles to it, which keeps the plane where it is.
            south.zRot = rotation;
            south.render(poseStack, builder, light, overlay);
        }

        if (!tile.hideNorth) {
            north.zRot = rotation;
            north.render(poseStack, builder, light, overlay);
        }

        if (!tile.hideEast) {
            east.xRot = rotation;
            east.render(poseStack, builder, light, overlay);
        }

        if (!tile.hideWest) {
            west.xRot = rotation;
            west.render(poseStack, builder, light, overlay);
        }

        if (!tile.hideBottom) {
            bottom.yRot = rotation;
            bottom.render(poseStack, builder, light, overlay);
        }

        if (!tile.hideTop) {
            top.yRot = rotation;
            top.render(poseStack, builder, light, overlay);
        }

        poseStack.m_85849_();
    }
}
