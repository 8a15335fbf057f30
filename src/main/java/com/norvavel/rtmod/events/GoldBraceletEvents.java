/*
 * Multiplies the break speed by 1.3 for any player whose Curios inventory holds the gold bracelet,
 * so a speed of 10 becomes 13. It starts from getNewSpeed, so it builds on any speed already set,
 * and players without the bracelet or a Curios inventory are left unchanged.
 */
package com.norvavel.rtmod.events;

import com.norvavel.rtmod.ModItems;

import net.minecraft.world.entity.player.Player;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

import top.theillusivec4.curios.api.CuriosApi;

@Mod.EventBusSubscriber(modid = "rtmod")
public class GoldBraceletEvents {

    // 装備者の採掘速度を上げる
    @SubscribeEvent
    public static void onBreakSpeed(PlayerEvent.BreakSpeed event) {
        Player player = event.getEntity();
        CuriosApi.getCuriosInventory(player).ifPresent(inv -> {
            if (inv.findFirstCurio(ModItems.GOLD_BRACELET.get()).isPresent()) {
                event.setNewSpeed(event.getNewSpeed() * 1.3f);
            }
        });
    }
}
