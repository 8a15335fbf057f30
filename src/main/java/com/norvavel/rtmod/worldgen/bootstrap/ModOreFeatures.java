/*
 * Defines four configured-feature keys in the "rtmod" namespace. In bootstrap, it pairs each key
 * with Feature.f_65731_ and an OreConfiguration built from a list of target block states and a
 * size. Each target couples a TagMatchTest rule with the state that a mod block yields through
 * m_49966_. ModOrePlacement resolves these same keys from the f_256911_ lookup, so a renamed key
 * here must be renamed there too.
 */
package com.norvavel.rtmod.worldgen.bootstrap;

import com.norvavel.rtmod.block.ModBlocks;

import java.util.List;

import net.minecraft.core.registries.Registries;
import net.minecraft.data.worldgen.BootstapContext;
import net.minecraft.data.worldgen.features.FeatureUtils;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.BlockTags;
import net.minecraft.world.level.levelgen.feature.ConfiguredFeature;
import net.minecraft.world.level.levelgen.feature.Feature;
import net.minecraft.world.level.levelgen.feature.configurations.OreConfiguration;
import net.minecraft.world.level.levelgen.structure.templatesystem.RuleTest;
import net.minecraft.world.level.levelgen.structure.templatesystem.TagMatchTest;

public class ModOreFeatures {
    public static final ResourceKey<ConfiguredFeature<?, ?>> STAR_ORE_KEY =
            createKey("star_ore");

    public static final ResourceKey<ConfiguredFeature<?, ?>> HISUI_ORE_KEY =
            createKey("hisui_ore");

    public static final ResourceKey<ConfiguredFeature<?, ?>> SILVER_ORE_KEY =
            createKey("silver_ore");

    public static final ResourceKey<ConfiguredFeature<?, ?>> PLATINUM_ORE_KEY =
            createKey("platinum_ore");

    public static void bootstrap(BootstapContext<ConfiguredFeature<?, ?>> context) {
        // Both rule tests are shared by every target list below. The tag a target uses decides
        // which blocks a vein may replace, so silver gets one target per tag and platinum gets
        // only the f_144267_ one.
        RuleTest stoneReplaceable = new TagMatchTest(BlockTags.f_144266_);
        RuleTest deepslateReplaceable = new TagMatchTest(BlockTags.f_144267_);

        List<OreConfiguration.TargetBlockState> starOres =
                List.of(OreConfiguration.m_161021_(stoneReplaceable, ModBlocks.STAR_ORE.get().m_49966_()));

        List<OreConfiguration.TargetBlockState> hisuiOres =
                List.of(OreConfiguration.m_161021_(stoneReplaceable, ModBlocks.HISUI_ORE.get().m_49966_()));

        // Each m_161021_ call yields one OreConfiguration.TargetBlockState; listing two lets one
        // silver vein use a different block per matched tag.
        List<OreConfiguration.TargetBlockState> silverOres =
                List.of(
                        OreConfiguration.m_161021_(stoneReplaceable, ModBlocks.SILVER_ORE.get().m_49966_()),
                        OreConfiguration.m_161021_(deepslateReplaceable, ModBlocks.DEEPSLATE_SILVER_ORE.get().m_49966_())
                );

        List<OreConfiguration.TargetBlockState> platinumOres=
                List.of(
                        OreConfiguration.m_161021_(deepslateReplaceable, ModBlocks.DEEPSLATE_PLATINUM_ORE.get().m_49966_())
                );

        // The int passed to each OreConfiguration is its size: 8 for star, 5 for hisui, 7 for
        // silver and 4 for platinum.
        FeatureUtils.m_254977_(context, STAR_ORE_KEY, Feature.f_65731_, new OreConfiguration(starOres, 8));
        FeatureUtils.m_254977_(context, HISUI_ORE_KEY, Feature.f_65731_, new OreConfiguration(hisuiOres, 5));
        FeatureUtils.m_254977_(context, SILVER_ORE_KEY, Feature.f_65731_, new OreConfiguration(silverOres, 7));
        FeatureUtils.m_254977_(context, PLATINUM_ORE_KEY, Feature.f_65731_, new OreConfiguration(platinumOres, 4));
    }

    /**
     * Builds the key from the fixed "rtmod" namespace and the given path under
     * Registries.f_256911_. Names must be valid resource paths, such as lowercase text, because
     * the ResourceLocation constructor rejects other characters.
     */
    public static ResourceKey<ConfiguredFeature<?, ?>> createKey(String name) {
        return ResourceKey.m_135785_(Registries.f_256911_, new ResourceLocation("rtmod", name));
    }

}
