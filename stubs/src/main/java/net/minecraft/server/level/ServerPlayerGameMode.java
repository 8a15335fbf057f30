// Stand-in for the host, not its code.
package net.minecraft.server.level;

import it.unimi.dsi.fastutil.objects.ObjectArrayList;

import java.util.Map;

import net.minecraft.core.BlockPos;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.storage.loot.LootContext;
import net.minecraft.world.level.storage.loot.LootTable;
import net.minecraft.world.level.storage.loot.parameters.LootContextParams;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.loot.IGlobalLootModifier;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import net.minecraftforge.event.level.BlockEvent;

public class ServerPlayerGameMode {
    private final ServerPlayer player;

    ServerPlayerGameMode(ServerPlayer player) { this.player = player; }

    /** BreakEvent, then (out of creative) the block's loot table and the global loot modifiers, dropped as items. */
    public boolean destroyBlock(BlockPos pos) {
        ServerLevel level = player.m_284548_();
        BlockState state = level.m_8055_(pos);
        if (MinecraftForge.EVENT_BUS.post(new BlockEvent.BreakEvent(level, pos, state, player))) { return false; }
        level.m_7731_(pos, Blocks.AIR.m_49966_(), 3);
        LootTable table = level.getServer().getLootTable(state.m_60734_().getLootTable());
        // Unlike the game, this never checks whether the held tool can harvest the block, so loot
        // drops whatever the tool.
        if (player.m_150110_().f_35937_ || table == null) { return true; }
        LootContext context = new LootContext(level.random, Map.of(LootContextParams.f_81461_, state,
                LootContextParams.f_81463_, player.m_21205_(), LootContextParams.f_81455_, player));
        ObjectArrayList<ItemStack> loot = table.getRandomItems(context);
        for (IGlobalLootModifier modifier : level.getServer().getLootModifiers()) {
            loot = modifier.apply(loot, context);
        }
        for (ItemStack stack : loot) {
            // Each stack lands exactly at the block's center, unlike the game, which pops drops
            // with a small random offset.
            level.m_7967_(new ItemEntity(level, pos.x() + 0.5, pos.y() + 0.5, pos.z() + 0.5, stack));
        }
        return true;
    }

    /** Items of their own have no use here, so an uncancelled use passes. */
    public InteractionResult useItem(ServerPlayer player, Level level, ItemStack stack, InteractionHand hand) {
        PlayerInteractEvent.RightClickItem event = new PlayerInteractEvent.RightClickItem(player, hand);
        return MinecraftForge.EVENT_BUS.post(event) ? event.getCancellationResult() : InteractionResult.PASS;
    }

    /** Blocks have no use of their own here, so an uncancelled click passes. */
    public InteractionResult useItemOn(ServerPlayer player, Level level, ItemStack stack, InteractionHand hand, BlockPos pos) {
        PlayerInteractEvent.RightClickBlock event = new PlayerInteractEvent.RightClickBlock(player, hand, pos);
        return MinecraftForge.EVENT_BUS.post(event) ? event.getCancellationResult() : InteractionResult.PASS;
    }
}
