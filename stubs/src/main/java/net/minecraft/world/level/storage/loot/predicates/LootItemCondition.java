// Stand-in for the host, not its code.
package net.minecraft.world.level.storage.loot.predicates;

import com.google.gson.JsonElement;

import java.util.function.Predicate;

import net.minecraft.world.level.storage.loot.LootContext;

public interface LootItemCondition extends Predicate<LootContext> {
    /** The stand-in knows no condition types, so every named one is unknown, as in the game. */
    static LootItemCondition decode(JsonElement json) {
        throw new IllegalArgumentException("Unknown loot condition type: " + json.getAsJsonObject().get("condition"));
    }
}
