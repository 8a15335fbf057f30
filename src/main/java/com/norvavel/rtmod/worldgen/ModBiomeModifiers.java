/*
 * Registers four Forge biome modifiers under rtmod ids. Each one adds a single placed ore feature,
 * named by a ModOrePlacement key, to the biomes of one tag during the UNDERGROUND_ORES decoration
 * step. bootstrap takes the placed-feature lookup once and reuses it, while it fetches the biome
 * lookup again for each entry.
 */
package com.norvavel.rtmod.worldgen;

import com.norvavel.rtmod.worldgen.bootstrap.ModOrePlacement;

import net.minecraft.core.HolderSet;
import net.minecraft.core.registries.Registries;
import net.minecraft.data.worldgen.BootstapContext;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.BiomeTags;
import net.minecraft.world.level.levelgen.GenerationStep;
import net.minecraftforge.common.world.BiomeModifier;
import net.minecraftforge.common.world.ForgeBiomeModifiers;
import net.minecraftforge.registries.ForgeRegistries;

//生成するMODのバイオームについて指定するクラス
public class ModBiomeModifiers {
    /**
     * Each m_255272_ call pairs one rtmod biome-modifier key with one modifier, so the four ids
     * must stay distinct.
     */
    public static void bootstrap(BootstapContext<BiomeModifier> context) {
        var placedFeatures = context.m_255420_(Registries.f_256988_);

        context.m_255272_(ResourceKey.m_135785_(ForgeRegistries.Keys.BIOME_MODIFIERS, new ResourceLocation("rtmod", "add_star_ore")),
                new ForgeBiomeModifiers.AddFeaturesBiomeModifier(
                        context.m_255420_(Registries.f_256952_).m_254956_(BiomeTags.f_207606_),
                        HolderSet.m_205809_(placedFeatures.m_255043_(ModOrePlacement.STAR_ORE_PLACED_KEY)),
                        GenerationStep.Decoration.UNDERGROUND_ORES));

        // Same shape as the star entry but with tag f_207610_ and the hisui key. Changing the tag
        // changes which biomes gain the ore without touching its placement.
        context.m_255272_(ResourceKey.m_135785_(ForgeRegistries.Keys.BIOME_MODIFIERS, new ResourceLocation("rtmod", "add_hisui_ore")),
                new ForgeBiomeModifiers.AddFeaturesBiomeModifier(
                        context.m_255420_(Registries.f_256952_).m_254956_(BiomeTags.f_207610_),
                        HolderSet.m_205809_(placedFeatures.m_255043_(ModOrePlacement.HISUI_ORE_PLACED_KEY)),
                        GenerationStep.Decoration.UNDERGROUND_ORES));

        // Silver and platinum both target tag f_215817_, so they reach the same biomes and differ
        // only in their placed feature.
        context.m_255272_(ResourceKey.m_135785_(ForgeRegistries.Keys.BIOME_MODIFIERS, new ResourceLocation("rtmod", "add_silver_ore")),
                new ForgeBiomeModifiers.AddFeaturesBiomeModifier(
                        context.m_255420_(Registries.f_256952_).m_254956_(BiomeTags.f_215817_), // OVERWORLD BIOME
                        HolderSet.m_205809_(placedFeatures.m_255043_(ModOrePlacement.SILVER_ORE_PLACED_KEY)), // OVERWORLD PLACED FEATURES
                        GenerationStep.Decoration.UNDERGROUND_ORES));

        context.m_255272_(ResourceKey.m_135785_(ForgeRegistries.Keys.BIOME_MODIFIERS, new ResourceLocation("rtmod", "add_platinum_ore")),
                new ForgeBiomeModifiers.AddFeaturesBiomeModifier(
                        context.m_255420_(Registries.f_256952_).m_254956_(BiomeTags.f_215817_), // OVERWORLD BIOME
                        HolderSet.m_205809_(placedFeatures.m_255043_(ModOrePlacement.PLATINUM_ORE_PLACED_KEY)), // OVERWORLD PLACED FEATURES
                        GenerationStep.Decoration.UNDERGROUND_ORES));
    }
}
