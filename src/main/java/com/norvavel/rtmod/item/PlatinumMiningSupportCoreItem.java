/*
 * A Curios "artifact" that, each tick it is worn by a player and the level check passes, pulls
 * nearby dropped items toward a point half a block above the player. It gathers ItemEntity
 * instances within 6 blocks of the player's box and blends a fixed pull into each one's current
 * motion.
 */
package com.norvavel.rtmod.item;

import java.util.List;

import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

import top.theillusivec4.curios.api.SlotContext;
import top.theillusivec4.curios.api.type.capability.ICurioItem;

/**
 * 白金开采之助核心：
 * - 放入神器饰品槽生效
 * - 生效范围：玩家周围6格
 */
public class PlatinumMiningSupportCoreItem extends Item implements ICurioItem {
    private static final double SEARCH_RANGE = 6.0;
    /**
     * Size of the pull added each tick; with the 0.8 carry-over below, an item steered the same
     * way only by this pull tends toward 0.08 / (1 - 0.8) = 0.4 per tick.
     */
    private static final double PULL_SPEED = 0.08;

    public PlatinumMiningSupportCoreItem(Properties pProperties) {
        super(pProperties);
    }

    @Override
    public void curioTick(SlotContext slotContext, ItemStack stack) {
        // Only players run the pull; other entities wearing the item return at once.
        if (!(slotContext.entity() instanceof Player player)) {
            return;
        }
        if (player.m_9236_().m_5776_()) {
            return;
        }

        AABB searchArea = player.m_20191_().m_82400_(SEARCH_RANGE);
        List<ItemEntity> nearbyItems = player.m_9236_().m_45976_(ItemEntity.class, searchArea);
        // The target is raised 0.5 above the player's position.
        Vec3 targetPosition = player.m_20182_().m_82520_(0.0, 0.5, 0.0);

        for (ItemEntity itemEntity : nearbyItems) {
            // Items for which m_213877_ is true are skipped and keep their motion.
            if (itemEntity.m_213877_()) {
                continue;
            }

            Vec3 direction = targetPosition.m_82546_(itemEntity.m_20182_());
            // Offsets whose m_82556_ is below 0.25 get no pull, so items already at the target are
            // left alone.
            if (direction.m_82556_() < 0.25) {
                continue;
            }

            Vec3 pullMovement = direction.m_82541_().m_82490_(PULL_SPEED);
            Vec3 currentMovement = itemEntity.m_20184_();
            // New motion is 0.8 times the current motion plus the pull: an item at rest gets 0.08
            // toward the target, one already moving at 0.4 that way keeps 0.32 + 0.08 = 0.4.
            itemEntity.m_20256_(currentMovement.m_82490_(0.8).m_82549_(pullMovement));
            // Set after every motion change made here, right after m_20256_.
            itemEntity.f_19812_ = true;
        }
    }

    @Override
    public boolean canEquip(SlotContext slotContext, ItemStack stack) {
        // Exact match on "artifact"; other slots refuse the item.
        return slotContext.identifier().equals("artifact");
    }
}
