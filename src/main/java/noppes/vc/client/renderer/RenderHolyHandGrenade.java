/*
 * Draws the thrown grenade entity with the inherited projectile renderer and adds nothing of its
 * own.
 */
package noppes.vc.client.renderer;

import net.minecraft.client.renderer.entity.EntityRendererProvider;

public class RenderHolyHandGrenade extends ProjectileRenderer {
    public RenderHolyHandGrenade(EntityRendererProvider.Context context) {
        super(context);
    }
}
