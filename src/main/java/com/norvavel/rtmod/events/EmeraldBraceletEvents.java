/*
 * Prints a number to standard output each time a block is broken by a player who has the emerald
 * bracelet in a Curios slot. The break event itself is never changed or cancelled.
 */
package com.norvavel.rtmod.events;

import com.norvavel.rtmod.ModItems;

import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.enchantment.Enchantments;
import net.minecraftforge.event.level.BlockEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

import top.theillusivec4.curios.api.CuriosApi;

@Mod.EventBusSubscriber(modid = "rtmod")
public class EmeraldBraceletEvents {

    // 装備中にブロックを破壊すると、メインハンドの幸運レベル+1をログに出力する
    @SubscribeEvent
    public static void onBreak(BlockEvent.BreakEvent event) {
        Player player = event.getPlayer();
        CuriosApi.getCuriosInventory(player).ifPresent(inv -> {
            if (inv.findFirstCurio(ModItems.EMERALD_BRACELET.get()).isPresent()) {
                int fortune = player.m_21205_().getEnchantmentLevel(Enchantments.f_44987_);
                // The value is the enchantment level plus one. A stack without the enchantment
                // prints 1, and level 3 prints 4.
                System.out.println("幸運レベル: " + (fortune + 1));
            }
        });
    }
}
