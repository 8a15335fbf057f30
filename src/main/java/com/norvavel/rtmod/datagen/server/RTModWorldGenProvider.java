/*
 * Generates datapack JSON for the mod's worldgen entries at data-generation time. The builder
 * names three registries and the bootstrap method that fills each, and
 * DatapackBuiltinEntriesProvider serializes the resulting entries.
 */
package com.norvavel.rtmod.datagen.server;

import com.norvavel.rtmod.worldgen.ModBiomeModifiers;
import com.norvavel.rtmod.worldgen.bootstrap.ModOreFeatures;
import com.norvavel.rtmod.worldgen.bootstrap.ModOrePlacement;

import java.util.Set;
import java.util.concurrent.CompletableFuture;

import net.minecraft.core.HolderLookup;
import net.minecraft.core.RegistrySetBuilder;
import net.minecraft.core.registries.Registries;
import net.minecraft.data.PackOutput;
import net.minecraftforge.common.data.DatapackBuiltinEntriesProvider;
import net.minecraftforge.registries.ForgeRegistries;

public class RTModWorldGenProvider extends DatapackBuiltinEntriesProvider {

    /**
     * Static and shared, so every provider instance writes the same set. A registry not listed
     * here gets no generated files.
     */
    private static final RegistrySetBuilder BUILDER = new RegistrySetBuilder()
            .m_254916_(Registries.f_256911_, ModOreFeatures::bootstrap)   // 配置特性
            .m_254916_(Registries.f_256988_, ModOrePlacement::bootstrap)  // 放置特性
            .m_254916_(ForgeRegistries.Keys.BIOME_MODIFIERS, ModBiomeModifiers::bootstrap);

    public RTModWorldGenProvider(PackOutput output, CompletableFuture<HolderLookup.Provider> registries) {
        // Set.of("rtmod") limits output to entries whose keys use the rtmod namespace, so vanilla
        // entries that the bootstraps reference are not written out.
        super(output, registries, BUILDER, Set.of("rtmod"));
    }
}
