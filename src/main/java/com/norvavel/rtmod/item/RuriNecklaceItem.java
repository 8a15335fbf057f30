/*
 * A plain Curios accessory with no effects, restricted to the "necklace" slot.
 */
package com.norvavel.rtmod.item;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;

import top.theillusivec4.curios.api.SlotContext;
import top.theillusivec4.curios.api.type.capability.ICurioItem;

public class RuriNecklaceItem extends Item implements ICurioItem {
    public RuriNecklaceItem(Properties pProperties) {
        super(pProperties);
    }

    @Override
    public boolean canEquip(SlotContext slotContext, ItemStack stack) {
        // Only an exact, case-sensitive "necklace" identifier lets it be worn.
        return slotContext.identifier().equals("necklace");
    }
}
