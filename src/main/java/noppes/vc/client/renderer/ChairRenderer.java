/*
 * Supplies the renderer registered for the chair mount entity; it adds no drawing of its own
 * beyond what EntityRenderer provides.
 */
package noppes.vc.client.renderer;

import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.resources.ResourceLocation;

import noppes.vc.EntityChairMount;

public class ChairRenderer extends EntityRenderer<EntityChairMount> {
    public ChairRenderer(EntityRendererProvider.Context context) {
        super(context);
    }

    @Override
    public ResourceLocation m_5478_(EntityChairMount entity) {
        return null;
    }
}
