/*
 * Exercises the necklaces and cores worn as curios: which slot accepts each one, the ruri
 * necklace's conditional speed, the hisui necklace's timed crop growth and healing, the fishhook
 * necklace's temporary lure, the defense core's effects on nearby enemies, and the mining core's
 * pull on items. Each test builds a fresh level, player and curios handler. Most tests use
 * Worlds.tick to run up to exactly the interval being checked.
 */
package com.norvavel.rtmod;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import com.norvavel.rtmod.entity.ModEntities;

import java.util.List;
import java.util.Map;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobCategory;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.attributes.DefaultAttributes;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.enchantment.EnchantmentHelper;
import net.minecraft.world.item.enchantment.Enchantments;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.registries.RegistryObject;

import org.junit.jupiter.api.Test;

import top.theillusivec4.curios.api.type.capability.ICuriosItemHandler;

class NecklaceAndCoreTest {
    /** A mob that is not an Enemy. */
    static class Passive extends Mob {
        /**
         * Uses the CREATURE category and does not implement Enemy, so it is the control mob the
         * defense core must skip. Its default attributes are added only inside the defense core
         * test.
         */
        static final EntityType<Passive> TYPE = EntityType.Builder.m_20704_(Passive::new, MobCategory.CREATURE).m_20712_("passive");

        Passive(EntityType<Passive> type, Level level) {
            super(type, level);
        }
    }

    private final ServerLevel level = Worlds.level(1);
    private final ServerPlayer player = Worlds.player(level);
    private final ICuriosItemHandler curios = Worlds.curios(player);

    @Test
    void necklacesGoOnlyIntoTheNecklaceSlotAndCoresOnlyIntoTheArtifactSlot() {
        Map<String, List<RegistryObject<Item>>> bySlot = Map.of(
                "necklace", List.of(ModItems.NECKLACE, ModItems.RURI_NECKLACE, ModItems.HISUI_NECKLACE, ModItems.FISHHOOK_NECKLACE),
                "artifact", List.of(ModItems.PLATINUM_DEFENSE_CORE, ModItems.PLATINUM_MINING_SUPPORT_CORE));
        // Every item is tried in all three slots and must be accepted only in its own. Slot 0 is
        // emptied after each try so the next isEquipped check sees only the new attempt.
        bySlot.forEach((slot, items) -> items.forEach(item -> {
            for (String tried : List.of("bracelet", "necklace", "artifact")) {
                curios.setEquippedCurio(tried, 0, Worlds.stack(item));
                assertEquals(tried.equals(slot), curios.isEquipped(item.get()), item.get() + " in " + tried);
                curios.setEquippedCurio(tried, 0, ItemStack.f_41583_);
            }
        }));
    }

    private double speedAfterTick() {
        Worlds.tick(player, 1);
        return player.m_21133_(Attributes.f_22279_);
    }

    @Test
    void theRuriNecklaceSpeedsUpUnderOpenSkyInClearWeather() {
        curios.setEquippedCurio("necklace", 0, Worlds.stack(ModItems.RURI_NECKLACE));
        // The baseline is 0.1, so the necklace adds 0.025 under open sky. A block placed at (0,
        // 70, 0) removes the bonus, and so does rain. Each cause is undone to show the bonus
        // returns, and unequipping drops back to 0.1.
        assertEquals(0.125, speedAfterTick(), 1e-9);
        level.m_7731_(new BlockPos(0, 70, 0), Blocks.f_50075_.m_49966_(), 3);
        assertEquals(0.1, speedAfterTick(), 1e-9);
        level.m_7731_(new BlockPos(0, 70, 0), Blocks.AIR.m_49966_(), 3);
        assertEquals(0.125, speedAfterTick(), 1e-9);
        level.setRainLevel(1);
        assertEquals(0.1, speedAfterTick(), 1e-9);
        level.setRainLevel(0);
        assertEquals(0.125, speedAfterTick(), 1e-9);
        curios.setEquippedCurio("necklace", 0, ItemStack.f_41583_);
        assertEquals(0.1, speedAfterTick(), 1e-9);
    }

    @Test
    void theHisuiNecklaceGrowsOneUnripeCropEvery60TicksAndHealsEvery200() {
        BlockPos near = new BlockPos(5, 66, -5);
        BlockPos far = new BlockPos(6, 64, 0);
        // Only near is expected to grow. far stays at age 0 for the whole run, so its position is
        // outside what the necklace reaches.
        level.m_7731_(near, Blocks.WHEAT.m_52289_(6), 3);
        level.m_7731_(far, Blocks.WHEAT.m_52289_(0), 3);
        player.setHealth(10);
        curios.setEquippedCurio("necklace", 0, Worlds.stack(ModItems.HISUI_NECKLACE));
        // After 59 ticks nothing has changed. Tick 60 raises near from 6 to 7 and sends 8
        // particles.
        Worlds.tick(player, 59);
        assertEquals(6, level.m_8055_(near).age());
        Worlds.tick(player, 1);
        assertEquals(7, level.m_8055_(near).age());
        assertEquals(8, level.particlesSent);
        // By tick 200, near is at age 7 and is not grown again, so no further particles are sent.
        // Health has risen exactly once, from 10 to 11.
        Worlds.tick(player, 140);
        assertEquals(7, level.m_8055_(near).age());
        assertEquals(0, level.m_8055_(far).age());
        assertEquals(8, level.particlesSent);
        assertEquals(11, player.m_21223_());
    }

