/*
 * Hooks the mod's client-only visuals into Forge, with no calls from other code. The class is an
 * event subscriber on the mod bus, loaded only on the physical client, so Forge finds its two
 * static handlers and calls them during mod loading. onClientSetup pairs the crate menu type with
 * a GuiCrate factory and the trading menu type with GuiTradingBlock. registerEntityRenderers maps
 * each entity type from VCEntities and each block entity type from VCBlocks to a renderer
 * constructor. The handlers share no state; each reads the
 * registered types through get() only when its event fires.
 */
package noppes.vc.client;

import net.minecraft.client.gui.screens.MenuScreens;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;

import noppes.vc.VCBlocks;
import noppes.vc.VCContainer;
import noppes.vc.VCEntities;
import noppes.vc.VariedCommodities;
import noppes.vc.client.gui.GuiCrate;
import noppes.vc.client.gui.GuiTradingBlock;
import noppes.vc.client.renderer.BlockBannerRenderer;
import noppes.vc.client.renderer.BlockBarrelRenderer;
import noppes.vc.client.renderer.BlockBeamRenderer;
import noppes.vc.client.renderer.BlockBigSignRenderer;
import noppes.vc.client.renderer.BlockBloodRenderer;
import noppes.vc.client.renderer.BlockBookRenderer;
import noppes.vc.client.renderer.BlockCampfireRenderer;
import noppes.vc.client.renderer.BlockCandleRenderer;
import noppes.vc.client.renderer.BlockCarpentryBenchRenderer;
import noppes.vc.client.renderer.BlockChairRenderer;
import noppes.vc.client.renderer.BlockCouchWoodRenderer;
import noppes.vc.client.renderer.BlockCouchWoolRenderer;
import noppes.vc.client.renderer.BlockCrateRenderer;
import noppes.vc.client.renderer.BlockLampRenderer;
import noppes.vc.client.renderer.BlockPedestalRenderer;
import noppes.vc.client.renderer.BlockShelfRenderer;
import noppes.vc.client.renderer.BlockSignRenderer;
import noppes.vc.client.renderer.BlockStoolRenderer;
import noppes.vc.client.renderer.BlockTableRenderer;
import noppes.vc.client.renderer.BlockTallLampRenderer;
import noppes.vc.client.renderer.BlockTombstoneRenderer;
import noppes.vc.client.renderer.BlockTradingRenderer;
import noppes.vc.client.renderer.BlockWallBannerRenderer;
import noppes.vc.client.renderer.BlockWeaponRackRenderer;
import noppes.vc.client.renderer.ChairRenderer;
import noppes.vc.client.renderer.MagicProjectileRenderer;
import noppes.vc.client.renderer.ProjectileRenderer;
import noppes.vc.client.renderer.RenderHolyHandGrenade;

/**
 * Client-side event handlers for rendering registration
 * Registers Entity Renderers, Block Entity Renderers, and Client Setup
 */
