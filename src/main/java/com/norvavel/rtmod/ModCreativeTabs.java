/*
 * Defines three creative-mode tabs and the items listed in each, all under the rtmod namespace.
 * Each tab is a supplier held by one DeferredRegister, and the tab is built only after register
 * hooks that register to an event bus. Every entry is read from ModItems through get() inside
 * lambdas, so those items must be registered before a tab's icon or contents are asked for. Each
 * item that ModItems registers is listed in exactly one of the three tabs, so a new item must be
 * added to a tab here by hand.
 */
package com.norvavel.rtmod;

import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.RegistryObject;

public class ModCreativeTabs {
    /**
     * Holds the tab suppliers until register is called, and the RegistryObject fields below stay
     * empty until then.
     */
    public static final DeferredRegister<CreativeModeTab> CREATIVE_MODE_TABS =
            DeferredRegister.create(Registries.f_279569_, "rtmod");

    /**
     * Registered as rtmod:rtmod_items; the builder chain runs only when the registry fires. The
     * icon supplier builds a new ItemStack on each call rather than holding one made at class
     * load.
     */
    public static final RegistryObject<CreativeModeTab> RTMOD_ITEMS_TAB =
            CREATIVE_MODE_TABS.register("rtmod_items", () -> CreativeModeTab.builder()
                    .m_257941_(Component.m_237115_("creativetab.rtmod_items"))
                    .m_257737_(() -> new ItemStack(ModItems.IRON_BRACELET.get()))
                    .m_257501_((pParameters, pTabOutput) -> {
                        // Bracelets
                        pTabOutput.m_246326_(ModItems.IRON_BRACELET.get());
                        pTabOutput.m_246326_(ModItems.GOLD_BRACELET.get());
                        pTabOutput.m_246326_(ModItems.DIAMOND_BRACELET.get());
                        pTabOutput.m_246326_(ModItems.EMERALD_BRACELET.get());
                        pTabOutput.m_246326_(ModItems.STAR_BRACELET.get());

                        // Necklaces
                        pTabOutput.m_246326_(ModItems.NECKLACE.get());
                        pTabOutput.m_246326_(ModItems.RURI_NECKLACE.get());
                        pTabOutput.m_246326_(ModItems.HISUI_NECKLACE.get());
                        pTabOutput.m_246326_(ModItems.FISHHOOK_NECKLACE.get());

                        // Upgrade Cores
                        pTabOutput.m_246326_(ModItems.PLATINUM_MINING_SUPPORT_CORE.get());
                        pTabOutput.m_246326_(ModItems.PLATINUM_DEFENSE_CORE.get());

                        // Tools
                        pTabOutput.m_246326_(ModItems.IRON_BONE_GREATSWORD.get());

                        // Materials and Ingredients
                        pTabOutput.m_246326_(ModItems.IRON_BONE.get());
                        // Calls go in the order written, so the grouping comments set where each
                        // group sits relative to the others.
                        pTabOutput.m_246326_(ModItems.DIAMOND_FRAGMENT.get());
                        pTabOutput.m_246326_(ModItems.EMERALD_FRAGMENT.get());
                        pTabOutput.m_246326_(ModItems.RURI_MAGATAMA.get());
                        pTabOutput.m_246326_(ModItems.HISUI_MAGATAMA.get());
                        pTabOutput.m_246326_(ModItems.FISHHOOK.get());

                        // Raw, ingot and nugget forms of each material sit next to each other,
                        // though ModItems declares them in a different order.
                        pTabOutput.m_246326_(ModItems.STAR_RAW.get());
                        pTabOutput.m_246326_(ModItems.STAR_INGOT.get());
                        pTabOutput.m_246326_(ModItems.STAR_NUGGET.get());
                        pTabOutput.m_246326_(ModItems.HISUI_RAW.get());

                        // The platinum ore block item is listed in the blocks tab instead, even
                        // though its raw form and ingot are listed here.
                        pTabOutput.m_246326_(ModItems.RAW_SILVER.get());
                        pTabOutput.m_246326_(ModItems.SILVER_INGOT.get());
                        pTabOutput.m_246326_(ModItems.RAW_PLATINUM.get());
                        pTabOutput.m_246326_(ModItems.PLATINUM_INGOT.get());
                    })
                    .m_257652_());

    /**
     * Uses the STAR_BLOCK item from ModItems as its icon, because the tab output takes items, so
     * blocks appear here only through their BlockItem wrappers.
     */
    public static final RegistryObject<CreativeModeTab> RTMOD_BLOCKS_TAB =
            CREATIVE_MODE_TABS.register("rtmod_blocks", () -> CreativeModeTab.builder()
                    .m_257941_(Component.m_237115_("creativetab.rtmod_blocks"))
                    .m_257737_(() -> new ItemStack(ModItems.STAR_BLOCK.get()))
                    .m_257501_((pParameters, pTabOutput) -> {
                        // Lists the six block items from ModItems and nothing else.
                        pTabOutput.m_246326_(ModItems.STAR_ORE.get());
                        pTabOutput.m_246326_(ModItems.HISUI_ORE.get());
                        pTabOutput.m_246326_(ModItems.SILVER_ORE.get());
                        pTabOutput.m_246326_(ModItems.DEEPSLATE_SILVER_ORE.get());
                        pTabOutput.m_246326_(ModItems.DEEPSLATE_PLATINUM_ORE.get());
                        pTabOutput.m_246326_(ModItems.STAR_BLOCK.get());
                    })
                    .m_257652_());

    /**
     * Registered as rtmod:rtmod_tab and holds only the two spawn eggs, one of which is also used
     * as the icon.
     */
    public static final RegistryObject<CreativeModeTab> RTMOD_TAB =
            CREATIVE_MODE_TABS.register("rtmod_tab", () -> CreativeModeTab.builder()
                    .m_257941_(Component.m_237115_("creativetab.rtmod_tab"))
                    .m_257737_(() -> new ItemStack(ModItems.SKELETON_SOLDIER_SPAWN_EGG.get()))
                    .m_257501_((pParameters, pTabOutput) -> {
                        pTabOutput.m_246326_(ModItems.SKELETON_SOLDIER_SPAWN_EGG.get());
                        pTabOutput.m_246326_(ModItems.SKELETON_CAPTAIN_SPAWN_EGG.get());
                    })
                    .m_257652_());

    /**
     * Must be given the mod event bus while the mod is being constructed. Without it no tab is
     * created, and get() on the fields above fails.
     */
    public static void register(IEventBus eventBus) {
        CREATIVE_MODE_TABS.register(eventBus);
    }
}
