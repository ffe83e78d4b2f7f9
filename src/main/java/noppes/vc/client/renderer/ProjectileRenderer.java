/*
 * Draws an EntityProjectile as its thrown item stack, turned by the entity's yaw and by its
 * m_146909_ value, and then hands on to the base entity renderer. Projectiles stay hidden for
 * their first two ticks in the air.
 */
package noppes.vc.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.math.Axis;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.ItemRenderer;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.client.renderer.texture.TextureAtlas;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemDisplayContext;

import noppes.vc.EntityProjectile;

public class ProjectileRenderer extends EntityRenderer<EntityProjectile> {
    /**
     * Taken from the provider context once and reused for every projectile.
     */
    private final ItemRenderer itemRenderer;

    public ProjectileRenderer(EntityRendererProvider.Context context) {
        super(context);
        itemRenderer = context.m_174025_();
    }

    public void m_7392_(
            EntityProjectile entity,
            float entityYaw,
            float partialTicks,
            PoseStack poseStack,
            MultiBufferSource buffer,
            int packedLight
    ) {
        // For ticks 0 and 1 nothing is drawn at all, because this return also skips the base
        // renderer call at the end.
        if (entity.ticksInAir < 2) {
            return;
        }

        poseStack.m_85836_();
        poseStack.m_252781_(Axis.f_252436_.m_252977_(entityYaw));
        poseStack.m_252781_(Axis.f_252403_.m_252977_(entity.m_146909_()));

        // Uses the GROUND display context with no overlay, and passes the entity's level and its
        // m_19879_ value as the last two arguments.
        this.itemRenderer.m_269128_(
                entity.getThrownItem(),
                ItemDisplayContext.GROUND,
                packedLight,
                OverlayTexture.f_118083_,
                poseStack,
                buffer,
                entity.m_9236_(),
                entity.m_19879_()
        );

        poseStack.m_85849_();

        // Runs after m_85849_ closes the transformed pose, so the base renderer doesn't inherit
        // the item's rotations.
        super.m_7392_(entity, entityYaw, partialTicks, poseStack, buffer, packedLight);
    }
    public ResourceLocation m_5478_(EntityProjectile entity) {
        // Returns a TextureAtlas constant, while the drawn item takes its textures through the
        // item renderer.
        return TextureAtlas.f_118259_;
    }
}
