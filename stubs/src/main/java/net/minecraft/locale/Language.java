// Stand-in for the host, not its code.
package net.minecraft.locale;

import java.util.HashMap;
import java.util.Map;

public class Language {
    private static final Map<String, String> STORAGE = new HashMap<>();

    /**
     * Static here; the game asks its current Language instance.
     */
    public static String getOrDefault(String key) { return STORAGE.getOrDefault(key, key); }

    public static void load(Map<String, String> entries) { STORAGE.putAll(entries); }
}
