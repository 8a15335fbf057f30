/*
 * Converts one held item into a magatama when a player interacts with a block whose state matches
 * Blocks.f_50623_. An Items.f_42534_ stack yields a ruri magatama and a hisui raw stack yields a
 * hisui magatama. Any other item leaves the event alone.
 */
package com.norvavel.rtmod.events;

import com.norvavel.rtmod.ModItems;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.block.Blocks;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "rtmod", bus = Mod.EventBusSubscriber.Bus.FORGE)
public class GrindstoneInteractEvents {

    @SubscribeEvent
    public static void onRightClickBlock(PlayerInteractEvent.RightClickBlock event) {
        if (event.getLevel().m_5776_()) return;
        // Limits the conversion to the main-hand event, so the off-hand pass of the same click
        // does nothing.
        if (event.getHand() != InteractionHand.MAIN_HAND) return;
        if (!event.getLevel().m_8055_(event.getPos()).m_60713_(Blocks.f_50623_)) return;

        Player player = event.getEntity();
        ItemStack heldItem = player.m_21205_();

        ItemStack result;
        if (heldItem.m_150930_(Items.f_42534_)) {
            result = new ItemStack(ModItems.RURI_MAGATAMA.get());
        } else if (heldItem.m_150930_(ModItems.HISUI_RAW.get())) {
            result = new ItemStack(ModItems.HISUI_MAGATAMA.get());
        } else {
            return;
        }

        if (!player.m_150110_().f_35937_) {
            heldItem.m_41774_(1);
        }

        // When m_36054_ returns false, the result is handed to m_36176_ instead.
        if (!player.m_150109_().m_36054_(result)) {
            player.m_36176_(result, false);
        }

        // Cancelling with SUCCESS stops the block's own interaction from running after the
        // conversion.
        event.setCanceled(true);
        event.setCancellationResult(InteractionResult.SUCCESS);
    }
}
