// Stand-in for the host, not its code.
package net.minecraft.world.level.levelgen.placement;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import net.minecraft.util.JsonEncodable;

public abstract class PlacementModifier implements JsonEncodable {
    private final String type;

    protected PlacementModifier(String type) { this.type = type; }

    protected void fill(JsonObject json) { }

    @Override
    public JsonElement toJson() {
        JsonObject json = new JsonObject();
        json.addProperty("type", "minecraft:" + type);
        fill(json);
        return json;
    }
}
