// Stand-in for the host, not its code.
package net.minecraft.core;

import com.google.gson.JsonElement;
import com.google.gson.JsonPrimitive;

import net.minecraft.resources.ResourceKey;
import net.minecraft.util.JsonEncodable;

/** A reference to a registry entry by key; its value is bound once the entry is registered. */
public final class Holder<T> implements JsonEncodable {
    private final ResourceKey<T> key;
    private boolean bound;

    public Holder(ResourceKey<T> key) { this.key = key; }

    public ResourceKey<T> key() { return key; }

    public boolean isBound() { return bound; }

    /**
     * Ignores the value and keeps only the flag; the game stores the value.
     */
    public void bindValue(T value) { bound = true; }

    @Override
    public JsonElement toJson() { return new JsonPrimitive(key.location().toString()); }
}
