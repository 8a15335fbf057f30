/*
 * Declares six block registrations in the rtmod namespace. Each is a plain Block whose properties
 * chain starts from a vanilla Blocks constant. The suppliers run only after the deferred register
 * is attached to an event bus and Forge fires block registration, and each RegistryObject resolves
 * to its block only after that.
 */
package com.norvavel.rtmod.block;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ModBlocks {

    /**
     * Every entry below goes through this one register, so ids become rtmod:<name>. Forge rejects
     * a duplicate name.
     */
    public static final DeferredRegister<Block> BLOCKS =
            DeferredRegister.create(ForgeRegistries.BLOCKS, "rtmod");

    public static final RegistryObject<Block> STAR_ORE = BLOCKS.register("star_ore",
            () -> new Block(BlockBehaviour.Properties.m_60926_(Blocks.f_49996_)
                    .m_60913_(3f, 3f)
                    .m_60999_()));

    /**
     * Unlike the ores, this entry starts from a different vanilla block and uses the one-argument
     * m_60978_ instead of m_60913_.
     */
    public static final RegistryObject<Block> STAR_BLOCK = BLOCKS.register("star_block",
            () -> new Block(BlockBehaviour.Properties.m_60926_(Blocks.f_50075_)
                    .m_60978_(5f)
                    .m_60999_()));


    /**
     * Has the same properties as STAR_ORE; this ore and the silver ore differ from it only in
     * registry name.
     */
    public static final RegistryObject<Block> HISUI_ORE = BLOCKS.register("hisui_ore",
            () -> new Block(BlockBehaviour.Properties.m_60926_(Blocks.f_49996_)
                    .m_60913_(3f, 3f)
                    .m_60999_()));

    public static final RegistryObject<Block> SILVER_ORE = BLOCKS.register("silver_ore",
            () -> new Block(BlockBehaviour.Properties.m_60926_(Blocks.f_49996_)
                    .m_60913_(3f, 3f)
                    .m_60999_()));

    /**
     * The two deepslate ores start from another vanilla block and pass 4.5f rather than 3f as the
     * first m_60913_ argument. Their second argument stays 3f, like the other ores.
     */
    public static final RegistryObject<Block> DEEPSLATE_SILVER_ORE = BLOCKS.register("deepslate_silver_ore",
            () -> new Block(BlockBehaviour.Properties.m_60926_(Blocks.f_152468_)
                    .m_60913_(4.5f, 3f)
                    .m_60999_()));

    public static final RegistryObject<Block> DEEPSLATE_PLATINUM_ORE = BLOCKS.register("deepslate_platinum_ore",
            () -> new Block(BlockBehaviour.Properties.m_60926_(Blocks.f_152468_)
                    .m_60913_(4.5f, 3f)
                    .m_60999_()));
}
