/*
 * Holds one tool Tier constant, IRON_BONE, as an anonymous class whose overrides return fixed
 * values (1800, 8.0F, 5.0F, 4, 12) and an ingredient built from the IRON_BONE item in ModItems.
 * The private constructor means the class is only a holder for the constant.
 */
package com.norvavel.rtmod.item;

import com.norvavel.rtmod.ModItems;

import net.minecraft.world.item.Tier;
import net.minecraft.world.item.crafting.Ingredient;

public class ModToolTiers {
    // ==================== 骨铁 ====================
    public static final Tier IRON_BONE = new Tier() {

        @Override
        public int m_6609_() {
            return 1800;
        }

        @Override
        public float m_6624_() {
            return 8.0F;
        }

        @Override
        public float m_6631_() {
            return 5.0F;
        }

        @Override
        public int m_6604_() {
            return 4;
        }

        @Override
        public int m_6601_() {
            return 12;
        }

        @Override
        public Ingredient m_6282_() {
            // ModItems.IRON_BONE.get() runs each time this method is called, not when the tier
            // constant is created.
            return Ingredient.m_43929_(ModItems.IRON_BONE.get());
        }
    };

    private ModToolTiers() {}
}
