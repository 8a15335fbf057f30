// Stand-in for the host, not its code.
package net.minecraft.world.item.enchantment;

public class Enchantments {
    public static final Enchantment f_44954_ = new Enchantment("lure");
    public static final Enchantment f_44987_ = new Enchantment("fortune");
}
