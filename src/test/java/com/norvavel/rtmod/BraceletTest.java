/*
 * Checks the bracelet curios in three ways: the attribute changes while one sits in slot 0 of the
 * "bracelet" slot, that they are refused by the "necklace" slot, and the star bracelet's night
 * effects and advancement. Each test instance builds a fresh level, player and curios handler in
 * its fields, so no state carries from one test to the next.
 */
package com.norvavel.rtmod;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.item.ItemStack;

import org.junit.jupiter.api.Test;

import top.theillusivec4.curios.api.type.capability.ICuriosItemHandler;

class BraceletTest {
    private final ServerLevel level = Worlds.level(1);
    private final ServerPlayer player = Worlds.player(level);
    private final ICuriosItemHandler curios = Worlds.curios(player);

    /** Max health, armor, knockback resistance and speed while the bracelet is worn. */
    private void assertWorn(ItemStack bracelet, double health, double armor, double knockback, double speed) {
        // Each call overwrites slot 0, so successive calls compare bracelets one at a time rather
        // than stacking them. The single tick lets the change apply before the values are read.
        curios.setEquippedCurio("bracelet", 0, bracelet);
        Worlds.tick(player, 1);
        assertEquals(health, player.m_21233_(), 1e-9);
        assertEquals(armor, player.m_21133_(Attributes.f_22284_), 1e-9);
        assertEquals(knockback, player.m_21133_(Attributes.f_22278_), 1e-9);
        assertEquals(speed, player.m_21133_(Attributes.f_22279_), 1e-9);
    }

    @Test
    void braceletsChangeAttributesOnlyWhileWorn() {
        // Every row is relative to the bare baseline asserted last: 20, 0, 0 and 0.1. For example,
        // iron raises the first value by 4 and the second by 1, while gold only moves the last
        // from 0.1 to 0.11.
        assertWorn(Worlds.stack(ModItems.IRON_BRACELET), 24, 1, 0, 0.1);
        assertWorn(Worlds.stack(ModItems.DIAMOND_BRACELET), 28, 3, 0.1, 0.1);
        assertWorn(Worlds.stack(ModItems.EMERALD_BRACELET), 22, 1, 0, 0.1);
        assertWorn(Worlds.stack(ModItems.GOLD_BRACELET), 20, 0, 0, 0.11);
        // Equipping the empty stack must bring every value back to the baseline, which shows the
        // changes come off when the bracelet is removed.
        assertWorn(ItemStack.f_41583_, 20, 0, 0, 0.1);
    }

    @Test
    void braceletsGoOnlyIntoTheBraceletSlot() {
        for (var bracelet : List.of(ModItems.IRON_BRACELET, ModItems.GOLD_BRACELET, ModItems.DIAMOND_BRACELET,
                ModItems.EMERALD_BRACELET, ModItems.STAR_BRACELET)) {
            curios.setEquippedCurio("necklace", 0, Worlds.stack(bracelet));
            // Equipping into the wrong slot must leave the item not equipped. The next line then
            // puts the same item into its own slot.
            assertFalse(curios.isEquipped(bracelet.get()));
            curios.setEquippedCurio("bracelet", 0, Worlds.stack(bracelet));
            assertTrue(curios.isEquipped(bracelet.get()));
        }
    }

    @Test
    void theStarBraceletAtNightGivesEffectsAndTheAdvancement() {
        // The time of day is set before equipping, so the first tick already sees night. The day
        // test below sets 6000 the same way.
        level.setDayTime(18000);
        curios.setEquippedCurio("bracelet", 0, Worlds.stack(ModItems.STAR_BRACELET));
        Worlds.tick(player, 1);
        for (MobEffect effect : List.of(MobEffects.f_19611_, MobEffects.f_19606_, MobEffects.f_19600_)) {
            // All three effects must have exactly 220 ticks left after a single tick.
            assertEquals(220, player.getEffect(effect).getDuration());
        }
        assertTrue(Worlds.done(player, "night_sky_resonance"));
    }

    @Test
    void theStarBraceletByDayGivesNothing() {
        level.setDayTime(6000);
        curios.setEquippedCurio("bracelet", 0, Worlds.stack(ModItems.STAR_BRACELET));
        Worlds.tick(player, 1);
        assertNull(player.getEffect(MobEffects.f_19611_));
        assertFalse(Worlds.done(player, "night_sky_resonance"));
    }
}
