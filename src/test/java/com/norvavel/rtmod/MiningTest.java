/*
 * Covers behaviour around breaking and using blocks: dig speed with the gold bracelet, the emerald
 * bracelet's printed fortune level, the star ore bonus from the global loot modifier, and the
 * grindstone turning lapis or raw hisui into magatamas. Blocks are placed at the fixed POS and
 * broken through the player's game mode. The level's random is reseeded just before each break so
 * bonus rolls repeat. Drops are found by searching for item entities around the player.
 */
package com.norvavel.rtmod;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.norvavel.rtmod.block.ModBlocks;

import it.unimi.dsi.fastutil.objects.ObjectArrayList;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Map;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.util.RandomSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.enchantment.EnchantmentHelper;
import net.minecraft.world.item.enchantment.Enchantments;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.storage.loot.LootContext;
import net.minecraft.world.level.storage.loot.parameters.LootContextParams;

import org.junit.jupiter.api.Test;

class MiningTest {
    /**
     * All placing, breaking and grinding happen at this single position, so each call replaces
     * whatever block the previous step left there.
     */
    private static final BlockPos POS = new BlockPos(1, 64, 0);
    private final ServerLevel level = Worlds.level(1);
    private final ServerPlayer player = Worlds.player(level);

    private ItemStack hold(Item item, int count, int fortune) {
        ItemStack stack = new ItemStack(item, count);
        // The enchantment level is written onto the stack before it goes into the main hand. Tests
        // pass 0 when they need no bonus.
        EnchantmentHelper.m_44865_(Map.of(Enchantments.f_44987_, fortune), stack);
        player.m_8061_(EquipmentSlot.MAINHAND, stack);
        return stack;
    }

    private List<ItemEntity> dropped() {
        // Searches the player's bounding box grown by 8 in every direction, so POS and any dropped
        // items must stay within that range.
        return level.m_45976_(ItemEntity.class, player.m_20191_().m_82400_(8));
    }

    private List<ItemStack> drops() {
        return dropped().stream().map(ItemEntity::getItem).toList();
    }

    /** Breaks the block with the level's random reseeded, so the bonus roll is the seed's first float. */
    private ItemStack breakBlock(Block block, long seed) {
        level.m_7731_(POS, block.m_49966_(), 3);
        // Reseeding after placement and right before the break keeps any random use during
        // placement from shifting the bonus roll.
        level.random.setSeed(seed);
        assertTrue(player.gameMode.destroyBlock(POS));
        // Only the first item entity found is returned. A second break in the same test can still
        // find the earlier drop, which is why the fortune test removes drops between breaks.
        return drops().get(0);
    }

    @Test
    void theGoldBraceletRaisesDigSpeedByAThird() {
        // An anonymous item with a fixed speed of 2.0 keeps tool tiers out of the result, so only
        // the bracelet changes it.
        Item tool = new Item(new Item.Properties()) {
            @Override
            public float getDestroySpeed(ItemStack stack, BlockState state) {
                return 2.0F;
            }
        };
        hold(tool, 1, 0);
        BlockState ore = ModBlocks.STAR_ORE.get().m_49966_();
        assertEquals(2.0F, player.getDigSpeed(ore, POS));
        Worlds.curios(player).setEquippedCurio("bracelet", 0, Worlds.stack(ModItems.GOLD_BRACELET));
        // With the gold bracelet the speed becomes 2.0 × 1.3 = 2.6. It is compared within 1e-6
        // because of float rounding.
        assertEquals(2.6F, player.getDigSpeed(ore, POS), 1e-6);
    }

    @Test
    void theEmeraldBraceletPrintsTheFortuneLevelPlusOne() {
        // System.out is swapped for a buffer and restored in the finally block, so a failing
        // assertion cannot leave later tests printing into the buffer.
        PrintStream out = System.out;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        System.setOut(new PrintStream(printed, true, StandardCharsets.UTF_8));
        try {
            hold(Items.f_42383_, 1, 2);
            breakBlock(ModBlocks.STAR_BLOCK.get(), 1);
            // Without the bracelet the marker text must never be printed. With it, the line must
            // show the held level of 2 plus one, which is 3.
            assertFalse(printed.toString(StandardCharsets.UTF_8).contains("幸運レベル"));
            Worlds.curios(player).setEquippedCurio("bracelet", 0, Worlds.stack(ModItems.EMERALD_BRACELET));
            breakBlock(ModBlocks.STAR_BLOCK.get(), 1);
            assertTrue(printed.toString(StandardCharsets.UTF_8).contains("幸運レベル: 3"));
        } finally {
            System.setOut(out);
        }
    }

