// Stand-in for the host, not its code.
package net.minecraft.world.item;

public class Items {
    public static final Item f_42383_ = single();
    public static final Item f_42468_ = single();
    public static final Item f_42469_ = single();
    public static final Item f_42470_ = single();
    public static final Item f_42471_ = single();
    public static final Item f_42523_ = single();
    public static final Item f_42534_ = new Item(new Item.Properties());

    private static Item single() { return new Item(new Item.Properties().m_41487_(1)); }
}
