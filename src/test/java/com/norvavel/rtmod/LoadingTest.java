/*
 * Loads the mod once before any test, then checks what registration produced. It covers entry
 * counts and orders in the Forge registries filtered to the rtmod namespace, the skeletons'
 * default attribute values, translations, the three creative tabs with their listing order, and
 * that a register cannot be attached to a second bus.
 */
package com.norvavel.rtmod;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import com.norvavel.rtmod.entity.ModEntities;

import java.io.IOException;
import java.util.Arrays;
import java.util.List;

import net.minecraft.locale.Language;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.attributes.DefaultAttributes;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.eventbus.EventBus;
import net.minecraftforge.fml.StandInHost;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.ForgeRegistry;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class LoadingTest {
    @BeforeAll
    static void load() throws IOException {
        // Because @BeforeAll runs this once for the class, every test reads the same loaded state
        // and none of them may change it.
        StandInHost.load();
    }

    private static List<String> ids(ForgeRegistry<?> registry) {
        // Keeps only entries in the rtmod namespace and returns their paths in the registry's key
        // order. The list equality checks below depend on that order.
        return registry.getKeys().stream().filter(id -> id.getNamespace().equals("rtmod")).map(ResourceLocation::getPath).toList();
    }

    @Test
    void theModLoadsItsRegistriesAttributesAndNames() {
        assertEquals(6, ids(ForgeRegistries.BLOCKS).size());
        assertEquals(34, ids(ForgeRegistries.ITEMS).size());
        assertEquals(List.of("skeleton_soldier", "skeleton_captain"), ids(ForgeRegistries.ENTITY_TYPES));
        assertEquals(List.of("rtmod_items", "rtmod_blocks", "rtmod_tab"), ids(ForgeRegistries.CREATIVE_MODE_TABS));
        assertEquals(List.of("emerald_bracelet"), ids(ForgeRegistries.GLOBAL_LOOT_MODIFIER_SERIALIZERS));
        assertEquals(20, DefaultAttributes.getSupplier(ModEntities.SKELETON_SOLDIER.get()).getBaseValue(Attributes.f_22276_));
        assertEquals(40, DefaultAttributes.getSupplier(ModEntities.SKELETON_CAPTAIN.get()).getBaseValue(Attributes.f_22276_));
        // This loop walks every item key, not only rtmod ones, so any registered item without a
        // translation fails. Language.getOrDefault hands the key itself back when no translation
        // exists.
        for (ResourceLocation id : ForgeRegistries.ITEMS.getKeys()) {
            String key = ForgeRegistries.ITEMS.getValue(id).getDescriptionId();
            assertNotEquals(key, Language.getOrDefault(key));
        }
        assertEquals("Skeleton Captain", Language.getOrDefault(ModEntities.SKELETON_CAPTAIN.get().getDescriptionId()));
    }

    private static void assertTab(String id, String title, String icon, String items) {
        CreativeModeTab tab = ForgeRegistries.CREATIVE_MODE_TABS.getValue(new ResourceLocation("rtmod", id));
        assertEquals(title, tab.getDisplayName().getString());
        assertEquals(icon, ForgeRegistries.ITEMS.getKey(tab.getIconItem().getItem()).getPath());
        // Display items are mapped to registry paths so they can be compared in order against the
        // space-separated string. A doubled space in that string would create an empty entry and
        // fail the match.
        List<String> listed = tab.getDisplayItems().stream().map(ItemStack::getItem).map(ForgeRegistries.ITEMS::getKey)
                .map(ResourceLocation::getPath).toList();
        assertEquals(Arrays.asList(items.split(" ")), listed);
    }

    @Test
    void theCreativeTabsListTheirItemsInOrder() {
        assertTab("rtmod_items", "RT Items", "iron_bracelet", "iron_bracelet gold_bracelet diamond_bracelet emerald_bracelet"
                + " star_bracelet necklace ruri_necklace hisui_necklace fishhook_necklace platinum_mining_support_core"
                + " platinum_defense_core iron_bone_greatsword iron_bone diamond_fragment emerald_fragment ruri_magatama"
                + " hisui_magatama fishhook star_raw star_ingot star_nugget hisui_raw raw_silver silver_ingot raw_platinum"
                + " platinum_ingot");
        assertTab("rtmod_blocks", "RT Blocks", "star_block",
                "star_ore hisui_ore silver_ore deepslate_silver_ore deepslate_platinum_ore star_block");
        assertTab("rtmod_tab", "RT Spawn Eggs", "skeleton_soldier_spawn_egg", "skeleton_soldier_spawn_egg skeleton_captain_spawn_egg");
    }

    @Test
    void aDeferredRegisterAttachesToOneBusOnly() {
        // With the mod already loaded, a second register call on a fresh EventBus must throw
        // IllegalStateException.
        assertThrows(IllegalStateException.class, () -> ModItems.register(new EventBus()));
    }
}
