/*
 * Defines a shelf block whose items live in a TileShelf block entity. Placement sets ROTATION from
 * the placer's yaw and TOP from the click height. Those two values then pick the block's box and
 * decide which slot a click reaches. On the server, a main-hand click moves a whole stack between
 * the held slot and that shelf slot, then flags the tile and sends an update for pos. Each new
 * tile is given the material block.
 */
package noppes.vc.blocks;

import net.minecraft.core.BlockPos;
import net.minecraft.util.Mth;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.RenderShape;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BooleanProperty;
import net.minecraft.world.level.block.state.properties.IntegerProperty;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec3;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.Shapes;
import net.minecraft.world.phys.shapes.VoxelShape;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

import noppes.vc.VCBlocks;
import noppes.vc.blocks.tiles.TileShelf;

public class BlockShelf extends BlockBasicContainer {
    /**
     * Upper-half boxes, one per ROTATION value: each spans heights 0.44 to 1.0 and is 0.7 deep
     * against one side, e.g. AABB0 covers z 0.3 to 1.0.
     */
    public final static VoxelShape AABB0 = Shapes.m_83048_(0, 0.44f, 0.3f, 1.0f, 1.0f, 1.0f);
    public final static VoxelShape AABB1 = Shapes.m_83048_(0, 0.44f, 0, 0.7f, 1.0f, 1.0f);
    public final static VoxelShape AABB2 = Shapes.m_83048_(0, 0.44f, 0, 1.0f, 1.0f, 0.7f);
    public final static VoxelShape AABB3 = Shapes.m_83048_(0.3f, 0.44f, 0, 1.0f, 1.0f, 1.0f);

    /**
     * Lower-half counterparts spanning heights 0.1 to 0.6 with the same footprints.
     */
    public final static VoxelShape AABB0B = Shapes.m_83048_(0, 0.1f, 0.3f, 1.0f, 0.6f, 1.0f);
    public final static VoxelShape AABB1B = Shapes.m_83048_(0, 0.1f, 0, 0.7f, 0.6f, 1.0f);
    public final static VoxelShape AABB2B = Shapes.m_83048_(0, 0.1f, 0, 1.0f, 0.6f, 0.7f);
    public final static VoxelShape AABB3B = Shapes.m_83048_(0.3f, 0.1f, 0, 1.0f, 0.6f, 1.0f);

    public final static IntegerProperty ROTATION = VCBlockStateProperties.ROTATION_0_3;
    public final static BooleanProperty TOP = VCBlockStateProperties.TOP;
    private final Block material;

    public BlockShelf(Block block) {
        super(BlockBehaviour.Properties.m_60926_(block).m_60955_());
        this.material = block;
        this.m_49959_(this.f_49792_.m_61090_().m_61124_(ROTATION, 0).m_61124_(TOP, false));
    }

