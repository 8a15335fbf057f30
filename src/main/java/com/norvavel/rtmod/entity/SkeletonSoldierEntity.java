/*
 * Melee skeleton spawned in groups, where a single random roll decides whether the group gets one
 * captain. m_6518_ reuses the SoldierGroupData returned for an earlier member or creates one with
 * a 25% roll, equips the soldier, and on a natural spawn calls spawnLeader once per group. It
 * returns that same object so the next member sees leaderSpawned. spawnLeader builds a
 * SkeletonCaptainEntity near the soldier, finalizes it and adds it to the level.
 */
package com.norvavel.rtmod.entity;

import javax.annotation.Nullable;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.EquipmentSlot;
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

public class SkeletonSoldierEntity extends Skeleton {

    // 把「这波你是普通兵还是带队长的兵」这个信息带到 finalizeSpawn 里
    private static class SoldierGroupData implements SpawnGroupData {
        /**
         * Rolled once, when the group's first soldier finalizes, and never changed afterwards.
         */
        private final boolean shouldSpawnLeader;
        /**
         * Flips to true once the captain step has run, so later members of the same group skip it.
         */
        private boolean leaderSpawned;

        private SoldierGroupData(boolean shouldSpawnLeader) {
            this.shouldSpawnLeader = shouldSpawnLeader;
            this.leaderSpawned = false;
        }
    }

    public SkeletonSoldierEntity(EntityType<? extends Skeleton> type, Level level) {
        super(type, level);
    }

    /**
     * Weaker than the captain's builder: 20 health, 6 damage, 0.25 speed and 16 for the last
     * attribute.
     */
    public static AttributeSupplier.Builder m_32166_() {
        return Mob.m_21552_()
                .m_22268_(Attributes.f_22276_, 20.0D)
                .m_22268_(Attributes.f_22281_, 6.0D)
                .m_22268_(Attributes.f_22279_, 0.25D)
                .m_22268_(Attributes.f_22277_, 16.0D);
    }

    @Override
    protected void m_8099_() {
        this.f_21345_.m_262460_(goal -> true); // 清空已有目标
        this.f_21346_.m_262460_(goal -> true);

        // Goal layout and priorities match SkeletonCaptainEntity exactly; only attributes and gear
        // tell the two apart.
        this.f_21345_.m_25352_(0, new FloatGoal(this));
        this.f_21345_.m_25352_(2, new MeleeAttackGoal(this, 1.0D, false));
        this.f_21345_.m_25352_(5, new RandomStrollGoal(this, 1.0D));
        this.f_21345_.m_25352_(6, new LookAtPlayerGoal(this, Player.class, 8.0F));
        this.f_21345_.m_25352_(7, new RandomLookAroundGoal(this));

        this.f_21346_.m_25352_(1, new HurtByTargetGoal(this));
        this.f_21346_.m_25352_(2, new NearestAttackableTargetGoal<>(this, Player.class, true));
    }

    @Nullable
    @Override
    public SpawnGroupData m_6518_(ServerLevelAccessor level, DifficultyInstance difficulty,
                                        MobSpawnType spawnType, @Nullable SpawnGroupData spawnGroupData,
                                        @Nullable CompoundTag compoundTag) {
        SpawnGroupData result = super.m_6518_(level, difficulty, spawnType, spawnGroupData, compoundTag);

        // Example: a first roll of 0.1 is below 0.25, so the group gets a captain. A roll of 0.6
        // means no captain for any soldier in that group.
        SoldierGroupData soldierGroupData;
        // Matches only when the spawner feeds the returned data into the next mob's finalizeSpawn
        // and super hands it back. Otherwise each soldier rolls on its own.
        if (result instanceof SoldierGroupData existingData) {
            soldierGroupData = existingData;         // 继续在同一波里
        } else {
            // 这是「一整波」里第一只生成的小兵：我在这里掷一次骰子
            // 假设：25% 几率这一波有一个队长
            soldierGroupData = new SoldierGroupData(this.m_217043_().m_188501_() < 0.25F);
        }

        // 给这只兵装备：铁剑 + 铁头盔（可调）
        this.m_8061_(EquipmentSlot.MAINHAND, new ItemStack(Items.f_42383_));
        // Only the mainhand and head slots are overwritten; other slots keep what super assigned.
        this.m_8061_(EquipmentSlot.HEAD, new ItemStack(Items.f_42468_));

        // 身上装备掉落率 2.5%
        this.m_21409_(EquipmentSlot.MAINHAND, 0.025F);
        this.m_21409_(EquipmentSlot.HEAD, 0.025F);

        // 只在自然生成时在本体周围生成一只队长
        if (spawnType == MobSpawnType.NATURAL
                && soldierGroupData.shouldSpawnLeader
                && !soldierGroupData.leaderSpawned) {

            // level.m_6018_() supplies the ServerLevel used to create and add the captain, while
            // the accessor passes through to the captain's own finalizeSpawn.
            spawnLeader(level.m_6018_(), level, difficulty);

            // Marking the group here stops any later NATURAL soldier in it from spawning a second
            // captain.
            soldierGroupData.leaderSpawned = true;
        }

        // Returning the group object, not super's result, is what carries the roll to the next
        // soldier.
        return soldierGroupData;
    }


    private void spawnLeader(ServerLevel serverLevel, ServerLevelAccessor level, DifficultyInstance difficulty) {
        SkeletonCaptainEntity leader = ModEntities.SKELETON_CAPTAIN.get().m_20615_(serverLevel);
        // If creation yields null, nothing is spawned, though the caller still marks the group's
        // leader as spawned.
        if (leader == null) {
            return;
        }

        // 在本体周围随机偏移 2 格范围
        RandomSource random = this.m_217043_();
        // Each offset lies in [-1, 1). For example, a draw of 0.9 gives (0.9 - 0.5) * 2 = 0.8
        // blocks. The captain keeps the soldier's Y.
        double offsetX = (random.m_188500_() - 0.5D) * 2.0D;
        double offsetZ = (random.m_188500_() - 0.5D) * 2.0D;

        // Yaw is random over 0–360 degrees and pitch is 0. Position is set before finalizeSpawn
        // and before the entity is added.
        leader.m_7678_(
                this.m_20185_() + offsetX,
                this.m_20186_(),
                this.m_20189_() + offsetZ,
                random.m_188501_() * 360.0F,
                0.0F
        );

        // 让队长走一遍完整的 finalizeSpawn，自动拿铁剑、铁套
        leader.m_6518_(level, difficulty, MobSpawnType.NATURAL, null, null);

        // Added only after finalizeSpawn ran with null group data, so the captain equips its own
        // gear and never shares this soldier's group state.
        serverLevel.m_7967_(leader);
    }
}
