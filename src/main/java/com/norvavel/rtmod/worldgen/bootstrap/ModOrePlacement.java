/*
 * Registers four placed features that control how often and at what heights the ore configurations
 * from ModOreFeatures generate. bootstrap first resolves the configured-feature holders through
 * the context's f_256911_ lookup, by ModOreFeatures' keys. It then hands each holder and a
 * placement list to PlacementUtils.m_254943_. All four lists come from commonOrePlacement and
 * differ only in count and height range.
 */
package com.norvavel.rtmod.worldgen.bootstrap;

import java.util.List;

import net.minecraft.core.Holder;
import net.minecraft.core.HolderGetter;
import net.minecraft.core.registries.Registries;
import net.minecraft.data.worldgen.BootstapContext;
import net.minecraft.data.worldgen.placement.PlacementUtils;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.levelgen.VerticalAnchor;
import net.minecraft.world.level.levelgen.feature.ConfiguredFeature;
import net.minecraft.world.level.levelgen.placement.BiomeFilter;
import net.minecraft.world.level.levelgen.placement.CountPlacement;
import net.minecraft.world.level.levelgen.placement.HeightRangePlacement;
import net.minecraft.world.level.levelgen.placement.InSquarePlacement;
import net.minecraft.world.level.levelgen.placement.PlacedFeature;
import net.minecraft.world.level.levelgen.placement.PlacementModifier;

public class ModOrePlacement {
    public static final ResourceKey<PlacedFeature> STAR_ORE_PLACED_KEY =
            createKey("star_ore");

    public static final ResourceKey<PlacedFeature> HISUI_ORE_PLACED_KEY =
            createKey("hisui_ore");

    public static final ResourceKey<PlacedFeature> SILVER_ORE_PLACED_KEY =
            createKey("silver_ore");

    public static final ResourceKey<PlacedFeature> PLATINUM_ORE_PLACED_KEY =
            createKey("platinum_ore");

    public static void bootstrap(BootstapContext<PlacedFeature> context) {
        HolderGetter<ConfiguredFeature<?, ?>> configuredFeatures =
                context.m_255420_(Registries.f_256911_);

        // The holder order matches the calls that follow. Star gets 15 veins with anchors from 80
        // to 180, hisui 6 from -32 to 32, silver 10 from -32 to 64, and platinum 5 from -64 to
        // -20.
        Holder<ConfiguredFeature<?, ?>> starOres =
                configuredFeatures.m_255043_(ModOreFeatures.STAR_ORE_KEY);

        Holder<ConfiguredFeature<?, ?>> hisuiOres =
                configuredFeatures.m_255043_(ModOreFeatures.HISUI_ORE_KEY);

        Holder<ConfiguredFeature<?, ?>> silverOres =
                configuredFeatures.m_255043_(ModOreFeatures.SILVER_ORE_KEY);

        Holder<ConfiguredFeature<?, ?>> platinumOres =
                configuredFeatures.m_255043_(ModOreFeatures.PLATINUM_ORE_KEY);

        // STAR
        PlacementUtils.m_254943_(context, STAR_ORE_PLACED_KEY, starOres,
                commonOrePlacement(15, // VeinsPerChunk
                        HeightRangePlacement.m_191680_(VerticalAnchor.m_158922_(80), VerticalAnchor.m_158922_(180))));

        // HISUI
        PlacementUtils.m_254943_(context, HISUI_ORE_PLACED_KEY, hisuiOres,
                commonOrePlacement(6, // VeinsPerChunk
                        HeightRangePlacement.m_191680_(VerticalAnchor.m_158922_(-32), VerticalAnchor.m_158922_(32))));

        // SILVER
        PlacementUtils.m_254943_(context, SILVER_ORE_PLACED_KEY, silverOres,
                commonOrePlacement(10, // VeinsPerChunk
                        HeightRangePlacement.m_191680_(VerticalAnchor.m_158922_(-32), VerticalAnchor.m_158922_(64))));

        // PLATINUM
        PlacementUtils.m_254943_(context, PLATINUM_ORE_PLACED_KEY, platinumOres,
                commonOrePlacement(5, // VeinsPerChunk
                        HeightRangePlacement.m_191680_(VerticalAnchor.m_158922_(-64), VerticalAnchor.m_158922_(-20))));
    }

    /**
     * Order matters. The count repeats the position pCount times, InSquarePlacement spreads each
     * copy across the chunk, the height modifier then sets its y, and BiomeFilter drops positions
     * whose biome lacks the feature.
     */
    private static List<PlacementModifier> commonOrePlacement(int pCount, PlacementModifier pHeightRange) {
        return List.of(CountPlacement.m_191628_(pCount), InSquarePlacement.m_191715_(), pHeightRange, BiomeFilter.m_191561_());
    }

    /**
     * Uses the same path scheme as ModOreFeatures.createKey but under f_256988_, so equal names
     * such as "star_ore" yield distinct keys.
     */
    public static ResourceKey<PlacedFeature> createKey(String name) {
        return ResourceKey.m_135785_(Registries.f_256988_, new ResourceLocation("rtmod", name));
    }
}
