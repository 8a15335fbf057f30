// Stand-in for the host, not its code.
package net.minecraft.tags;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.Block;

public final class BlockTags {
    public static final TagKey<Block> f_144266_ = new TagKey<>(Registries.BLOCK, new ResourceLocation("stone_ore_replaceables"));
    public static final TagKey<Block> f_144267_ = new TagKey<>(Registries.BLOCK, new ResourceLocation("deepslate_ore_replaceables"));
}
