package com.norvavel.rtmod.worldgen;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.levelgen.feature.ConfiguredFeature;

//コンフィグ済みのの装飾物（フューチャー）についてのクラス
public class ModConfiguredFeatures {
    //RegistriesのCONFIGURED_FEATURE_REGISTRYから参照
    //rtmodの星鉱石鉱床(star_ore)の参照を取得する
    public static final ResourceKey<ConfiguredFeature<?, ?>> STAR_ORE_KEY = ResourceKey.m_135785_
            (Registries.f_256911_, new ResourceLocation("rtmod", "star_ore"));
}
