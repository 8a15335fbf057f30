// Stand-in for the host, not its code.
package net.minecraft.util;

import com.google.gson.JsonElement;

/** A value written in the game's own JSON form (what its codecs encode). */
public interface JsonEncodable {
    JsonElement toJson();
}
