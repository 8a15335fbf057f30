/*
 * A Curios accessory for the "bracelet" slot that, while worn, contributes a single MULTIPLY_TOTAL
 * modifier of 0.1 on f_22279_, keyed by the UUID passed in.
 */
package com.norvavel.rtmod.item;

import com.google.common.collect.ImmutableMultimap;
import com.google.common.collect.Multimap;

import java.util.UUID;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

import top.theillusivec4.curios.api.SlotContext;
import top.theillusivec4.curios.api.type.capability.ICurioItem;

public class GoldBraceletItem extends Item implements ICurioItem {
    public GoldBraceletItem(Properties pProperties) {
        super(pProperties);
    }

    @Override
    public void m_6883_(ItemStack itemStack, Level level, Entity entity, int index, boolean isSelected) {
        if (!level.f_46443_ && entity instanceof Player player) {
        }
        super.m_6883_(itemStack, level, entity, index, isSelected);
    }

    @Override
    public Multimap<Attribute, AttributeModifier> getAttributeModifiers(SlotContext slotContext, UUID uuid, ItemStack stack) {
        // The map holds one entry, so the input UUID can serve as the modifier id without deriving
        // a second one.
        ImmutableMultimap.Builder<Attribute, AttributeModifier> builder = ImmutableMultimap.builder();
        // 增加移动速度10%
        builder.put(Attributes.f_22279_, new AttributeModifier(uuid, "gold_bracelet_speed", 0.1, AttributeModifier.Operation.MULTIPLY_TOTAL));
        return builder.build();
    }

    @Override
    public boolean canEquip(SlotContext slotContext, ItemStack stack) {
        // Equipping is refused for every slot whose identifier is not exactly "bracelet".
        return slotContext.identifier().equals("bracelet");
    }
}
