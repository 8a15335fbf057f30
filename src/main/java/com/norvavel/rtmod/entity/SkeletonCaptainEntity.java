/*
 * Melee skeleton that follows each successful hit with a delayed second hit on the same target.
 * m_7327_ runs the vanilla attack and, on the server, arms two fields with a 6-tick countdown and
 * the target's entity id. m_8119_ counts that down each tick and, at zero, looks the target up
 * again, checks that it is alive and close, and deals half the attack-damage attribute. m_6518_
 * replaces the spawn gear, and m_8099_ replaces the inherited AI with melee-only goals.
 */
package com.norvavel.rtmod.entity;

import javax.annotation.Nullable;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.SpawnGroupData;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.FloatGoal;
import net.minecraft.world.entity.ai.goal.LookAtPlayerGoal;
import net.minecraft.world.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.world.entity.ai.goal.RandomLookAroundGoal;
import net.minecraft.world.entity.ai.goal.RandomStrollGoal;
import net.minecraft.world.entity.ai.goal.target.HurtByTargetGoal;
import net.minecraft.world.entity.ai.goal.target.NearestAttackableTargetGoal;
import net.minecraft.world.entity.monster.Skeleton;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.ServerLevelAccessor;

public class SkeletonCaptainEntity extends Skeleton {

    // 第二下的补击控制——用 tick + 目标 ID
    private int secondHitDelay = 0;
    /**
     * -1 means no follow-up is pending. It is set together with secondHitDelay, and clearSecondHit
     * resets both.
     */
    private int secondHitTargetId = -1;

    public SkeletonCaptainEntity(EntityType<? extends Skeleton> type, Level level) {
        super(type, level);
    }

    /**
     * Base values are 40 health, 9 damage, 0.28 speed and 24 for the last attribute, each above
     * the soldier's 20, 6, 0.25 and 16.
     */
    public static AttributeSupplier.Builder m_32166_() {
        return Mob.m_21552_()
                .m_22268_(Attributes.f_22276_, 40.0D)        // 血量更高
                .m_22268_(Attributes.f_22281_, 9.0D)      // 每下 9 点基础伤害
                .m_22268_(Attributes.f_22279_, 0.28D)    // 稍快
                .m_22268_(Attributes.f_22277_, 24.0D);
    }

    @Override
    protected void m_8099_() {
        // Both selectors are emptied with an always-true predicate before goals are added, so
        // nothing inherited from Skeleton stays active. Lower numbers take priority, so
        // HurtByTargetGoal at 1 wins over player targeting at 2.
        this.f_21345_.m_262460_(goal -> true);
        this.f_21346_.m_262460_(goal -> true);

        this.f_21345_.m_25352_(0, new FloatGoal(this));
        this.f_21345_.m_25352_(2, new MeleeAttackGoal(this, 1.0D, false));
        this.f_21345_.m_25352_(5, new RandomStrollGoal(this, 1.0D));
        this.f_21345_.m_25352_(6, new LookAtPlayerGoal(this, Player.class, 8.0F));
        this.f_21345_.m_25352_(7, new RandomLookAroundGoal(this));

        this.f_21346_.m_25352_(1, new HurtByTargetGoal(this));
        this.f_21346_.m_25352_(2, new NearestAttackableTargetGoal<>(this, Player.class, true));
    }

    @Override
    protected boolean m_21527_() {
        return false;
    }