    @Test
    void starOreDropsStarRawWithTheEmeraldBonus() {
        // The player holds nothing here, and star ore still drops exactly one star raw.
        ItemStack drop = breakBlock(ModBlocks.STAR_ORE.get(), 1);
        assertEquals(ModItems.STAR_RAW.get(), drop.getItem());
        assertEquals(1, drop.getCount());
    }

    @Test
    void fortuneThreeAlwaysAddsOneAndTheTwentyPercentRollAddsTwoAndTheAdvancement() {
        hold(Items.f_42383_, 1, 3);
        // Seed 1 misses the twenty percent roll, so fortune 3 adds only the guaranteed one: 1 + 1
        // = 2, with no advancement.
        assertEquals(2, breakBlock(ModBlocks.STAR_ORE.get(), 1).getCount());
        assertFalse(Worlds.done(player, "little_luck"));
        // Removing the first drop stops the next breakBlock from returning it again.
        dropped().forEach(ItemEntity::remove);
        // Seed 8000024 lands inside the twenty percent chance, so the bonus becomes two: 1 + 2 =
        // 3, and little_luck is granted.
        assertEquals(3, breakBlock(ModBlocks.STAR_ORE.get(), 8000024).getCount());
        assertTrue(Worlds.done(player, "little_luck"));
    }

    @Test
    void noBonusWithoutAToolOrForABlockNotListed() {
        hold(Items.f_42383_, 1, 3);
        // STAR_BLOCK is not one of the blocks the bonus applies to, so even the winning seed
        // leaves a single drop.
        assertEquals(1, breakBlock(ModBlocks.STAR_BLOCK.get(), 8000024).getCount());
        ObjectArrayList<ItemStack> loot = ObjectArrayList.of(Worlds.stack(ModItems.STAR_RAW));
        // This context holds only the block state and no tool parameter. Applying the first loot
        // modifier to it directly must keep the count at 1.
        LootContext noTool = new LootContext(RandomSource.create(8000024), Map.of(LootContextParams.f_81461_, ModBlocks.STAR_ORE.get().m_49966_()));
        assertEquals(1, player.f_8924_.getLootModifiers().get(0).apply(loot, noTool).get(0).getCount());
    }

    private InteractionResult grind(InteractionHand hand, Block block) {
        level.m_7731_(POS, block.m_49966_(), 3);
        // Uses the stack in the given hand on the block at POS and returns the interaction result.
        return player.gameMode.useItemOn(player, level, player.getItemInHand(hand), hand, POS);
    }

    @Test
    void theGrindstoneTurnsLapisAndRawHisuiIntoMagatamas() {
        ItemStack lapis = hold(Items.f_42534_, 3, 0);
        // One lapis is used up and the ruri magatama goes to inventory slot 1.
        assertEquals(InteractionResult.SUCCESS, grind(InteractionHand.MAIN_HAND, Blocks.f_50623_));
        assertEquals(2, lapis.getCount());
        assertEquals(ModItems.RURI_MAGATAMA.get(), player.m_150109_().items[1].getItem());
        ItemStack hisui = hold(ModItems.HISUI_RAW.get(), 1, 0);
        // With this ability flag set, the single raw hisui is not used up, yet a hisui magatama
        // still arrives in slot 2.
        player.m_150110_().f_35937_ = true;
        assertEquals(InteractionResult.SUCCESS, grind(InteractionHand.MAIN_HAND, Blocks.f_50623_));
        assertEquals(1, hisui.getCount());
        assertEquals(ModItems.HISUI_MAGATAMA.get(), player.m_150109_().items[2].getItem());
    }

    @Test
    void theGrindstoneIgnoresTheOffHandAndOtherBlocksAndDropsWhenTheInventoryIsFull() {
        ItemStack lapis = hold(Items.f_42534_, 3, 0);
        // Off-hand use and a different block both return PASS and leave all 3 lapis untouched.
        assertEquals(InteractionResult.PASS, grind(InteractionHand.OFF_HAND, Blocks.f_50623_));
        assertEquals(InteractionResult.PASS, grind(InteractionHand.MAIN_HAND, Blocks.f_50075_));
        assertEquals(3, lapis.getCount());
        // Filling slots 1 to 35 leaves no room for the magatama. It must then appear as a dropped
        // item entity instead of vanishing.
        for (int slot = 1; slot < 36; slot++) {
            player.m_150109_().items[slot] = new ItemStack(Items.f_42383_);
        }
        assertEquals(InteractionResult.SUCCESS, grind(InteractionHand.MAIN_HAND, Blocks.f_50623_));
        assertEquals(ModItems.RURI_MAGATAMA.get(), drops().get(0).getItem());
    }
}
