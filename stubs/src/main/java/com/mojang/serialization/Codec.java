// Stand-in for the host, not its code.
package com.mojang.serialization;

import com.google.gson.JsonElement;

/** Decodes a value from its JSON form; the stand-in needs no other direction. */
public interface Codec<A> {
    /**
     * Returns A itself, where the library's decode returns a DataResult.
     */
    A decode(JsonElement json);
}
