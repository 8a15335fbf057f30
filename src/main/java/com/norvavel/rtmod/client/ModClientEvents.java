/*
 * Listens on the mod bus in client builds only. When renderer registration fires, it maps each
 * skeleton entity type to a renderer factory.
 */
package com.norvavel.rtmod.client;

import com.norvavel.rtmod.client.renderer.SkeletonCaptainRenderer;
import com.norvavel.rtmod.entity.ModEntities;

import net.minecraft.client.renderer.entity.SkeletonRenderer;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * Client only: the soldier keeps the plain skeleton look, the captain swaps in its own texture.
 */
@Mod.EventBusSubscriber(modid = "rtmod", bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class ModClientEvents {
    @SubscribeEvent
    public static void registerRenderers(EntityRenderersEvent.RegisterRenderers event) {
        // Passing SkeletonRenderer::new as the factory lets the soldier reuse the stock skeleton
        // renderer with no class of its own.
        event.registerEntityRenderer(ModEntities.SKELETON_SOLDIER.get(), SkeletonRenderer::new);
        event.registerEntityRenderer(ModEntities.SKELETON_CAPTAIN.get(), SkeletonCaptainRenderer::new);
    }
}
