// Stand-in for the host, not its code.
package net.minecraft.world.level.storage.loot;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import it.unimi.dsi.fastutil.objects.ObjectArrayList;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.registries.ForgeRegistries;

/** Pools with a fixed roll count of item entries; each roll takes one entry. */
public class LootTable {
    private final List<Pool> pools = new ArrayList<>();

    private record Pool(int rolls, List<Item> entries) { }

    public LootTable(JsonObject json) {
        for (JsonElement pool : json.getAsJsonArray("pools")) {
            List<Item> entries = new ArrayList<>();
            for (JsonElement element : pool.getAsJsonObject().getAsJsonArray("entries")) {
                JsonObject entry = element.getAsJsonObject();
                String type = entry.get("type").getAsString();
                Item item = ForgeRegistries.ITEMS.getValue(new ResourceLocation(entry.get("name").getAsString()));
                // Minecraft accepts other entry types, such as tags, empty entries and nested
                // tables, and all of them throw here.
                if (!type.equals("minecraft:item") || item == null) {
                    throw new IllegalArgumentException("Unknown loot entry " + entry);
                }
                entries.add(item);
            }
            pools.add(new Pool(pool.getAsJsonObject().get("rolls").getAsInt(), entries));
        }
    }

    public ObjectArrayList<ItemStack> getRandomItems(LootContext context) {
        ObjectArrayList<ItemStack> loot = new ObjectArrayList<>();
        for (Pool pool : pools) {
            for (int roll = 0; roll < pool.rolls(); roll++) {
                // Every entry has equal odds and no conditions or functions apply, while Minecraft
                // weights entries and filters them through conditions.
                int pick = pool.entries().size() == 1 ? 0 : context.m_230907_().m_188503_(pool.entries().size());
                loot.add(new ItemStack(pool.entries().get(pick)));
            }
        }
        return loot;
    }
}
