/*
 * Checks the two skeleton entities end to end: the soldier's attributes, goals and spawn
 * equipment; the natural spawn rule that adds at most one captain per group; the captain's stats,
 * gear and follow-up strike; the spawn eggs and captain texture; and the greatsword's main-hand
 * changes. Entities are created from the ModEntities types, positioned and added to the test
 * level. Captains are found by searching a box grown by 64 around the player.
 */
package com.norvavel.rtmod;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.norvavel.rtmod.entity.ModEntities;
import com.norvavel.rtmod.entity.SkeletonCaptainEntity;
import com.norvavel.rtmod.entity.SkeletonSoldierEntity;
import com.norvavel.rtmod.item.ModToolTiers;

import java.util.List;

import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.EntityRenderers;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.SpawnGroupData;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.GoalSelector;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraftforge.common.ForgeSpawnEggItem;

import org.junit.jupiter.api.Test;

class SkeletonTest {
    private final ServerLevel level = Worlds.level(1);
    private final ServerPlayer player = Worlds.player(level);

    private static String goals(GoalSelector selector) {
        // Renders each goal as its priority and simple class name in the selector's order, so the
        // string comparisons below fix both priorities and ordering.
        return selector.getAvailableGoals().stream().map(g -> g.priority() + " " + g.goal().getClass().getSimpleName()).toList().toString();
    }

    private List<SkeletonCaptainEntity> captains() {
        return level.m_45976_(SkeletonCaptainEntity.class, player.m_20191_().m_82400_(64));
    }

    private SkeletonSoldierEntity soldier(long seed) {
        SkeletonSoldierEntity soldier = ModEntities.SKELETON_SOLDIER.get().m_20615_(level);
        soldier.setPos(10, 64, 10);
        // The entity's random is seeded before it is added and before spawn finalisation, so spawn
        // rolls such as the captain chance repeat for each seed.
        soldier.m_217043_().setSeed(seed);
        level.m_7967_(soldier);
        return soldier;
    }

    private static Item held(Mob mob, EquipmentSlot slot) {
        return mob.getItemBySlot(slot).getItem();
    }

    @Test
    void aSoldierHasItsStatsGoalsAndEquipment() {
        SkeletonSoldierEntity soldier = soldier(8000024);
        assertEquals(List.of(20.0, 6.0, 0.25, 16.0), List.of(soldier.m_21133_(Attributes.f_22276_), soldier.m_21133_(Attributes.f_22281_),
                soldier.m_21133_(Attributes.f_22279_), soldier.m_21133_(Attributes.f_22277_)));
        assertEquals("[0 FloatGoal, 2 MeleeAttackGoal, 5 RandomStrollGoal, 6 LookAtPlayerGoal, 7 RandomLookAroundGoal]", goals(soldier.f_21345_));
        assertEquals("[1 HurtByTargetGoal, 2 NearestAttackableTargetGoal]", goals(soldier.f_21346_));
        // A spawn-egg spawn must fill the main hand and head and set a head drop chance of 0.025.
        // It must bring no captain, even with seed 8000024, which does bring one for NATURAL
        // spawns.
        soldier.m_6518_(level, new DifficultyInstance(), MobSpawnType.SPAWN_EGG, null, null);
        assertEquals(Items.f_42383_, held(soldier, EquipmentSlot.MAINHAND));
        assertEquals(Items.f_42468_, held(soldier, EquipmentSlot.HEAD));
        assertEquals(0.025F, soldier.getDropChance(EquipmentSlot.HEAD));
        assertEquals(List.of(), captains());
    }

    @Test
    void aNaturalGroupRollsOnceAndBringsAtMostOneCaptain() {
        // The biome modifier data read from the server must name the soldier type in its spawners
        // entry.
        var spawns = player.f_8924_.readJson("forge/biome_modifier").get(new ResourceLocation("rtmod", "spawn_skeleton_soldiers"));
        assertEquals("rtmod:skeleton_soldier", spawns.getAsJsonObject("spawners").get("type").getAsString());
        SkeletonSoldierEntity first = soldier(8000024);
        SpawnGroupData group = first.m_6518_(level, new DifficultyInstance(), MobSpawnType.NATURAL, null, null);
        // The second soldier receives the group data returned by the first. Even with the same
        // winning seed it adds no captain, so the roll happens once per group.
        soldier(8000024).m_6518_(level, new DifficultyInstance(), MobSpawnType.NATURAL, group, null);
        SkeletonCaptainEntity captain = captains().get(0);
        assertEquals(1, captains().size());
        assertTrue(captain.m_20280_(first) < 2 && Math.abs(captain.m_20186_() - first.m_20186_()) < 1e-9);
        assertEquals(Items.f_42383_, held(captain, EquipmentSlot.OFFHAND));
        // Seed 1 with no group data brings no captain, so the count stays at 1.
        soldier(1).m_6518_(level, new DifficultyInstance(), MobSpawnType.NATURAL, null, null);
        assertEquals(1, captains().size());
    }

