// Stand-in for the host, not its code.
package net.minecraft.core;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonPrimitive;

import java.util.List;

import net.minecraft.tags.TagKey;
import net.minecraft.util.JsonEncodable;

/** Either a tag or a direct list; written as "#tag", a single id, or a list of ids. */
public final class HolderSet<T> implements JsonEncodable {
    private final TagKey<T> tag;
    private final List<Holder<T>> contents;

    private HolderSet(TagKey<T> tag, List<Holder<T>> contents) {
        this.tag = tag;
        this.contents = contents;
    }

    @SafeVarargs
    public static <T> HolderSet<T> m_205809_(Holder<T>... holders) { return new HolderSet<>(null, List.of(holders)); }

    /**
     * A tag set has no members here; the game's named set is filled when tags bind.
     */
    public static <T> HolderSet<T> named(TagKey<T> tag) { return new HolderSet<>(tag, List.of()); }

    @Override
    public JsonElement toJson() {
        if (tag != null) { return new JsonPrimitive("#" + tag.location()); }
        if (contents.size() == 1) { return contents.get(0).toJson(); }
        JsonArray list = new JsonArray();
        contents.forEach(holder -> list.add(holder.toJson()));
        return list;
    }
}
