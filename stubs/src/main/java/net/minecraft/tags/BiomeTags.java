// Stand-in for the host, not its code.
package net.minecraft.tags;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.biome.Biome;

public final class BiomeTags {
    public static final TagKey<Biome> f_207606_ = new TagKey<>(Registries.f_256952_, new ResourceLocation("is_mountain"));
    public static final TagKey<Biome> f_207610_ = new TagKey<>(Registries.f_256952_, new ResourceLocation("is_jungle"));
    public static final TagKey<Biome> f_215817_ = new TagKey<>(Registries.f_256952_, new ResourceLocation("is_overworld"));
}
