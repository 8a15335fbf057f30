/*
 * Gives a ServerPlayer wearing the hisui necklace two periodic effects in the END phase of its
 * tick, both timed by the player's f_19797_ counter. One is a crop pass that picks a single crop
 * from the nearby box and advances it; the other is an m_5634_ call. Both share the counter, so on
 * counts divisible by both 60 and 200, such as 600, both run in the same tick.
 */
package com.norvavel.rtmod.events;

import com.norvavel.rtmod.ModItems;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.level.block.CropBlock;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

import top.theillusivec4.curios.api.CuriosApi;

@Mod.EventBusSubscriber(modid = "rtmod")
public class HisuiNecklaceEvents {

    @SubscribeEvent
    public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
        if (event.phase != TickEvent.Phase.END) return;

        if (event.player instanceof ServerPlayer player) {
            boolean equipped = CuriosApi.getCuriosInventory(player)
                    .map(inv -> inv.isEquipped(ModItems.HISUI_NECKLACE.get()))
                    .orElse(false);
            if (!equipped) return;

            // 約3秒ごとに1回、周囲の作物を成長させ、パーティクルを発生させる
            if (player.f_19797_ % 60 == 0) {
                List<BlockPos> crops = new ArrayList<>();
                BlockPos center = player.m_20183_();

                // 水平範囲±5、垂直範囲±2のブロックをスキャン
                for (BlockPos pos : BlockPos.m_121940_(center.m_7918_(-5, -2, -5), center.m_7918_(5, 2, 5))) {
                    BlockState state = player.m_9236_().m_8055_(pos);
                    // Only crops for which m_52307_ is false are collected, so the others are
                    // never picked.
                    if (state.m_60734_() instanceof CropBlock crop && !crop.m_52307_(state)) {
                        crops.add(pos.m_7949_());
                    }
                }

                // ランダムで1つ選んで成長させる
                if (!crops.isEmpty()) {
                    BlockPos target = crops.get(player.m_217043_().m_188503_(crops.size()));
                    BlockState state = player.m_9236_().m_8055_(target);
                    // The block is read and checked again because the scan kept only positions.
                    if (state.m_60734_() instanceof CropBlock crop) {
                        // Two steps up, capped at m_7419_(). With a cap of 7, age 4 becomes 6 and
                        // age 6 becomes 7.
                        int newAge = Math.min(crop.m_52305_(state) + 2, crop.m_7419_());
                        player.m_9236_().m_7731_(target, crop.m_52289_(newAge), 3);

                        // パーティクルを発生
                        player.m_284548_().m_8767_(
                                ParticleTypes.f_123748_,
                                target.m_123341_() + 0.5, target.m_123342_() + 0.8, target.m_123343_() + 0.5,
                                8, 0.3, 0.3, 0.3, 0.0
                        );
                    }
                }
            }

            // 10秒ごとに1回、体力を回復させる
            if (player.f_19797_ % 200 == 0 && player.m_21223_() < player.m_21233_()) {
                player.m_5634_(1.0f);
            }
        }
    }
}
