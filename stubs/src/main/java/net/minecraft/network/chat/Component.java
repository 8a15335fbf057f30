// Stand-in for the host, not its code.
package net.minecraft.network.chat;

import net.minecraft.locale.Language;

public final class Component {
    private final String text;
    private final boolean translatable;

    private Component(String text, boolean translatable) {
        this.text = text;
        this.translatable = translatable;
    }

    public static Component m_237115_(String key) { return new Component(key, true); }

    public static Component literal(String text) { return new Component(text, false); }

    public String getString() { return translatable ? Language.getOrDefault(text) : text; }

    /**
     * Prints the resolved text; the game's components print their structure.
     */
    @Override
    public String toString() { return getString(); }
}
