/*
 * Defines a sword whose main-hand modifiers are the parent sword's set plus two more: a flat +1.0
 * modifier and a -10% total multiplier. The combined map is built once in the constructor and
 * returned by the override for the main hand only.
 */
package com.norvavel.rtmod.item.custom;

import com.google.common.collect.ImmutableMultimap;
import com.google.common.collect.Multimap;

import java.util.UUID;

import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.item.SwordItem;
import net.minecraft.world.item.Tier;

//鉄骨の大剣

public class IronBoneGreatswordItem extends SwordItem {
    /**
     * Fixed id for the speed penalty, so every instance carries the same modifier identity.
     */
    private static final UUID MOVEMENT_SPEED_UUID =
            UUID.fromString("8a9f74f5-6ec2-4a77-9f7a-e5e0b2e7a401");

    /**
     * Immutable and built once per item, then returned for every main-hand query; other slots
     * never read it.
     */
    private final Multimap<Attribute, AttributeModifier> attributes;

    public IronBoneGreatswordItem(Tier pTier, int pAttackDamageModifier, float pAttackSpeedModifier, Properties pProperties) {
        super(pTier, pAttackDamageModifier, pAttackSpeedModifier, pProperties);

        ImmutableMultimap.Builder<Attribute, AttributeModifier> builder = ImmutableMultimap.builder();
        // This calls the parent's version on purpose. The override below would return
        // this.attributes, which is still unassigned at this point, so the copied damage and speed
        // modifiers must come from the parent.
        builder.putAll(super.m_7167_(EquipmentSlot.MAINHAND));

        // 攻撃時の吹っ飛ばし強度（+1.0）
        builder.put(Attributes.f_22282_,
                new AttributeModifier("Iron bone greatsword knockback", 1.0, AttributeModifier.Operation.ADDITION));

        // 移動速度ペナルティ（例: -10%）
        builder.put(Attributes.f_22279_,
                new AttributeModifier(MOVEMENT_SPEED_UUID, "Iron bone greatsword movement penalty", -0.1, AttributeModifier.Operation.MULTIPLY_TOTAL));

        // MULTIPLY_TOTAL scales the final value by 1 + amount, so a total of 0.1 becomes 0.1 × 0.9
        // = 0.09.
        this.attributes = builder.build();
    }

    @Override
    public Multimap<Attribute, AttributeModifier> m_7167_(EquipmentSlot pEquipmentSlot) {
        // The main hand gets the cached map; any other slot falls back to the parent's result
        // unchanged.
        if (pEquipmentSlot == EquipmentSlot.MAINHAND) {
            return this.attributes;
        } else {
            return super.m_7167_(pEquipmentSlot);
        }
    }
}
