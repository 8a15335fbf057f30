/*
 * Declares the two skeleton entity types through a Forge deferred register. register(eventBus)
 * attaches that register so the suppliers run during entity registration. After that,
 * SKELETON_SOLDIER and SKELETON_CAPTAIN resolve, for example when the soldier spawns its captain.
 */
package com.norvavel.rtmod.entity;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ModEntities {
    public static final DeferredRegister<EntityType<?>> ENTITY_TYPES =
            DeferredRegister.create(ForgeRegistries.ENTITY_TYPES, "rtmod");

    /**
     * Both types use the MONSTER category and identical builder arguments, and the string given to
     * m_20712_ matches the registry path.
     */
    public static final RegistryObject<EntityType<SkeletonSoldierEntity>> SKELETON_SOLDIER =
            ENTITY_TYPES.register("skeleton_soldier", () ->
                    EntityType.Builder.m_20704_(SkeletonSoldierEntity::new, MobCategory.MONSTER)
                            .m_20699_(0.6F, 1.99F)
                            .m_20712_("skeleton_soldier")
            );

    public static final RegistryObject<EntityType<SkeletonCaptainEntity>> SKELETON_CAPTAIN =
            ENTITY_TYPES.register("skeleton_captain", () ->
                    EntityType.Builder.m_20704_(SkeletonCaptainEntity::new, MobCategory.MONSTER)
                            .m_20699_(0.6F, 1.99F)
                            .m_20712_("skeleton_captain")
            );

    /**
     * Has to be called with the mod event bus before registration fires; until then neither
     * RegistryObject has a value.
     */
    public static void register(IEventBus eventBus) {
        ENTITY_TYPES.register(eventBus);
    }
}
