/*
 * A Curios "artifact" that, each tick it is worn by a player on the server side of the level
 * check, may debuff nearby hostile mobs. It runs only when the player's f_19797_ counter is a
 * multiple of 40. It then collects every living Mob that implements Enemy within 7 blocks of the
 * player's box and gives each two level-0 effects lasting 40 ticks.
 */
package com.norvavel.rtmod.item;

import java.util.List;

import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.monster.Enemy;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.phys.AABB;

import top.theillusivec4.curios.api.SlotContext;
import top.theillusivec4.curios.api.type.capability.ICurioItem;

/**
 * 白金防御核心：
 * - 放入神器饰品槽时生效
 * - 每2秒对7格范围内敌对生物施加虚弱和缓慢（2秒）
 */
public class PlatinumDefenseCoreItem extends Item implements ICurioItem {
    /**
     * Added to each side of the player's bounding box, so the search box is 14 blocks wider than
     * the player on every axis.
     */
    private static final double EFFECT_RANGE = 7.0;
    private static final int ACTIVATION_INTERVAL = 40;
    /**
     * Equal to ACTIVATION_INTERVAL, so the effects are renewed at about the moment they would run
     * out.
     */
    private static final int EFFECT_DURATION = 40;

    public PlatinumDefenseCoreItem(Properties pProperties) {
        super(pProperties);
    }

    @Override
    public void curioTick(SlotContext slotContext, ItemStack stack) {
        // Curios can tick this on any wearing entity; non-players return before any work is done.
        if (!(slotContext.entity() instanceof Player player)) {
            return;
        }
        if (player.m_9236_().m_5776_()) {
            return;
        }

        // 控制触发频率：每2秒生效
        if (player.f_19797_ % ACTIVATION_INTERVAL != 0) {
            return;
        }

        AABB searchArea = player.m_20191_().m_82400_(EFFECT_RANGE);
        // The predicate keeps only mobs that implement Enemy and pass m_6084_; other mobs in the
        // box are ignored.
        List<Mob> nearbyEnemies = player.m_9236_().m_6443_(
                Mob.class,
                searchArea,
                mob -> mob instanceof Enemy && mob.m_6084_()
        );

        for (Mob enemy : nearbyEnemies) {
            // Amplifier 0 is the lowest level; the flags mark the effect as not ambient, with
            // particles and icon shown.
            enemy.m_7292_(new MobEffectInstance(MobEffects.f_19613_, EFFECT_DURATION, 0, false, true, true));
            enemy.m_7292_(new MobEffectInstance(MobEffects.f_19597_, EFFECT_DURATION, 0, false, true, true));
        }
    }

    @Override
    public boolean canEquip(SlotContext slotContext, ItemStack stack) {
        return slotContext.identifier().equals("artifact");
    }
}
