/*
 * Client-only, mod-bus hooks that connect this mod's registered types to their client-side
 * classes: the crate menu type is bound to GuiCrate, and two projectile entity types are bound to
 * their renderers. It is not an event subscriber: VCClientEvents handles these events.
 */
package noppes.vc.client;

import net.minecraft.client.gui.screens.MenuScreens;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;

import noppes.vc.VCContainer;
import noppes.vc.VCEntities;
import noppes.vc.client.gui.GuiCrate;
import noppes.vc.client.renderer.MagicProjectileRenderer;
import noppes.vc.client.renderer.ProjectileRenderer;

public class ClientSetup {
    @SubscribeEvent
    public static void onClientSetup(FMLClientSetupEvent event) {
        // enqueueWork defers the menu-screen binding to the main thread instead of the setup
        // event's own thread.
        event.enqueueWork(() -> {
                    MenuScreens.m_96206_(VCContainer.CRATE_MENU.get(), GuiCrate::new);
                }
        );
    }

    @SubscribeEvent
    public static void registerEntityRenderers(EntityRenderersEvent.RegisterRenderers event) {
        // Both entity types must already be registered when this event fires, since get() is
        // called on them here.
        event.registerEntityRenderer(VCEntities.PROJECTILE.get(), ProjectileRenderer::new);
        event.registerEntityRenderer(VCEntities.MAGIC_PROJECTILE.get(), MagicProjectileRenderer::new);
    }


}
