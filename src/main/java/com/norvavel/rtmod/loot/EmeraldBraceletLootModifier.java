/*
 * Implements a global loot modifier that applies a +1 bonus to the first dropped stack when the
 * context's block state is one of seventeen listed blocks. The odds depend on the Fortune level of
 * the tool in the context. Loot passes through unchanged when the block state or tool is absent,
 * the block is not listed, or nothing dropped. At the top tier, a further 20% roll adds a second
 * bonus and, if a server player is present, passes criterion "lucky" of rtmod:little_luck.
 */
package com.norvavel.rtmod.loot;

import com.mojang.serialization.Codec;
import com.mojang.serialization.codecs.RecordCodecBuilder;
import com.norvavel.rtmod.block.ModBlocks;

import it.unimi.dsi.fastutil.objects.ObjectArrayList;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.enchantment.EnchantmentHelper;
import net.minecraft.world.item.enchantment.Enchantments;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.storage.loot.LootContext;
import net.minecraft.world.level.storage.loot.parameters.LootContextParams;
import net.minecraft.world.level.storage.loot.predicates.LootItemCondition;
import net.minecraftforge.common.loot.IGlobalLootModifier;
import net.minecraftforge.common.loot.LootModifier;

public class EmeraldBraceletLootModifier extends LootModifier {
    /**
     * Built from codecStart alone, so serialized data holds only the loot conditions and no extra
     * fields.
     */
    public static final Codec<EmeraldBraceletLootModifier> CODEC = RecordCodecBuilder.create(inst ->
            LootModifier.codecStart(inst).apply(inst, EmeraldBraceletLootModifier::new));

    public EmeraldBraceletLootModifier(LootItemCondition[] pConditionsToApply) {
        super(pConditionsToApply);
    }

    @Override
    protected ObjectArrayList<ItemStack> doApply(ObjectArrayList<ItemStack> generatedLoot, LootContext context) {
        // Use null-safe context handling
        var serverPlayer = context.m_78936_(LootContextParams.f_81455_)
                ? (context.m_165124_(LootContextParams.f_81455_) instanceof ServerPlayer sp ? sp : null)
                : null;

        // The player is null when the entity parameter is missing or is not a ServerPlayer. A null
        // player only skips the advancement step; the loot bonus still applies.
        ServerPlayer player = null;
        if (serverPlayer instanceof ServerPlayer) {
            player = serverPlayer;
            System.out.println("プレイヤー取得成功: " + player.m_7755_().getString());
            System.out.println(player.m_8960_());
        }

        // Without a block state there is nothing to match, so the loot is returned as is.
        if (!context.m_78936_(LootContextParams.f_81461_))
            return generatedLoot;

        BlockState state = context.m_165124_(LootContextParams.f_81461_);
        // Sixteen vanilla blocks plus ModBlocks.STAR_ORE; any other state leaves the loot
        // untouched.
        if (!(state.m_60713_(Blocks.f_49997_) || state.m_60713_(Blocks.f_152469_) || state.m_60713_(Blocks.f_49996_) || state.m_60713_(Blocks.f_152468_)
                || state.m_60713_(Blocks.f_49995_) || state.m_60713_(Blocks.f_152467_) || state.m_60713_(Blocks.f_50089_) || state.m_60713_(Blocks.f_152474_)
                || state.m_60713_(Blocks.f_50264_) || state.m_60713_(Blocks.f_152479_) || state.m_60713_(Blocks.f_50173_) || state.m_60713_(Blocks.f_152473_)
                || state.m_60713_(Blocks.f_50059_) || state.m_60713_(Blocks.f_152472_) || state.m_60713_(Blocks.f_50331_) || state.m_60713_(Blocks.f_49998_)
                || state.m_60713_(ModBlocks.STAR_ORE.get())))
            return generatedLoot;

        if (!context.m_78936_(LootContextParams.f_81463_)) return generatedLoot;

        ItemStack tool = context.m_165124_(LootContextParams.f_81463_);
        // Gives 0 for a tool without Enchantments.f_44987_, which the shift below turns into tier
        // 1.
        int fortune = EnchantmentHelper.m_44843_(Enchantments.f_44987_, tool);

        // shift so that a tool without Fortune counts as level 1
        fortune++;
        // Empty loot gets no bonus, since only index 0 is changed. After the shift, no enchantment
        // (0→1) rolls 30%, level 1 (→2) rolls 50% and level 2 (→3) rolls 75%.
        if (!generatedLoot.isEmpty()) {
            if (fortune == 1) {
                if (context.m_230907_().m_188501_() < 0.30f) {
                    generatedLoot.get(0).m_41769_(1);
                    System.out.println("エメラルドボーナス +1 (30%)");
                }
            } else if (fortune == 2) {
                if (context.m_230907_().m_188501_() < 0.50f) {
                    generatedLoot.get(0).m_41769_(1);
                    System.out.println("エメラルドボーナス +1 (50%)");
                }
            } else if (fortune == 3) {
                if (context.m_230907_().m_188501_() < 0.75f) {
                    generatedLoot.get(0).m_41769_(1);
                    System.out.println("エメラルドボーナス +1 (75%)");
                }
            } else if (fortune >= 4) {
                // From 4 upward the first bonus is certain, so Fortune III gives +1 with 80% odds
                // and, through the jackpot roll, +2 with 20% odds.
                generatedLoot.get(0).m_41769_(1);
                System.out.println("エメラルドボーナス +1 (確定)");
                // 20% chance for a jackpot: add extra +1 plus grant advancement
                if (context.m_230907_().m_188501_() < 0.20f) {
                    generatedLoot.get(0).m_41769_(1);
                    System.out.println("エメラルド大当たり！ +2");
                    if (player != null) {
                        // Looked up through the player's server. A null result, such as for an
                        // unregistered id, skips the criterion call.
                        var advancement = player.f_8924_.m_129889_().m_136041_(new ResourceLocation("rtmod", "little_luck"));
                        System.out.println("advancement = " + advancement);
                        if (advancement != null) {
                            player.m_8960_().m_135988_(advancement, "lucky");
                            System.out.println("進捗解除！");
                        }
                    }
                }
            }
        }

        // The same list is returned on every path, whether or not it was changed in place.
        return generatedLoot;
    }

    @Override
    public Codec<? extends IGlobalLootModifier> codec() {
        // Returns the static codec built from codecStart.
        return CODEC;
    }
}