    @Nullable
    @Override
    public SpawnGroupData m_6518_(ServerLevelAccessor level, DifficultyInstance difficulty,
                                        MobSpawnType spawnType, @Nullable SpawnGroupData spawnGroupData,
                                        @Nullable CompoundTag compoundTag) {
        // Super runs first so the gear set below overwrites whatever the parent chose; its return
        // value is passed back untouched.
        SpawnGroupData result = super.m_6518_(level, difficulty, spawnType, spawnGroupData, compoundTag);

        this.m_8061_(EquipmentSlot.MAINHAND, new ItemStack(Items.f_42383_));
        this.m_8061_(EquipmentSlot.OFFHAND, new ItemStack(Items.f_42383_));
        // The head slot is explicitly set to ItemStack.f_41583_ instead of being left alone, and
        // it is not given a drop chance below.
        this.m_8061_(EquipmentSlot.HEAD, ItemStack.f_41583_);
        this.m_8061_(EquipmentSlot.CHEST, new ItemStack(Items.f_42469_));
        this.m_8061_(EquipmentSlot.LEGS, new ItemStack(Items.f_42470_));
        this.m_8061_(EquipmentSlot.FEET, new ItemStack(Items.f_42471_));

        // 身上装备掉落率 2.5%
        this.m_21409_(EquipmentSlot.MAINHAND, 0.025F);
        this.m_21409_(EquipmentSlot.OFFHAND, 0.025F);
        this.m_21409_(EquipmentSlot.CHEST, 0.025F);
        this.m_21409_(EquipmentSlot.LEGS, 0.025F);
        this.m_21409_(EquipmentSlot.FEET, 0.025F);

        return result;
    }

    /**
     * 重写攻击：
     * - 第一下使用原版攻击逻辑
     * - 第一下成功 → 6 tick 后（约 0.3s）给同一目标 补一下 50% 伤害
     */
    @Override
    public boolean m_7327_(Entity target) {
        // 原版近战攻击（第一下）
        boolean first = super.m_7327_(target);

        // Only a successful first hit on the server arms the follow-up. A new hit while one is
        // pending overwrites the target and restarts the countdown at 6.
        if (!this.m_9236_().f_46443_ && first) {
            if (target instanceof LivingEntity living) {
                // 延迟 6 tick，约 0.3 秒后补刀
                this.secondHitDelay = 6;
                // Stores the id rather than the entity, so the tick handler re-resolves it and
                // copes with a target that has left the level.
                this.secondHitTargetId = living.m_19879_();

                // 播放一个挥手动作（有助于客户端看到攻击表现）
                this.m_6674_(InteractionHand.MAIN_HAND);
            }
        }

        return first;
    }

    @Override
    public void m_8119_() {
        super.m_8119_();

        if (!this.m_9236_().f_46443_) {
            // Trace: armed at 6, successive ticks take it 6→5→…→1→0, so the follow-up fires on the
            // sixth server tick after the hit. Ticks that leave it still positive return early.
            if (secondHitDelay <= 0) {
                return;
            }
            secondHitDelay--;

            if (secondHitDelay > 0) {
                return;
            }

            // 延迟到了，进行第二次补击
            if (this.m_9236_() instanceof ServerLevel serverLevel) {
                // If the lookup yields no LivingEntity, the block is skipped and the state is
                // still cleared below.
                Entity entity = serverLevel.m_6815_(secondHitTargetId);

                // 找不到目标 / 已死亡 / 跑太远（平方距离大于 12.25，即 3.5 格）就直接取消
                if (entity instanceof LivingEntity living) {
                    if (!living.m_6084_() ||
                            this.m_20280_(living) > 12.25D) {
                        clearSecondHit();
                        return;
                    }

                    // 播放第二次攻击动作
                    this.m_6674_(InteractionHand.OFF_HAND);

                    // 躲过无敌帧，强制再打一刀
                    living.f_19802_ = 0;

                    // 50% 伤害
                    float secondDamage = (float) this.m_21133_(Attributes.f_22281_) * 0.5F;

                    // With the base 9 attack damage this deals 9 × 0.5 = 4.5. Modifiers on the
                    // attribute scale it the same way.
                    living.m_6469_(this.m_269291_().m_269333_(this), secondDamage);
                }
            }

            // Reached after a follow-up, after a failed lookup, or when the level is not a
            // ServerLevel, so each arming produces at most one follow-up.
            clearSecondHit();
        }
    }

    /**
     * Resets both fields together, so m_8119_ returns early from the next tick on.
     */
    private void clearSecondHit() {
        this.secondHitDelay = 0;
        this.secondHitTargetId = -1;
    }
}
