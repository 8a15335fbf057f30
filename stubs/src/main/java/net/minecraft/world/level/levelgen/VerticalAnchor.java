// Stand-in for the host, not its code.
package net.minecraft.world.level.levelgen;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import net.minecraft.util.JsonEncodable;

public record VerticalAnchor(int absolute) implements JsonEncodable {
    public static VerticalAnchor m_158922_(int y) { return new VerticalAnchor(y); }

    @Override
    public JsonElement toJson() {
        JsonObject json = new JsonObject();
        json.addProperty("absolute", absolute);
        return json;
    }
}
