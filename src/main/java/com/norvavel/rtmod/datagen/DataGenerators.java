/*
 * Listens for the mod bus data gather event and adds exactly one provider. The provider is built
 * from the generator's pack output and the event's lookup provider.
 */
package com.norvavel.rtmod.datagen;

import com.norvavel.rtmod.datagen.server.RTModWorldGenProvider;

import net.minecraft.data.DataGenerator;
import net.minecraftforge.data.event.GatherDataEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * Hands the world generation provider to the data run, which writes the ore features and biome
 * modifiers that the jar carries.
 */
@Mod.EventBusSubscriber(modid = "rtmod", bus = Mod.EventBusSubscriber.Bus.MOD)
public class DataGenerators {
    @SubscribeEvent
    public static void gatherData(GatherDataEvent event) {
        DataGenerator generator = event.getGenerator();
        // The first argument makes the provider run only when event.includeServer() is true.
        generator.addProvider(event.includeServer(), new RTModWorldGenProvider(generator.getPackOutput(), event.getLookupProvider()));
    }
}
