// Stand-in for the host, not its code.
package net.minecraft.world.item;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.world.item.enchantment.EnchantmentHelper;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.block.state.BlockState;

public final class ItemStack {
    public static final ItemStack f_41583_ = new ItemStack(null, 0);
    private final Item item;
    private int count;
    private final Map<Enchantment, Integer> enchantments = new LinkedHashMap<>();

    public ItemStack(ItemLike item) { this(item, 1); }

    public ItemStack(ItemLike item, int count) {
        this.item = item == null ? null : item.asItem();
        this.count = count;
    }

    /**
     * An empty stack gives null here, unlike Minecraft, which gives air.
     */
    public Item getItem() { return isEmpty() ? null : item; }

    public boolean isEmpty() { return item == null || count <= 0; }

    public int getCount() { return isEmpty() ? 0 : count; }

    public boolean m_150930_(Item other) { return getItem() == other; }

    public void m_41769_(int amount) { count += amount; }

    public void m_41774_(int amount) { count -= amount; }

    /**
     * Copying an empty stack gives a new empty stack here, whereas Minecraft returns the shared
     * empty instance.
     */
    public ItemStack copy() {
        ItemStack copy = new ItemStack(item, count);
        copy.enchantments.putAll(enchantments);
        return copy;
    }

    public Map<Enchantment, Integer> getAllEnchantments() { return Map.copyOf(enchantments); }

    public void setAllEnchantments(Map<Enchantment, Integer> levels) {
        enchantments.clear();
        enchantments.putAll(levels);
    }

    public int getEnchantmentLevel(Enchantment enchantment) { return EnchantmentHelper.m_44843_(enchantment, this); }

    public float getDestroySpeed(BlockState state) { return isEmpty() ? 1.0F : item.getDestroySpeed(this, state); }

    @Override
    public String toString() { return getCount() + " " + (isEmpty() ? "air" : item.getDescriptionId()); }
}
