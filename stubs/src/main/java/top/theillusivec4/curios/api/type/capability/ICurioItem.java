// Stand-in for the host, not its code.
package top.theillusivec4.curios.api.type.capability;

import com.google.common.collect.ImmutableMultimap;
import com.google.common.collect.Multimap;

import java.util.UUID;

import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.item.ItemStack;

import top.theillusivec4.curios.api.SlotContext;

/**
 * Omits Curios' other hooks, such as onEquip, onUnequip and canUnequip.
 */
public interface ICurioItem {
    default void curioTick(SlotContext slotContext, ItemStack stack) { }

    default boolean canEquip(SlotContext slotContext, ItemStack stack) { return true; }

    default Multimap<Attribute, AttributeModifier> getAttributeModifiers(SlotContext slotContext, UUID uuid, ItemStack stack) {
        return ImmutableMultimap.of();
    }
}
