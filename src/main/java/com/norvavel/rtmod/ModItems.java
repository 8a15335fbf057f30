/*
 * Declares every item of the rtmod mod as a lazy supplier on one DeferredRegister keyed to the
 * item registry. The entries fall into jewellery, upgrade cores, materials, block items for
 * ModBlocks entries, spawn eggs for ModEntities types and one weapon. The objects are built only
 * when the registry fires after register has hooked ITEMS to an event bus. ModCreativeTabs and
 * other code reach each item through its RegistryObject.
 */
package com.norvavel.rtmod;

import com.norvavel.rtmod.block.ModBlocks;
import com.norvavel.rtmod.entity.ModEntities;
import com.norvavel.rtmod.item.DiamondBraceletItem;
import com.norvavel.rtmod.item.EmeraldBraceletItem;
import com.norvavel.rtmod.item.FishhookNecklaceItem;
import com.norvavel.rtmod.item.GoldBraceletItem;
import com.norvavel.rtmod.item.HisuiNecklaceItem;
import com.norvavel.rtmod.item.IronBraceletItem;
import com.norvavel.rtmod.item.ModToolTiers;
import com.norvavel.rtmod.item.NecklaceItem;
import com.norvavel.rtmod.item.PlatinumDefenseCoreItem;
import com.norvavel.rtmod.item.PlatinumMiningSupportCoreItem;
import com.norvavel.rtmod.item.RuriNecklaceItem;
import com.norvavel.rtmod.item.custom.IronBoneGreatswordItem;
import com.norvavel.rtmod.item.custom.StarBraceletItem;

