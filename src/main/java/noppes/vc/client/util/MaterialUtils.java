/*
 * Turns a block into a render type for its texture, built from the block's registry key.
 */
package noppes.vc.client.util;

import net.minecraft.client.renderer.RenderType;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.registries.ForgeRegistries;

@OnlyIn(Dist.CLIENT)
public class MaterialUtils {

    public static RenderType getMaterialType(Block block) {
        ResourceLocation key = ForgeRegistries.BLOCKS.getKey(block);
        // The path is rebuilt under the same namespace, so a key ns:name becomes
        // ns:textures/block/name.png.
        return RenderType.m_110452_(new ResourceLocation(key.m_135827_(), "textures/block/" + key.m_135815_() + ".png"));
    }
}
