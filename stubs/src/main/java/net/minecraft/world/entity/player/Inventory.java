// Stand-in for the host, not its code.
package net.minecraft.world.entity.player;

import java.util.Arrays;

import net.minecraft.world.item.ItemStack;

public class Inventory {
    public final ItemStack[] items = new ItemStack[36];
    public int selected;
    private final Player player;

    public Inventory(Player player) {
        this.player = player;
        Arrays.fill(items, ItemStack.f_41583_);
    }

    public ItemStack getSelected() { return items[selected]; }

    /** Tops up stacks of the same item, then fills empty slots; true when all of it fit. */
    public boolean m_36054_(ItemStack stack) {
        for (int i = 0; i < items.length && !stack.isEmpty(); i++) {
            ItemStack slot = items[i];
            // Matching looks at item and enchantments only, unlike the game, which compares the
            // whole tag.
            if (!slot.isEmpty() && slot.getItem() == stack.getItem() && slot.getAllEnchantments().equals(stack.getAllEnchantments())) {
                int moved = Math.min(stack.getCount(), slot.getItem().getMaxStackSize() - slot.getCount());
                slot.m_41769_(moved);
                stack.m_41774_(moved);
            }
        }
        for (int i = 0; i < items.length && !stack.isEmpty(); i++) {
            if (items[i].isEmpty()) {
                items[i] = stack.copy();
                stack.m_41774_(stack.getCount());
            }
        }
        return stack.isEmpty();
    }

    /**
     * Only the main slots tick, unlike the game, which also ticks armor and offhand.
     */
    public void tick() {
        for (int i = 0; i < items.length; i++) {
            if (!items[i].isEmpty()) {
                items[i].getItem().m_6883_(items[i], player.m_9236_(), player, i, i == selected);
            }
        }
    }
}