import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraftforge.common.ForgeSpawnEggItem;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ModItems {
    /**
     * Each name below becomes an id such as rtmod:iron_bracelet; reusing a name in another
     * register call makes DeferredRegister throw.
     */
    public static final DeferredRegister<Item> ITEMS =
            DeferredRegister.create(ForgeRegistries.ITEMS, "rtmod");

    // Bracelets!
    public static final RegistryObject<Item> IRON_BRACELET = ITEMS.register("iron_bracelet",
            () -> new IronBraceletItem(new Item.Properties().m_41487_(1)));
    /**
     * Every bracelet and necklace, and both cores, are given m_41487_(1), while materials and
     * block items keep default Properties.
     */
    public static final RegistryObject<Item> GOLD_BRACELET = ITEMS.register("gold_bracelet",
            () -> new GoldBraceletItem(new Item.Properties().m_41487_(1)));
    public static final RegistryObject<Item> DIAMOND_BRACELET = ITEMS.register("diamond_bracelet",
            () -> new DiamondBraceletItem(new Item.Properties().m_41487_(1)));
    public static final RegistryObject<Item> EMERALD_BRACELET = ITEMS.register("emerald_bracelet",
            () -> new EmeraldBraceletItem(new Item.Properties().m_41487_(1)));
    public static final RegistryObject<Item> STAR_BRACELET = ITEMS.register("star_bracelet",
            () -> new StarBraceletItem(new Item.Properties().m_41487_(1)));

    // Necklaces!
    public static final RegistryObject<Item> NECKLACE = ITEMS.register("necklace",
            () -> new NecklaceItem(new Item.Properties().m_41487_(1)));
    public static final RegistryObject<Item> RURI_NECKLACE = ITEMS.register("ruri_necklace",
            () -> new RuriNecklaceItem(new Item.Properties().m_41487_(1)));
    public static final RegistryObject<Item> HISUI_NECKLACE = ITEMS.register("hisui_necklace",
            () -> new HisuiNecklaceItem(new Item.Properties().m_41487_(1)));
    public static final RegistryObject<Item> FISHHOOK_NECKLACE = ITEMS.register("fishhook_necklace",
            () -> new FishhookNecklaceItem(new Item.Properties().m_41487_(1)));


    // Items
    public static final RegistryObject<Item> STAR_ORE = ITEMS.register("star_ore",
            () -> new BlockItem(ModBlocks.STAR_ORE.get(), new Item.Properties()));
    /**
     * ModBlocks.STAR_BLOCK.get() runs inside the supplier, so it is resolved only when the item
     * registry fires, after Forge has filled the block registry. Calling it at class load would
     * fail.
     */
    public static final RegistryObject<Item> STAR_BLOCK = ITEMS.register("star_block",
            () -> new BlockItem(ModBlocks.STAR_BLOCK.get(), new Item.Properties()));
    public static final RegistryObject<Item> HISUI_ORE = ITEMS.register("hisui_ore",
            () -> new BlockItem(ModBlocks.HISUI_ORE.get(), new Item.Properties()));
    public static final RegistryObject<Item> SILVER_ORE = ITEMS.register("silver_ore",
            () -> new BlockItem(ModBlocks.SILVER_ORE.get(), new Item.Properties()));
    public static final RegistryObject<Item> DEEPSLATE_SILVER_ORE = ITEMS.register("deepslate_silver_ore",
            () -> new BlockItem(ModBlocks.DEEPSLATE_SILVER_ORE.get(), new Item.Properties()));
    /**
     * Plain items with no behaviour of their own; recipes or loot elsewhere give them their use.
     */
    public static final RegistryObject<Item> DIAMOND_FRAGMENT = ITEMS.register("diamond_fragment",
            () -> new Item(new Item.Properties()));
    public static final RegistryObject<Item> EMERALD_FRAGMENT = ITEMS.register("emerald_fragment",
            () -> new Item(new Item.Properties()));
    public static final RegistryObject<Item> STAR_RAW = ITEMS.register("star_raw",
            () -> new Item(new Item.Properties()));
    public static final RegistryObject<Item> STAR_NUGGET = ITEMS.register("star_nugget",
            () -> new Item(new Item.Properties()));
    public static final RegistryObject<Item> STAR_INGOT = ITEMS.register("star_ingot",
            () -> new Item(new Item.Properties()));
    public static final RegistryObject<Item> RURI_MAGATAMA = ITEMS.register("ruri_magatama",
            () -> new Item(new Item.Properties()));
    public static final RegistryObject<Item> HISUI_MAGATAMA = ITEMS.register("hisui_magatama",
            () -> new Item(new Item.Properties()));
    public static final RegistryObject<Item> FISHHOOK = ITEMS.register("fishhook",
            () -> new Item(new Item.Properties()));
    public static final RegistryObject<Item> HISUI_RAW = ITEMS.register("hisui_raw",
            () -> new Item(new Item.Properties()));

    public static final RegistryObject<Item> RAW_SILVER = ITEMS.register("raw_silver",
            () -> new Item(new Item.Properties()));
    public static final RegistryObject<Item> SILVER_INGOT = ITEMS.register("silver_ingot",
            () -> new Item(new Item.Properties()));

    /**
     * Declared apart from the other block items but built the same way, so it depends on
     * ModBlocks.DEEPSLATE_PLATINUM_ORE in the same manner.
     */
    public static final RegistryObject<Item> DEEPSLATE_PLATINUM_ORE = ITEMS.register("deepslate_platinum_ore",
            () -> new BlockItem(ModBlocks.DEEPSLATE_PLATINUM_ORE.get(), new Item.Properties()));
    public static final RegistryObject<Item> RAW_PLATINUM = ITEMS.register("raw_platinum",
            () -> new Item(new Item.Properties()));
    public static final RegistryObject<Item> PLATINUM_INGOT = ITEMS.register("platinum_ingot",
            () -> new Item(new Item.Properties()));

    /**
     * Uses its own item class, with the same stack setting as the jewellery.
     */
    public static final RegistryObject<Item> PLATINUM_MINING_SUPPORT_CORE = ITEMS.register("platinum_mining_support_core",
            () -> new PlatinumMiningSupportCoreItem(new Item.Properties().m_41487_(1)));
    public static final RegistryObject<Item> PLATINUM_DEFENSE_CORE = ITEMS.register("platinum_defense_core",
            () -> new PlatinumDefenseCoreItem(new Item.Properties().m_41487_(1)));

    /**
     * ForgeSpawnEggItem takes the entity RegistryObject as a supplier, so the entity type need not
     * exist yet; the two hex ints are its background and highlight colours.
     */
    public static final RegistryObject<Item> SKELETON_SOLDIER_SPAWN_EGG = ITEMS.register("skeleton_soldier_spawn_egg",
            () -> new ForgeSpawnEggItem(ModEntities.SKELETON_SOLDIER, 0xD9D9D9, 0x5A5A5A, new Item.Properties()));
    public static final RegistryObject<Item> SKELETON_CAPTAIN_SPAWN_EGG = ITEMS.register("skeleton_captain_spawn_egg",
            () -> new ForgeSpawnEggItem(ModEntities.SKELETON_CAPTAIN, 0xB8B1A3, 0x7A1F1F, new Item.Properties()));


    // Tools
    public static final RegistryObject<Item> IRON_BONE = ITEMS.register("iron_bone",
            () -> new Item(new Item.Properties()));
    /**
     * Passes the IRON_BONE tier from ModToolTiers and the values 9 and -3.6f to the class's
     * constructor, which uses them as it defines.
     */
    public static final RegistryObject<Item> IRON_BONE_GREATSWORD = ITEMS.register("iron_bone_greatsword",
            () -> new IronBoneGreatswordItem(ModToolTiers.IRON_BONE, 9, -3.6f, new Item.Properties()));


    /**
     * Must run on the mod event bus during mod construction, before any RegistryObject here is
     * read.
     */
    public static void register(IEventBus eventBus) {
        ITEMS.register(eventBus);
    }
}