    private int lureAfterUse(ItemStack rod) {
        // The enchantment level is read back from the same stack that was used, so the result
        // shows what the use left on it.
        player.m_8061_(EquipmentSlot.MAINHAND, rod);
        player.gameMode.useItem(player, level, rod, InteractionHand.MAIN_HAND);
        return EnchantmentHelper.m_44843_(Enchantments.f_44954_, rod);
    }

    @Test
    void theFishhookNecklaceRaisesLureUntilTheEndOfTheTick() {
        ItemStack plain = new ItemStack(Items.f_42523_);
        ItemStack lured = new ItemStack(Items.f_42523_);
        EnchantmentHelper.m_44865_(Map.of(Enchantments.f_44954_, 2), lured);
        assertEquals(0, lureAfterUse(plain));
        curios.setEquippedCurio("necklace", 0, Worlds.stack(ModItems.FISHHOOK_NECKLACE));
        // The necklace raises the plain rod to 1. A second use within the same tick still gives 1,
        // not 2, so the bonus never stacks.
        assertEquals(1, lureAfterUse(plain));
        assertEquals(1, lureAfterUse(plain));
        Worlds.tick(player, 1);
        // After the tick, the added enchantment is removed entirely, leaving an empty map rather
        // than a level of 0.
        assertEquals(Map.of(), plain.getAllEnchantments());
        // A rod that already has level 2 reads 3 after use and goes back to exactly 2 after the
        // tick.
        assertEquals(3, lureAfterUse(lured));
        Worlds.tick(player, 1);
        assertEquals(Map.of(Enchantments.f_44954_, 2), lured.getAllEnchantments());
        lureAfterUse(lured);
        // Logging out before the tick ends must also restore level 2, so the raised value is not
        // left on the stack.
        net.minecraftforge.common.MinecraftForge.EVENT_BUS.post(new net.minecraftforge.event.entity.player.PlayerEvent.PlayerLoggedOutEvent(player));
        assertEquals(Map.of(Enchantments.f_44954_, 2), lured.getAllEnchantments());
    }

    private Mob spawn(EntityType<? extends Mob> type, double x) {
        Mob mob = type.m_20615_(level);
        mob.setPos(x, 64, 0);
        level.m_7967_(mob);
        return mob;
    }

    @Test
    void theDefenseCoreWeakensAndSlowsEnemiesWithin7BlocksEvery40Ticks() {
        // putIfAbsent is used because DefaultAttributes.SUPPLIERS is static and shared, and
        // another run may already hold an entry for Passive.TYPE.
        DefaultAttributes.SUPPLIERS.putIfAbsent(Passive.TYPE, Mob.m_21552_().m_22265_());
        // Along x, the soldier at 5 is within 7 blocks and the captain at 9 is beyond them. The
        // passive mob at 3 is close but is not an enemy.
        Mob near = spawn(ModEntities.SKELETON_SOLDIER.get(), 5);
        Mob far = spawn(ModEntities.SKELETON_CAPTAIN.get(), 9);
        Mob passive = spawn(Passive.TYPE, 3);
        curios.setEquippedCurio("artifact", 0, Worlds.stack(ModItems.PLATINUM_DEFENSE_CORE));
        // Nothing is applied after 39 ticks. On tick 40 both effects appear on the near soldier
        // with a duration of 40, equal to the interval.
        Worlds.tick(player, 39);
        assertNull(near.getEffect(MobEffects.f_19613_));
        Worlds.tick(player, 1);
        assertEquals(40, near.getEffect(MobEffects.f_19613_).getDuration());
        assertEquals(40, near.getEffect(MobEffects.f_19597_).getDuration());
        assertNull(far.getEffect(MobEffects.f_19613_));
        assertNull(passive.getEffect(MobEffects.f_19613_));
    }

    @Test
    void theMiningCorePullsItemsWithin6BlocksTowardThePlayer() {
        // pulled is 3 blocks out along x, close is only 0.3 up, and distant is 8 out. Each starts
        // with an upward motion of 0.1, so untouched items can be recognised afterwards.
        ItemEntity pulled = new ItemEntity(level, 3, 64, 0, new ItemStack(Items.f_42534_));
        ItemEntity close = new ItemEntity(level, 0, 64.3, 0, new ItemStack(Items.f_42534_));
        ItemEntity distant = new ItemEntity(level, 8, 64, 0, new ItemStack(Items.f_42534_));
        for (ItemEntity item : List.of(pulled, close, distant)) {
            item.m_20256_(new Vec3(0, 0.1, 0));
            level.m_7967_(item);
        }
        curios.setEquippedCurio("artifact", 0, Worlds.stack(ModItems.PLATINUM_MINING_SUPPORT_CORE));
        Worlds.tick(player, 1);
        // The pull points 3 back along x and 0.5 up, with length sqrt(9 + 0.25) ≈ 3.04, and is
        // scaled to 0.08. The expected y adds its share to the item's own 0.1 × 0.8.
        double length = Math.sqrt(3 * 3 + 0.5 * 0.5);
        assertEquals(-3 / length * 0.08, pulled.m_20184_().x(), 1e-12);
        assertEquals(0.1 * 0.8 + 0.5 / length * 0.08, pulled.m_20184_().y(), 1e-12);
        // Both keep their starting motion, so neither an item 8 blocks away nor one almost at the
        // player's position is pulled.
        assertEquals(new Vec3(0, 0.1, 0), close.m_20184_());
        assertEquals(new Vec3(0, 0.1, 0), distant.m_20184_());
    }
}
