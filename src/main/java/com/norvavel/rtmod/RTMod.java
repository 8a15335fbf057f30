/*
 * Runs once when the mod is constructed. It fetches the mod event bus from the loading context,
 * attaches five registers to it, and adds one listener. That listener supplies default attributes
 * for the two skeleton entity types when attribute creation is posted.
 */
package com.norvavel.rtmod;

import com.norvavel.rtmod.block.ModBlocks;
import com.norvavel.rtmod.entity.ModEntities;
import com.norvavel.rtmod.entity.SkeletonCaptainEntity;
import com.norvavel.rtmod.entity.SkeletonSoldierEntity;

import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.eventbus.api.EventPriority;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

/**
 * The class Forge constructs. It attaches every deferred register to the mod event bus, so each
 * fills when its registry fires.
 */
@Mod("rtmod")
public class RTMod {
    public RTMod() {
        IEventBus modEventBus = FMLJavaModLoadingContext.get().getModEventBus();

        ModBlocks.BLOCKS.register(modEventBus);
        ModItems.register(modEventBus);
        ModEntities.register(modEventBus);
        ModCreativeTabs.register(modEventBus);
        ModLootModifiers.LOOT_MODIFIERS.register(modEventBus);

        // The listener goes on the same mod bus. Calling get() on the entity types inside it
        // relies on ModEntities having been registered on this bus a few lines above.
        modEventBus.addListener(EventPriority.NORMAL, false, EntityAttributeCreationEvent.class, this::registerAttributes);
    }

    private void registerAttributes(EntityAttributeCreationEvent event) {
        // Both entries build their attribute set from each class's static m_32166_ builder.
        // LoadingTest expects these to give base values of 20 and 40.
        event.put(ModEntities.SKELETON_SOLDIER.get(), SkeletonSoldierEntity.m_32166_().m_22265_());
        event.put(ModEntities.SKELETON_CAPTAIN.get(), SkeletonCaptainEntity.m_32166_().m_22265_());
    }
}
