/*
 * Draws the captain with the model and animations inherited from SkeletonRenderer, swapping in one
 * fixed texture.
 */
package com.norvavel.rtmod.client.renderer;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.SkeletonRenderer;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.monster.AbstractSkeleton;

public class SkeletonCaptainRenderer extends SkeletonRenderer {

    /**
     * Resolves to assets/rtmod/textures/entity/skeleton_captain.png in the resource pack layout.
     */
    private static final ResourceLocation TEXTURE =
            new ResourceLocation("rtmod", "textures/entity/skeleton_captain.png");

    public SkeletonCaptainRenderer(EntityRendererProvider.Context context) {
        super(context);
    }

    /**
     * Ignores the entity argument, so every captain draws with the same texture whatever its
     * state.
     */
    @Override
    public ResourceLocation m_5478_(AbstractSkeleton entity) {
        return TEXTURE;
    }
}
