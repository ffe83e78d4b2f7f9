/*
 * Remembers the Block a placed block was made from and saves it under "Material" as its registry
 * key string. Loading resolves that string back through ForgeRegistries.BLOCKS, and saving skips
 * the key while no material is set. typeOf lets subclasses construct from a state alone by picking
 * the first type in VCBlocks.BLOCK_ENTITIES that accepts the state.
 */
package noppes.vc.blocks.tiles;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

import noppes.vc.VCBlocks;

public class TileBasicRotation extends BlockEntity {
    public Block material;

    public TileBasicRotation(BlockPos pos, BlockState state) {
        this(typeOf(state), pos, state);
    }

    /**
     * Returns null when no registered type accepts the state, and the first in registration order
     * when several do.
     */
    protected static BlockEntityType<?> typeOf(BlockState state) {
        return VCBlocks.BLOCK_ENTITIES.getEntries().stream().map(RegistryObject::get).filter(type -> type.m_155262_(state)).findFirst().orElse(null);
    }

    public TileBasicRotation(BlockEntityType<?> blockEntityType, BlockPos pos, BlockState state) {
        super(blockEntityType, pos, state);
    }

    /**
     * Returns this so creation and material assignment fit in one expression, as in
     * BlockWeaponRack.
     */
    public TileBasicRotation setMaterial(Block block) {
        this.material = block;
        return this;
    }

    public Block getMaterial() { return this.material; }

    @Override
    public void m_142466_(CompoundTag compound) {
        super.m_142466_(compound);
        // A missing key leaves the current material unchanged.
        if (compound.m_128441_("Material"))
            setMaterial(ForgeRegistries.BLOCKS.getValue(new ResourceLocation(compound.m_128461_("Material"))));
    }

    @Override
    protected void m_183515_(CompoundTag compound) {
        super.m_183515_(compound);
        if (getMaterial() != null)
            compound.m_128359_("Material", ForgeRegistries.BLOCKS.getKey(getMaterial()).toString());
    }
}
