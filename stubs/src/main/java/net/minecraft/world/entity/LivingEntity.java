// Stand-in for the host, not its code.
package net.minecraft.world.entity;

import com.google.common.collect.Multimap;

import java.util.EnumMap;
import java.util.LinkedHashMap;
import java.util.Map;

import javax.annotation.Nullable;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeInstance;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.attributes.DefaultAttributes;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public abstract class LivingEntity extends Entity {
    private final Map<Attribute, AttributeInstance> attributes;
    private final Map<MobEffect, MobEffectInstance> effects = new LinkedHashMap<>();
    private final Map<EquipmentSlot, ItemStack> equipment = new EnumMap<>(EquipmentSlot.class);
    private final Map<EquipmentSlot, ItemStack> lastEquipment = new EnumMap<>(EquipmentSlot.class);
    private float health;

    protected LivingEntity(EntityType<? extends LivingEntity> type, Level level) {
        super(type, level);
        this.attributes = DefaultAttributes.getSupplier(type).createInstances();
        this.health = m_21233_();
    }

    public static AttributeSupplier.Builder createLivingAttributes() {
        return new AttributeSupplier.Builder().add(Attributes.f_22276_).add(Attributes.f_22278_)
                .add(Attributes.f_22279_).add(Attributes.f_22284_);
    }

    @Nullable
    public AttributeInstance m_21051_(Attribute attribute) { return attributes.get(attribute); }

    public double m_21133_(Attribute attribute) { return attributes.get(attribute).getValue(); }

    /** Modifiers for attributes this entity lacks are skipped, as in the game. */
    public void addTransientAttributeModifiers(Multimap<Attribute, AttributeModifier> modifiers) {
        modifiers.forEach((attribute, modifier) -> {
            AttributeInstance instance = m_21051_(attribute);
            if (instance != null && instance.m_22111_(modifier.getId()) == null) { instance.m_22118_(modifier); }
        });
    }

    public void removeAttributeModifiers(Multimap<Attribute, AttributeModifier> modifiers) {
        modifiers.forEach((attribute, modifier) -> {
            AttributeInstance instance = m_21051_(attribute);
            if (instance != null) { instance.m_22120_(modifier.getId()); }
        });
    }

    public float m_21233_() { return (float) m_21133_(Attributes.f_22276_); }

    public float m_21223_() { return Math.min(health, m_21233_()); }

    public void setHealth(float health) { this.health = Math.max(0, Math.min(health, m_21233_())); }

    public void m_5634_(float amount) {
        if (amount > 0 && m_21223_() > 0) { setHealth(m_21223_() + amount); }
    }

    @Override
    public boolean m_6084_() { return super.m_6084_() && m_21223_() > 0; }

    /** Ignored while the last landed hit is fresh (invulnerableTime above 10). */
    @Override
    public boolean m_6469_(DamageSource source, float amount) {
        // Unlike the game, a stronger hit during that window is not partly dealt, and the full
        // amount is taken with no armor or effect reduction.
        if (!m_6084_() || f_19802_ > 10) { return false; }
        f_19802_ = 20;
        setHealth(m_21223_() - amount);
        return true;
    }

    public boolean m_7292_(MobEffectInstance effect) {
        // Replaces any effect of the same kind outright, unlike the game, which merges the new
        // instance into the old one.
        effects.put(effect.getEffect(), effect);
        return true;
    }

    @Nullable
    public MobEffectInstance getEffect(MobEffect effect) { return effects.get(effect); }

    public ItemStack getItemBySlot(EquipmentSlot slot) { return equipment.getOrDefault(slot, ItemStack.f_41583_); }

    public void m_8061_(EquipmentSlot slot, ItemStack stack) { equipment.put(slot, stack); }

    public ItemStack m_21205_() { return getItemBySlot(EquipmentSlot.MAINHAND); }

    public ItemStack getItemInHand(InteractionHand hand) {
        return getItemBySlot(hand == InteractionHand.MAIN_HAND ? EquipmentSlot.MAINHAND : EquipmentSlot.OFFHAND);
    }

    /** The swing is only an animation, which the stand-in does not draw. */
    public void m_6674_(InteractionHand hand) { }

    @Override
    public void m_8119_() {
        super.m_8119_();
        if (f_19802_ > 0) { f_19802_--; }
        effects.values().removeIf(effect -> !effect.tick());
        detectEquipmentUpdates();
    }

    /** An item's slot modifiers (m_7167_) count while it sits in that slot. */
    private void detectEquipmentUpdates() {
        for (EquipmentSlot slot : EquipmentSlot.values()) {
            ItemStack last = lastEquipment.getOrDefault(slot, ItemStack.f_41583_);
            ItemStack current = getItemBySlot(slot);
            // Compares stacks by identity, so a change inside the same stack object is missed,
            // unlike the game, which compares stack contents.
            if (current != last) {
                if (!last.isEmpty()) { removeAttributeModifiers(last.getItem().m_7167_(slot)); }
                if (!current.isEmpty()) { addTransientAttributeModifiers(current.getItem().m_7167_(slot)); }
                lastEquipment.put(slot, current);
            }
        }
    }
}
