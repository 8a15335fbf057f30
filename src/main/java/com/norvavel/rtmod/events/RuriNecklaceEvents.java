/*
 * Keeps a single MULTIPLY_TOTAL modifier on a ServerPlayer's Attributes.f_22279_ instance exactly
 * while three checks hold. The ruri necklace must be equipped, m_45527_ must be true at the block
 * position built from m_20185_, m_20188_ and m_20189_, and both level checks behind clearWeather
 * must be false. Each END-phase tick recomputes these and compares the result with whether
 * SKY_SPEED_UUID is present, then adds or removes the modifier only when they differ.
 */
package com.norvavel.rtmod.events;

import com.norvavel.rtmod.ModItems;

import java.util.UUID;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

import top.theillusivec4.curios.api.CuriosApi;

@Mod.EventBusSubscriber(modid = "rtmod")
public class RuriNecklaceEvents {

    /**
     * A fixed UUID lets the lookup and removal find this modifier again on every tick.
     */
    private static final UUID SKY_SPEED_UUID = UUID.fromString("e45e3435-3e42-4e28-91c5-bc67f5ebd2a1");
    /**
     * MULTIPLY_TOTAL scales the final value by 1 plus the amount, so 0.1 becomes 0.125.
     */
    private static final AttributeModifier SKY_SPEED_BONUS = new AttributeModifier(
            SKY_SPEED_UUID,
            "Ruri necklace sky speed bonus",
            0.25d,
            AttributeModifier.Operation.MULTIPLY_TOTAL
    );

    @SubscribeEvent
    public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
        if (event.phase != TickEvent.Phase.END) return;

        if (event.player instanceof ServerPlayer player) {
            var speed = player.m_21051_(Attributes.f_22279_);
            // When the instance is absent, the modifier is neither added nor removed.
            if (speed == null) return;

            boolean equipped = CuriosApi.getCuriosInventory(player)
                    .map(inv -> inv.isEquipped(ModItems.RURI_NECKLACE.get()))
                    .orElse(false);
            boolean canSeeSky = player.m_9236_().m_45527_(BlockPos.m_274561_(
                    player.m_20185_(), player.m_20188_(), player.m_20189_()));
            boolean clearWeather = !player.m_9236_().m_46471_() && !player.m_9236_().m_46470_();
            boolean shouldActivate = equipped && canSeeSky && clearWeather;
            // The lookup keeps the modifier from being added a second time and leaves ticks with
            // no change untouched.
            boolean hasBonus = speed.m_22111_(SKY_SPEED_UUID) != null;

            if (shouldActivate && !hasBonus) {
                speed.m_22118_(SKY_SPEED_BONUS);
            } else if (!shouldActivate && hasBonus) {
                speed.m_22120_(SKY_SPEED_UUID);
            }
        }
    }
}
