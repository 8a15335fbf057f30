// Stand-in for the host, not its code.
package net.minecraft.server;

import com.google.gson.JsonObject;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.advancements.Advancement;
import net.minecraft.resources.ResourceLocation;

public class ServerAdvancementManager {
    private final Map<ResourceLocation, Advancement> advancements = new HashMap<>();

    public ServerAdvancementManager(Map<ResourceLocation, JsonObject> files) {
        // Only criterion names are kept; the game parses whole advancements.
        files.forEach((id, json) -> advancements.put(id, new Advancement(id, json.getAsJsonObject("criteria").keySet())));
    }

    public Advancement m_136041_(ResourceLocation id) { return advancements.get(id); }
}
