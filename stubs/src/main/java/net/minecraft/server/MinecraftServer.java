// Stand-in for the host, not its code.
package net.minecraft.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.stream.Stream;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.storage.loot.LootTable;
import net.minecraftforge.common.loot.IGlobalLootModifier;
import net.minecraftforge.registries.ForgeRegistries;

/** The server's data: advancements, loot tables and global loot modifiers, read from the mod's data/ folder. */
public class MinecraftServer {
    private final Path root;
    private final ServerAdvancementManager advancements;
    private final Map<ResourceLocation, LootTable> lootTables = new TreeMap<>();
    private final List<IGlobalLootModifier> lootModifiers = new ArrayList<>();

    public MinecraftServer(Path root) {
        this.root = root;
        this.advancements = new ServerAdvancementManager(readJson("advancements"));
        readJson("loot_tables").forEach((id, json) -> lootTables.put(id, new LootTable(json)));
        Map<ResourceLocation, JsonObject> modifiers = readJson("loot_modifiers");
        // Reads one global list and ignores its replace flag. Forge merges the lists from all
        // packs and honours replace.
        JsonObject global = modifiers.get(new ResourceLocation("forge", "global_loot_modifiers"));
        if (global != null) {
            for (JsonElement entry : global.getAsJsonArray("entries")) {
                JsonObject json = modifiers.get(new ResourceLocation(entry.getAsString()));
                ResourceLocation type = new ResourceLocation(json.get("type").getAsString());
                lootModifiers.add(ForgeRegistries.GLOBAL_LOOT_MODIFIER_SERIALIZERS.getValue(type).decode(json));
            }
        }
    }

    public ServerAdvancementManager m_129889_() { return advancements; }

    /**
     * An unknown id gives null here, where the game's lookup gives an empty loot table.
     */
    public LootTable getLootTable(ResourceLocation id) { return lootTables.get(id); }

    public List<IGlobalLootModifier> getLootModifiers() { return lootModifiers; }

    public Map<ResourceLocation, JsonObject> readJson(String folder) {
        // Reads only root/data; no other data packs are layered over it.
        return readJson(root.resolve("data"), folder);
    }

    /** Every <pack>/<namespace>/<folder>/**.json, by namespace:path-inside-folder. */
    public static Map<ResourceLocation, JsonObject> readJson(Path pack, String folder) {
        Map<ResourceLocation, JsonObject> files = new TreeMap<>();
        if (!Files.isDirectory(pack)) {
            return files;
        }
        try (Stream<Path> namespaces = Files.list(pack)) {
            for (Path namespace : namespaces.toList()) {
                Path dir = namespace.resolve(folder);
                if (!Files.isDirectory(dir)) { continue; }
                try (Stream<Path> walk = Files.walk(dir)) {
                    for (Path file : walk.filter(p -> p.toString().endsWith(".json")).toList()) {
                        String path = dir.relativize(file).toString().replace('\\', '/').replaceAll("\\.json$", "");
                        files.put(new ResourceLocation(namespace.getFileName().toString(), path),
                                JsonParser.parseString(Files.readString(file)).getAsJsonObject());
                    }
                }
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return files;
    }
}
