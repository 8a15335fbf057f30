// Stand-in for the host, not its code.
package net.minecraft.world.level.levelgen.placement;

import com.google.gson.JsonObject;

import net.minecraft.world.level.levelgen.VerticalAnchor;

public class HeightRangePlacement extends PlacementModifier {
    private final VerticalAnchor minInclusive;
    private final VerticalAnchor maxInclusive;

    private HeightRangePlacement(VerticalAnchor minInclusive, VerticalAnchor maxInclusive) {
        super("height_range");
        this.minInclusive = minInclusive;
        this.maxInclusive = maxInclusive;
    }

    public static HeightRangePlacement m_191680_(VerticalAnchor minInclusive, VerticalAnchor maxInclusive) {
        return new HeightRangePlacement(minInclusive, maxInclusive);
    }

    @Override
    protected void fill(JsonObject json) {
        JsonObject height = new JsonObject();
        height.addProperty("type", "minecraft:uniform");
        height.add("max_inclusive", maxInclusive.toJson());
        height.add("min_inclusive", minInclusive.toJson());
        json.add("height", height);
    }
}
