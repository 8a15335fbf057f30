/*
 * Adds one level of Enchantments.f_44954_ to a used item that matches Items.f_42523_ while the
 * player has the fishhook necklace equipped, and later writes the earlier enchantments back. The
 * use handler copies the item's enchantment map, writes a boosted copy onto the stack and keeps
 * the first copy in PENDING_RESTORE under the player's UUID. The END phase of a later tick, a
 * logout or another use takes that entry out through restorePending, the only place a snapshot is
 * applied.
 */
package com.norvavel.rtmod.events;

import com.norvavel.rtmod.ModItems;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.EnchantmentHelper;
import net.minecraft.world.item.enchantment.Enchantments;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

import top.theillusivec4.curios.api.CuriosApi;

@Mod.EventBusSubscriber(modid = "rtmod")
public class FishhookNecklaceEvents {

    /**
     * One entry per player UUID. A second use before the next tick-end restore first writes the
     * earlier entry back.
     */
    private static final Map<UUID, RestoreData> PENDING_RESTORE = new HashMap<>();

    @SubscribeEvent
    public static void onUseFishingRod(PlayerInteractEvent.RightClickItem event) {
        if (event.getLevel().m_5776_()) return;

        Player player = event.getEntity();
        ItemStack fishingRod = event.getItemStack();
        if (!fishingRod.m_150930_(Items.f_42523_)) return;

        boolean equipped = CuriosApi.getCuriosInventory(player)
                .map(inv -> inv.isEquipped(ModItems.FISHHOOK_NECKLACE.get()))
                .orElse(false);
        if (!equipped) return;

        // This restore runs first so that the snapshot below holds the item's real enchantments.
        // Without it, two uses before a restore would snapshot an already boosted map, and the
        // extra level would stay.
        restorePending(player.m_20148_());

        Map<Enchantment, Integer> originalEnchantments = new HashMap<>(EnchantmentHelper.m_44831_(fishingRod));
        Map<Enchantment, Integer> temporaryEnchantments = new HashMap<>(originalEnchantments);
        int currentLure = temporaryEnchantments.getOrDefault(Enchantments.f_44954_, 0);
        // With no existing level the result is 1, and an existing level 3 becomes 4.
        temporaryEnchantments.put(Enchantments.f_44954_, currentLure + 1);
        EnchantmentHelper.m_44865_(temporaryEnchantments, fishingRod);

        PENDING_RESTORE.put(player.m_20148_(), new RestoreData(fishingRod, originalEnchantments));
    }

    @SubscribeEvent
    public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
        // Only the END phase restores, so the boost set during a use lasts until the END phase of
        // a later tick for that player.
        if (event.phase != TickEvent.Phase.END || event.player.m_9236_().m_5776_()) {
            return;
        }

        restorePending(event.player.m_20148_());
    }

    @SubscribeEvent
    public static void onPlayerLoggedOut(PlayerEvent.PlayerLoggedOutEvent event) {
        // Takes the entry out on logout, so the boosted level is not left on the item once the
        // player is gone.
        restorePending(event.getEntity().m_20148_());
    }

    // Removed, so each snapshot is written back once: at the END phase, on the next use, or at logout.
    private static void restorePending(UUID playerId) {
        RestoreData data = PENDING_RESTORE.remove(playerId);
        if (data != null) EnchantmentHelper.m_44865_(data.originalEnchantments, data.fishingRod);
    }

    /**
     * Pairs the stack that was changed with the enchantment map it had before the change.
     */
    private static class RestoreData {
        private final ItemStack fishingRod;
        private final Map<Enchantment, Integer> originalEnchantments;

        private RestoreData(ItemStack fishingRod, Map<Enchantment, Integer> originalEnchantments) {
            this.fishingRod = fishingRod;
            this.originalEnchantments = originalEnchantments;
        }
    }
}
