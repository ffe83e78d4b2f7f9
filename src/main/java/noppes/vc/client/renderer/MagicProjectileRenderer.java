/*
 * Renders magic projectiles exactly as ProjectileRenderer does, adding no behaviour of its own.
 */
package noppes.vc.client.renderer;

import net.minecraft.client.renderer.entity.EntityRendererProvider;

public class MagicProjectileRenderer extends ProjectileRenderer {
    public MagicProjectileRenderer(EntityRendererProvider.Context context) {
        super(context);
    }
}