    @Override
    public InteractionResult m_6227_(BlockState state, Level level, BlockPos pos, Player player, InteractionHand hand, BlockHitResult ray) {
        // Client-side calls and off-hand calls return SUCCESS without touching the tile, so
        // contents change only in one server-side main-hand call.
        if (level.f_46443_ || hand != InteractionHand.MAIN_HAND)
            return InteractionResult.SUCCESS;
        TileShelf tile = (TileShelf) level.m_7702_(pos);
        if (tile == null)
            return InteractionResult.SUCCESS;
        Vec3 clickLoc = ray.m_82450_();
        double hitX = clickLoc.f_82479_ - pos.m_123341_();
        double hitZ = clickLoc.f_82481_ - pos.m_123343_();

        int rotation = state.m_61143_(ROTATION);
        // Picks the horizontal axis along the shelf's front so hit runs left to right for the
        // facing. Rotations 2 and 3 flip their axis. An unknown rotation leaves hit at 0, the
        // first column.
        double hit = 0;
        if (rotation == 0)
            hit = hitX;
        else if (rotation == 2)
            hit = 1 - hitX;
        else if (rotation == 3)
            hit = 1 - hitZ;
        else if (rotation == 1)
            hit = hitZ;

        // Splits the width into three columns and adds 3 for the lower row, giving slots 0-2 on
        // top and 3-5 below. The clamp keeps an edge hit of 1.0 in column 2. Example: rotation 0,
        // hitX 0.8, lower half gives 2 + 3 = 5; rotation 2 with the same hitX gives hit 0.2,
        // column 0, slot 3.
        int slotX = (int) (hit * 3);
        int slotY = state.m_61143_(TOP) ? 0 : 3;
        int selected = Math.max(0, Math.min(2, slotX)) + slotY;

        ItemStack item = player.m_150109_().m_36056_();
        ItemStack shelfItem = tile.getItem(selected);
        // Only an empty hand taking from a filled slot, or a filled hand placing into an empty
        // slot, changes anything. If both or neither hold items, the click just returns SUCCESS.
        if (item.m_41619_() && !shelfItem.m_41619_()) {
            tile.setItem(selected, ItemStack.f_41583_);
            player.m_150109_().m_6836_(player.m_150109_().f_35977_, shelfItem);
            tile.m_6596_();
            level.m_7260_(pos, state, state, 3);
        } else if (!item.m_41619_() && shelfItem.m_41619_()) {
            // Stores a copy of the held stack and then empties the hand, so the entire stack moves
            // onto the shelf.
            tile.setItem(selected, item.m_41777_());
            player.m_150109_().m_6836_(player.m_150109_().f_35977_, ItemStack.f_41583_);
            tile.m_6596_();
            level.m_7260_(pos, state, state, 3);
        }
        return InteractionResult.SUCCESS;
    }


    @Override
    protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
        builder.m_61104_(ROTATION, TOP);
    }

    @Override
    public BlockState m_5573_(BlockPlaceContext context) {
        BlockState blockstate = this.m_49966_();
        // Yaw becomes a quarter turn as floor(yaw / 90 + 0.5) & 3, so yaw 90 gives 1 and yaw -90
        // gives floor(-0.5) = -1, masked to 3. With no placing player, the rotation stays 0.
        if (context.m_43723_() != null) {
            int rot = Mth.m_14107_(context.m_43723_().m_146908_() / 90.0f + 0.5) & 3;
            blockstate = blockstate.m_61124_(ROTATION, rot);
        }
        // TOP is true when the click lands above the middle (0.5) of the clicked block.
        Vec3 clickLoc = context.m_43720_();
        double y = clickLoc.m_7098_() - context.m_8083_().m_123342_();
        return blockstate.m_61124_(TOP, y > 0.5);
    }
    @Override
    public VoxelShape m_5940_(BlockState state, BlockGetter level, BlockPos pos, CollisionContext context) {
        int rotation = state.m_61143_(ROTATION);
        boolean top = state.m_61143_(TOP);
        if (rotation == 0)
            return top ? AABB0 : AABB0B;
        else if (rotation == 2)
            return top ? AABB2 : AABB2B;
        else if (rotation == 3)
            return top ? AABB3 : AABB3B;
        else if (rotation == 1)
            return top ? AABB1 : AABB1B;

        // Reached only if ROTATION holds a value outside 0 to 3.
        return super.m_5940_(state, level, pos, context);
    }
    @Override
    public VoxelShape m_7952_(BlockState state, BlockGetter level, BlockPos pos) {
        return Shapes.m_83040_();
    }

    @Override
    public BlockEntity m_142194_(BlockPos pos, BlockState state) {
        return new TileShelf(VCBlocks.SHELF_ENTITY.get(), pos, state).setMaterial(material);
    }

    @Override
    public RenderShape m_7514_(BlockState state) {
        return RenderShape.INVISIBLE;
    }

    @OnlyIn(Dist.CLIENT)
    @Override
    public String m_7705_() {
        // A fixed key, so every shelf shares one translated name whatever its material.
        return "block.variedcommodities.shelf";
    }
}