    private SkeletonCaptainEntity captainBeside() {
        SkeletonCaptainEntity captain = ModEntities.SKELETON_CAPTAIN.get().m_20615_(level);
        captain.setPos(1, 64, 0);
        level.m_7967_(captain);
        return captain;
    }

    @Test
    void aCaptainIsEquippedAndStrikesAgainSixTicksAfterALandedHit() {
        SkeletonCaptainEntity captain = captainBeside();
        assertEquals(40, captain.m_21233_());
        assertEquals(9, captain.m_21133_(Attributes.f_22281_));
        // The landed hit leaves the player at 11, and five level ticks change nothing. The sixth
        // tick deals the follow-up of 4.5, giving 11 − 4.5 = 6.5.
        assertTrue(captain.m_7327_(player));
        assertEquals(11, player.m_21223_());
        for (int tick = 0; tick < 5; tick++) {
            level.tick();
        }
        assertEquals(11, player.m_21223_());
        level.tick();
        assertEquals(6.5, player.m_21223_(), 1e-6);
        // NATURAL finalisation fills both hands and the chest, legs and feet slots, and leaves the
        // head slot empty.
        captain.m_6518_(level, new DifficultyInstance(), MobSpawnType.NATURAL, null, null);
        assertEquals(List.of(Items.f_42383_, Items.f_42383_, Items.f_42469_, Items.f_42470_, Items.f_42471_),
                List.of(held(captain, EquipmentSlot.MAINHAND), held(captain, EquipmentSlot.OFFHAND), held(captain, EquipmentSlot.CHEST),
                        held(captain, EquipmentSlot.LEGS), held(captain, EquipmentSlot.FEET)));
        assertTrue(captain.getItemBySlot(EquipmentSlot.HEAD).isEmpty());
    }

    @Test
    void aCaptainDoesNotStrikeAgainATargetThatMovedAway() {
        assertTrue(captainBeside().m_7327_(player));
        // After the player moves to x 5, four blocks from the captain at x 1, ten ticks pass with
        // health still at 11, so the delayed strike does not land at that range.
        player.setPos(5, 64, 0);
        for (int tick = 0; tick < 10; tick++) {
            level.tick();
        }
        assertEquals(11, player.m_21223_());
    }

    @Test
    void spawnEggsAndRenderersResolveToTheSkeletons() {
        // Passing null for the tag must still resolve each egg to its own skeleton type.
        assertEquals(ModEntities.SKELETON_SOLDIER.get(), ((ForgeSpawnEggItem) ModItems.SKELETON_SOLDIER_SPAWN_EGG.get()).getType(null));
        assertEquals(ModEntities.SKELETON_CAPTAIN.get(), ((ForgeSpawnEggItem) ModItems.SKELETON_CAPTAIN_SPAWN_EGG.get()).getType(null));
        @SuppressWarnings("unchecked")
        var renderer = (EntityRenderer<SkeletonCaptainEntity>) EntityRenderers.createEntityRenderers(new EntityRendererProvider.Context())
                .get(ModEntities.SKELETON_CAPTAIN.get());
        ResourceLocation texture = renderer.m_5478_(captainBeside());
        assertEquals(new ResourceLocation("rtmod", "textures/entity/skeleton_captain.png"), texture);
        assertNotNull(getClass().getResource("/assets/rtmod/" + texture.getPath()));
    }

    @Test
    void theGreatswordInTheMainHandChangesDamageKnockbackAndSpeed() {
        player.m_8061_(EquipmentSlot.MAINHAND, Worlds.stack(ModItems.IRON_BONE_GREATSWORD));
        Worlds.tick(player, 1);
        // The expected value is 1 + 9 + 5 = 15. The third attribute drops to 0.09, which is 0.01
        // below the 0.1 baseline.
        assertEquals(1 + 9 + 5, player.m_21133_(Attributes.f_22281_), 1e-9);
        assertEquals(1, player.m_21133_(Attributes.f_22282_), 1e-9);
        assertEquals(0.09, player.m_21133_(Attributes.f_22279_), 1e-9);
        // The tier's m_6282_ predicate must accept an iron bone stack and reject the other item.
        assertTrue(ModToolTiers.IRON_BONE.m_6282_().test(Worlds.stack(ModItems.IRON_BONE)));
        assertEquals(false, ModToolTiers.IRON_BONE.m_6282_().test(new ItemStack(Items.f_42383_)));
    }
}
