// Host stand-in for Minecraft 1.20 (not the real class): only what the mod calls, doing the plain work it relies on.
package net.minecraft.world.level.block;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.state.BlockBehaviour.Properties;
import net.minecraftforge.registries.ForgeRegistries;

public class Blocks {
	/**
	 * Each entry is a plain Block with default properties, so none has its Minecraft strength,
	 * sound or behaviour; the anvil does not fall and the pressure plate gives no signal.
	 */
	public static final Block f_50016_ = register("air", Properties.m_284310_().m_60910_());
	public static final Block f_50069_ = register("stone", Properties.m_284310_());
	public static final Block f_50705_ = register("oak_planks", Properties.m_284310_());
	public static final Block f_50741_ = register("spruce_planks", Properties.m_284310_());
	public static final Block f_50742_ = register("birch_planks", Properties.m_284310_());
	public static final Block f_50743_ = register("jungle_planks", Properties.m_284310_());
	public static final Block f_50744_ = register("acacia_planks", Properties.m_284310_());
	public static final Block f_50745_ = register("dark_oak_planks", Properties.m_284310_());
	public static final Block f_50074_ = register("gold_block", Properties.m_284310_());
	public static final Block f_50075_ = register("iron_block", Properties.m_284310_());
	public static final Block f_50090_ = register("diamond_block", Properties.m_284310_());
	public static final Block f_50268_ = register("emerald_block", Properties.m_284310_());
	public static final Block f_50091_ = register("crafting_table", Properties.m_284310_());
	public static final Block f_50322_ = register("anvil", Properties.m_284310_());
	public static final Block f_50108_ = register("stone_pressure_plate", Properties.m_284310_().m_60910_());

	private static Block register(String name, Properties properties) {
		Block block = new Block(properties);
		ForgeRegistries.BLOCKS.register(new ResourceLocation(name), block);
		return block;
	}
}
