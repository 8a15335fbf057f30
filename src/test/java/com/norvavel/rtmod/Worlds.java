package com.norvavel.rtmod;

import java.io.IOException;
import java.io.UncheckedIOException;

import net.minecraft.advancements.Advancement;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.fml.StandInHost;
import net.minecraftforge.registries.RegistryObject;

import top.theillusivec4.curios.api.CuriosApi;
import top.theillusivec4.curios.api.type.capability.ICuriosItemHandler;

/** A loaded mod, a fresh level and a player standing in it at (0, 64, 0). */
final class Worlds {
    private Worlds() {
    }

    static ServerLevel level(long seed) {
        try {
            // A load failure becomes UncheckedIOException, so callers need no throws clause.
            return new ServerLevel(StandInHost.load(), seed);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    static ServerPlayer player(ServerLevel level) {
        ServerPlayer player = new ServerPlayer(level, "Steve");
        player.setPos(0, 64, 0);
        level.m_7967_(player);
        return player;
    }

    static ICuriosItemHandler curios(LivingEntity entity) {
        // orElseThrow makes an entity without a curios inventory fail the test right at this call.
        return CuriosApi.getCuriosInventory(entity).orElseThrow();
    }

    static ItemStack stack(RegistryObject<Item> item) {
        return new ItemStack(item.get());
    }

    static void tick(ServerPlayer player, int times) {
        for (int i = 0; i < times; i++) {
            player.m_8119_();
        }
    }

    static boolean done(ServerPlayer player, String advancement) {
        Advancement loaded = player.f_8924_.m_129889_().m_136041_(new ResourceLocation("rtmod", advancement));
        return player.m_8960_().m_135996_(loaded).m_8193_();
    }
}
