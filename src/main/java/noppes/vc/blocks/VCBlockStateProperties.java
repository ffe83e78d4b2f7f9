/*
 * Holds block state properties shared across the mod's blocks, so blocks using the same constant
 * share one property object. ROTATION_0_7, ROTATION_0_3 and CORNERS are three separate objects
 * that all carry the name "rotation" with ranges 0..7, 0..3 and 0..4, so the range a block gets
 * depends on which object it registers, not on the name.
 */
package noppes.vc.blocks;

import net.minecraft.world.item.DyeColor;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.BooleanProperty;
import net.minecraft.world.level.block.state.properties.EnumProperty;
import net.minecraft.world.level.block.state.properties.IntegerProperty;

public class VCBlockStateProperties {
    /**
     * Reuses an existing BlockStateProperties constant rather than creating a new property.
     */
    public static final IntegerProperty ROTATION_16 = BlockStateProperties.f_61390_;
    public static final EnumProperty<DyeColor> COLOR = EnumProperty.m_61587_("color", DyeColor.class);
    /**
     * TOP marks the IS_TOP cell of two-cell blocks such as BlockWeaponRack.
     */
    public static final BooleanProperty TOP = BooleanProperty.m_61465_("top");
    public static final BooleanProperty LIT = BooleanProperty.m_61465_("lit");
    /**
     * TYPE allows the values 0, 1 and 2.
     */
    public static final IntegerProperty TYPE = IntegerProperty.m_61631_("type", 0, 2);
    public static final IntegerProperty ROTATION_0_7 = IntegerProperty.m_61631_("rotation", 0, 7);
    public static final IntegerProperty ROTATION_0_3 = IntegerProperty.m_61631_("rotation", 0, 3);
    public static final BooleanProperty LEFT = BooleanProperty.m_61465_("left");
    public static final BooleanProperty RIGHT = BooleanProperty.m_61465_("right");
    public static final IntegerProperty CORNERS = IntegerProperty.m_61631_("rotation", 0, 4);
}
