// Stand-in for the host, not its code.
package net.minecraftforge.common.data;

import com.google.gson.GsonBuilder;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CompletableFuture;

import net.minecraft.core.HolderLookup;
import net.minecraft.core.RegistrySetBuilder;
import net.minecraft.data.DataProvider;
import net.minecraft.data.PackOutput;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.JsonEncodable;

/** Writes the entries a RegistrySetBuilder bootstraps, for the kept namespaces, as datapack JSON. */
public class DatapackBuiltinEntriesProvider implements DataProvider {
    private final PackOutput output;
    private final RegistrySetBuilder builder;
    private final Set<String> modIds;

    /**
     * The registries future is ignored here; Forge's provider merges it with the builder's
     * entries.
     */
    public DatapackBuiltinEntriesProvider(PackOutput output, CompletableFuture<HolderLookup.Provider> registries,
                                          RegistrySetBuilder builder, Set<String> modIds) {
        this.output = output;
        this.builder = builder;
        this.modIds = modIds;
    }

    /**
     * Writes synchronously and may throw, unlike the game's DataProvider, whose run takes a
     * CachedOutput and returns a future.
     */
    @Override
    public void run() throws IOException {
        var gson = new GsonBuilder().setPrettyPrinting().create();
        for (Map.Entry<ResourceLocation, Map<ResourceKey<?>, Object>> registry : builder.build().entrySet()) {
            ResourceLocation id = registry.getKey();
            String folder = id.getNamespace().equals("minecraft") ? id.getPath() : id.getNamespace() + "/" + id.getPath();
            for (Map.Entry<ResourceKey<?>, Object> entry : registry.getValue().entrySet()) {
                ResourceLocation key = entry.getKey().location();
                if (!modIds.contains(key.getNamespace())) { continue; }
                Path file = output.getOutputFolder().resolve("data/" + key.getNamespace() + "/" + folder + "/" + key.getPath() + ".json");
                Files.createDirectories(file.getParent());
                Files.writeString(file, gson.toJson(((JsonEncodable) entry.getValue()).toJson()) + "\n");
            }
        }
    }
}
