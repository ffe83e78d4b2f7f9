/*
 * Defines a wall-mounted banner block whose hit shape follows one of four quarter-turn rotations
 * and whose colour can be changed with a dye. Both values live in the block state, which starts as
 * white with rotation 0. Placement derives the rotation from the placer's yaw, stamps the new
 * TileWallBanner's time and, on one side, sends the player a chat message. Right-clicking within
 * the tile's canEdit() window sets the held item as the banner's icon; after it, a dye recolours
 * the banner. The tile is created with the material block given to the constructor, and the
 * block's own model is never drawn.
 */
package noppes.vc.blocks;

import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.util.Mth;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.DyeColor;
import net.minecraft.world.item.DyeItem;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.RenderShape;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.EnumProperty;
import net.minecraft.world.level.block.state.properties.IntegerProperty;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.Shapes;
import net.minecraft.world.phys.shapes.VoxelShape;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

import noppes.vc.VCBlocks;
import noppes.vc.blocks.tiles.TileWallBanner;

public class BlockWallBanner extends BlockBasicContainer {
    /**
     * Each box is one full block wide and tall but only 0.3 deep, against one side; AABB0 runs
     * from (0,0,0.7) to (1,1,1).
     */
    public static final VoxelShape AABB0 = Shapes.m_83048_(0, 0, 0.7f, 1, 1, 1);
    public static final VoxelShape AABB1 = Shapes.m_83048_(0, 0, 0, 0.3f, 1, 1);
    public static final VoxelShape AABB2 = Shapes.m_83048_(0, 0, 0, 1, 1, 0.3f);
    public static final VoxelShape AABB3 = Shapes.m_83048_(0.7f, 0, 0, 1, 1, 1);
    public static final IntegerProperty ROTATION = VCBlockStateProperties.ROTATION_0_3;
    private static final EnumProperty<DyeColor> COLOR = VCBlockStateProperties.COLOR;
    /**
     * Handed to every created TileWallBanner through setMaterial.
     */
    private final Block material;

    public BlockWallBanner(Block material) {
        super(BlockBehaviour.Properties.m_60926_(material).m_60910_().m_60955_());
        this.material = material;
        // Both properties must already be registered by m_7926_, or setting them on the default
        // state would fail.
        this.m_49959_(this.f_49792_.m_61090_().m_61124_(COLOR, DyeColor.WHITE).m_61124_(ROTATION, 0));
    }

    @Override
    protected void m_7926_(StateDefinition.Builder<Block, BlockState> pBuilder) {
        pBuilder.m_61104_(COLOR);
        pBuilder.m_61104_(ROTATION);
    }

    /**
     * Empty hand and the side where f_46443_ is set both report SUCCESS without changing anything.
     * The tile lookup is only reached on the other side.
     */
    public InteractionResult m_6227_(BlockState state, Level level, BlockPos pos, Player player, InteractionHand hand, BlockHitResult pHit) {
        ItemStack item = player.m_150109_().m_36056_();
        if (item.m_41619_()) {
            return InteractionResult.SUCCESS;
        } else if (level.f_46443_) {
            return InteractionResult.SUCCESS;
        } else {
            // The cast requires the block entity here to be a TileWallBanner, which m_142194_
            // guarantees for this block.
            TileWallBanner tile = (TileWallBanner) level.m_7702_(pos);
            // While the tile reports it can be edited, the held item becomes the banner's icon.
            if (tile.canEdit())
                return tile.setIcon(item);
            if (!(item.m_41720_() instanceof DyeItem))
                return InteractionResult.FAIL;
            DyeColor dyeColor = ((DyeItem) item.m_41720_()).m_41089_();
            // Only COLOR changes, so the rotation stays as placed; flag 3 is used here, while
            // placement uses 2.
            level.m_7731_(pos, state.m_61124_(COLOR, dyeColor), 3);
            return InteractionResult.SUCCESS;
        }
    }

    /**
     * Maps rotation 0–3 to the matching thin box. Any other value would fall through to the parent
     * shape.
     */
    public VoxelShape m_5940_(BlockState state, BlockGetter level, BlockPos pos, CollisionContext context) {
        int rot = state.m_61143_(ROTATION);
        if (rot == 0) return AABB0;
        if (rot == 2) return AABB2;
        if (rot == 3) return AABB3;
        if (rot == 1) return AABB1;

        return super.m_5940_(state, level, pos, context);
    }

    /**
     * The same fixed shape for every state and position, unlike the rotation-based shape above.
     */
    public VoxelShape m_5939_(BlockState state, BlockGetter level, BlockPos pos, CollisionContext context) {
        return Shapes.m_83040_();
    }

    public VoxelShape m_7952_(BlockState state, BlockGetter blockReader, BlockPos pos) {
        return Shapes.m_83040_();
    }

    @Override
    public void m_6402_(Level worldIn, BlockPos pos, BlockState state, LivingEntity entity, ItemStack stack) {
        // The yaw is divided into quarter turns with a half-turn offset, and & 3 wraps any integer
        // into 0–3. For example, a result of -1 becomes 3, and 4 becomes 0.
        int rot = Mth.m_14107_(entity.m_146908_() / 90.0F + 0.5) & 3;
        worldIn.m_7731_(pos, state.m_61124_(ROTATION, rot), 2);

        TileWallBanner tile = (TileWallBanner) worldIn.m_7702_(pos);
        // Placement time is recorded on the tile just created for this position.
        tile.time = System.currentTimeMillis();
        // The message is only sent on the side where f_46443_ is true and the placer is a player.
        if (entity instanceof Player && worldIn.f_46443_)
            ((Player) entity).m_213846_(Component.m_237115_("block.editIcon"));
    }

    public BlockEntity m_142194_(BlockPos pos, BlockState state) {
        // setMaterial returns the tile itself, so the material is attached in the same expression
        // that creates it.
        return new TileWallBanner(VCBlocks.WALL_BANNER_ENTITY.get(), pos, state).setMaterial(material);
    }

    @Override
    public RenderShape m_7514_(BlockState state) {
        // INVISIBLE stops the standard block-model path from drawing anything for this block.
        return RenderShape.INVISIBLE;
    }

    @OnlyIn(Dist.CLIENT)
    public String m_7705_() {
        return "block.variedcommodities.wall_banner";
    }
}
