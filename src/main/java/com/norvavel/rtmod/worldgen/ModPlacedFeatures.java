package com.norvavel.rtmod.worldgen;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.levelgen.placement.PlacedFeature;

//配置された装飾物についてのクラス
public class ModPlacedFeatures {
    //RegistriesのPLACED_FEATURE_REGISTRYから参照
    //rtmodの星鉱石鉱床(star_ore)の配置を取得する
    public static final ResourceKey<PlacedFeature> STAR_ORE_PLACED_KEY = ResourceKey.m_135785_(
            Registries.f_256988_, new ResourceLocation("rtmod", "star_ore"));
}
