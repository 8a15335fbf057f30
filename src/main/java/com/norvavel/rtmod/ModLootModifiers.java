/*
 * Registers the codec that turns loot modifier JSON into EmeraldBraceletLootModifier instances,
 * under the rtmod namespace.
 */
package com.norvavel.rtmod;

import com.mojang.serialization.Codec;
import com.norvavel.rtmod.loot.EmeraldBraceletLootModifier;

import net.minecraftforge.common.loot.IGlobalLootModifier;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ModLootModifiers {
    public static final DeferredRegister<Codec<? extends IGlobalLootModifier>> LOOT_MODIFIERS =
            DeferredRegister.create(ForgeRegistries.Keys.GLOBAL_LOOT_MODIFIER_SERIALIZERS, "rtmod");

    /**
     * Entries are looked up by the id rtmod:emerald_bracelet, which a loot modifier JSON names to
     * select this codec.
     */
    public static final RegistryObject<Codec<? extends IGlobalLootModifier>> EMERALD_BRACELET =
            LOOT_MODIFIERS.register("emerald_bracelet", () -> EmeraldBraceletLootModifier.CODEC);
}
