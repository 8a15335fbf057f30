/*
 * Implements a Curios bracelet that works on the server at night while it is equipped in a Curios
 * slot. It passes the "resonance" criterion of rtmod:night_sky_resonance and keeps three status
 * effects topped up on the holder. The m_6883_ override does this work, and canEquip limits which
 * Curios slot may hold it.
 */
package com.norvavel.rtmod.item.custom;

import net.minecraft.advancements.Advancement;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.PlayerAdvancements;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

import top.theillusivec4.curios.api.CuriosApi;
import top.theillusivec4.curios.api.SlotContext;
import top.theillusivec4.curios.api.type.capability.ICurioItem;

public class StarBraceletItem extends Item implements ICurioItem {

    public StarBraceletItem(Properties pProperties) {
        super(pProperties);
    }

    @Override
    public void m_6883_(ItemStack stack, Level level, Entity entity, int slotId, boolean isSelected) {
        // サーバー側・夜・プレイヤーのみ処理
        if (!level.f_46443_ && level.m_46462_() && entity instanceof Player player) {
            // Curiosスロットに装備されているかを確認
            boolean equipped = CuriosApi.getCuriosInventory(player)
                    .map(inv -> inv.isEquipped(this))
                    .orElse(false);

            // The Curios inventory is optional, and a player without one counts as not equipped,
            // so nothing below runs.
            if (equipped) {
                // 進捗処理
                if (player instanceof ServerPlayer serverPlayer) {
                    PlayerAdvancements advancements = serverPlayer.m_8960_();

                    Advancement advancement = serverPlayer.f_8924_.m_129889_()
                            .m_136041_(new ResourceLocation("rtmod", "night_sky_resonance"));

                    // The criterion call runs only while m_8193_ on this player's progress is
                    // false, so it is not repeated once that flag is set. An unregistered id
                    // yields null and is skipped.
                    if (advancement != null && !advancements.m_135996_(advancement).m_8193_()) {
                        advancements.m_135988_(advancement, "resonance");
                    }
                }

                // 夜の間だけ220tの効果を毎tick上書き付与
                player.m_7292_(new MobEffectInstance(MobEffects.f_19611_, 220, 0, false, false, true)); // 暗視
                // Each effect lasts 220 ticks (11 s at 20 ticks per second) at amplifier 0, which
                // is level I, with no ambient flag or particles but a visible icon. Reapplying on
                // every call keeps the remaining time near 220, so the effects lapse within 220
                // ticks after night ends or the bracelet comes off.
                player.m_7292_(new MobEffectInstance(MobEffects.f_19606_, 220, 0, false, false, true)); // 耐性
                player.m_7292_(new MobEffectInstance(MobEffects.f_19600_, 220, 0, false, false, true)); // 攻撃力上昇
            }
        }

        // Runs for every entity and level, whatever the branches above decided.
        super.m_6883_(stack, level, entity, slotId, isSelected);
    }

    @Override
    public boolean canEquip(SlotContext slotContext, ItemStack stack) {
        // Only the slot whose identifier is exactly "bracelet" accepts it, and the match is
        // case-sensitive.
        return slotContext.identifier().equals("bracelet");
    }
}
