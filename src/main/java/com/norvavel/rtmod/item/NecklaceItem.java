/*
 * A plain Curios accessory with no modifiers or tick behavior, limited to the "necklace" slot.
 */
package com.norvavel.rtmod.item;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;

import top.theillusivec4.curios.api.SlotContext;
import top.theillusivec4.curios.api.type.capability.ICurioItem;

public class NecklaceItem extends Item implements ICurioItem {

    public NecklaceItem(Properties pProperties) {
        super(pProperties);
    }

    @Override
    public boolean canEquip(SlotContext slotContext, ItemStack stack) {
        // Any identifier other than exactly "necklace" refuses the item.
        return slotContext.identifier().equals("necklace");
    }
}