@OnlyIn(Dist.CLIENT)
@Mod.EventBusSubscriber(modid = "variedcommodities", bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class VCClientEvents {


    /**
     * Runs once during client setup. The body only enqueues a task, so the screen factory is not
     * in place when this method returns; it is set up when Forge later runs its queued work.
     */
    @SubscribeEvent
    public static void onClientSetup(FMLClientSetupEvent event) {
        // Register container screens
        event.enqueueWork(() -> {
            // This call is queued through enqueueWork because setup handlers of different mods can
            // run in parallel off the main thread, and queued work runs on the main thread,
            // outside that concurrency.
            MenuScreens.m_96206_(VCContainer.CRATE_MENU.get(), GuiCrate::new);
            MenuScreens.m_96206_(VCContainer.TRADING_MENU.get(), GuiTradingBlock::new);
        });
    }

    /**
     * Register all entity and block entity renderers
     */
    @SubscribeEvent
    public static void registerEntityRenderers(EntityRenderersEvent.RegisterRenderers event) {
        // Chair mount entity
        event.registerEntityRenderer(
                VCEntities.CHAIR_MOUNT.get(),
                ChairRenderer::new
        );

        // Projectile entities
        event.registerEntityRenderer(
                VCEntities.PROJECTILE.get(),
                ProjectileRenderer::new
        );

        // MagicProjectileRenderer draws the magic projectile as ProjectileRenderer draws the plain
        // one. Each registration passes a constructor reference, so the game builds a separate
        // renderer for each entity type, with that type's context.
        event.registerEntityRenderer(
                VCEntities.MAGIC_PROJECTILE.get(),
                MagicProjectileRenderer::new
        );

        event.registerEntityRenderer(
                VCEntities.HOLY_HAND_GRENADE.get(),
                RenderHolyHandGrenade::new
        );

        // Furniture blocks
        event.registerBlockEntityRenderer(
                VCBlocks.CHAIR_ENTITY.get(),
                BlockChairRenderer::new
        );

        // Block entity registrations take a provider with a block entity renderer context, not the
        // entity one. Each constructor reference must match that signature, or the call will not
        // compile.
        event.registerBlockEntityRenderer(
                VCBlocks.STOOL_ENTITY.get(),
                BlockStoolRenderer::new
        );

        event.registerBlockEntityRenderer(
                VCBlocks.COUCH_WOOL_ENTITY.get(),
                BlockCouchWoolRenderer::new
        );

        event.registerBlockEntityRenderer(
                VCBlocks.COUCH_WOOD_ENTITY.get(),
                BlockCouchWoodRenderer::new
        );


        // Storage blocks
        event.registerBlockEntityRenderer(
                VCBlocks.CRATE_ENTITY.get(),
                BlockCrateRenderer::new
        );

        event.registerBlockEntityRenderer(
                VCBlocks.SHELF_ENTITY.get(),
                BlockShelfRenderer::new
        );

        event.registerBlockEntityRenderer(
                VCBlocks.BARREL_ENTITY.get(),
                BlockBarrelRenderer::new
        );

        // Display blocks
        event.registerBlockEntityRenderer(
                VCBlocks.TABLE_ENTITY.get(),
                BlockTableRenderer::new
        );

        event.registerBlockEntityRenderer(
                VCBlocks.PEDESTAL_ENTITY.get(),
                BlockPedestalRenderer::new
        );

        event.registerBlockEntityRenderer(
                VCBlocks.WEAPON_RACK_ENTITY.get(),
                BlockWeaponRackRenderer::new
        );

        event.registerBlockEntityRenderer(
                VCBlocks.BEAM_ENTITY.get(),
                BlockBeamRenderer::new
        );

        // Decorative blocks
        event.registerBlockEntityRenderer(
                VCBlocks.SIGN_ENTITY.get(),
                BlockSignRenderer::new
        );

        event.registerBlockEntityRenderer(
                VCBlocks.BIG_SIGN_ENTITY.get(),
                BlockBigSignRenderer::new
        );

        event.registerBlockEntityRenderer(
                VCBlocks.TOMBSTONE_ENTITY.get(),
                BlockTombstoneRenderer::new
        );

        // Freestanding and wall banners are separate block entity types, so each needs its own
        // registration. A type left out here would get no block entity renderer.
        event.registerBlockEntityRenderer(
                VCBlocks.BANNER_ENTITY.get(),
                BlockBannerRenderer::new
        );

        event.registerBlockEntityRenderer(
                VCBlocks.WALL_BANNER_ENTITY.get(),
                BlockWallBannerRenderer::new
        );

        event.registerBlockEntityRenderer(
                VCBlocks.LAMP_ENTITY.get(),
                BlockLampRenderer::new
        );

        event.registerBlockEntityRenderer(
                VCBlocks.TALL_LAMP_ENTITY.get(),
                BlockTallLampRenderer::new
        );

        event.registerBlockEntityRenderer(
                VCBlocks.CANDLE_ENTITY.get(),
                BlockCandleRenderer::new
        );

        event.registerBlockEntityRenderer(
                VCBlocks.CAMPFIRE_ENTITY.get(),
                BlockCampfireRenderer::new
        );

        event.registerBlockEntityRenderer(
                VCBlocks.TRADING_BLOCK_ENTITY.get(),
                BlockTradingRenderer::new
        );

        event.registerBlockEntityRenderer(
                VCBlocks.CARPENTRY_BENCH_ENTITY.get(),
                BlockCarpentryBenchRenderer::new
        );

        event.registerBlockEntityRenderer(
                VCBlocks.BOOK_ENTITY.get(),
                BlockBookRenderer::new
        );

        // This is the last registration. A block entity type added to VCBlocks gets a renderer
        // only once a matching call is added to this method.
        event.registerBlockEntityRenderer(
                VCBlocks.BLOOD_ENTITY.get(),
                BlockBloodRenderer::new
        );

        // The message is logged only after every registration call above has returned without
        // throwing.
        VariedCommodities.Log.info("VariedCommodities client setup complete - Entity and Block Entity renderers registered");
    }
}
