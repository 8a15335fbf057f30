// Stand-in for the host, not its code.
package top.theillusivec4.curios.api;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Optional;
import java.util.UUID;
import java.util.WeakHashMap;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;

import top.theillusivec4.curios.api.type.capability.ICurioItem;
import top.theillusivec4.curios.api.type.capability.ICuriosItemHandler;

/**
 * Keeps slot sizes and per-entity handlers in static maps instead of Curios' entity capability, so
 * nothing here writes worn items to saves or sends them to clients.
 */
public final class CuriosApi {
    private static final Map<ResourceLocation, Map<String, Integer>> ENTITY_SLOTS = new HashMap<>();
    private static final Map<LivingEntity, ICuriosItemHandler> HANDLERS = new WeakHashMap<>();

    /** Reads curios/slots (size, 1 if unset) and curios/entities (entities and their slots). */
    public static void load(Map<ResourceLocation, JsonObject> slots, Map<ResourceLocation, JsonObject> entities) {
        Map<String, Integer> sizes = new HashMap<>();
        slots.forEach((id, json) -> sizes.merge(id.getPath(), json.has("size") ? json.get("size").getAsInt() : 1, Math::max));
        for (JsonObject json : entities.values()) {
            for (JsonElement entity : json.getAsJsonArray("entities")) {
                Map<String, Integer> entitySlots = ENTITY_SLOTS.computeIfAbsent(new ResourceLocation(entity.getAsString()), k -> new LinkedHashMap<>());
                for (JsonElement slot : json.getAsJsonArray("slots")) {
                    if (sizes.containsKey(slot.getAsString())) {
                        entitySlots.put(slot.getAsString(), sizes.get(slot.getAsString()));
                    }
                }
            }
        }
    }

    /** Every living entity has a handler; those the data gives no slots have an empty one. */
    public static Optional<ICuriosItemHandler> getCuriosInventory(LivingEntity entity) {
        // Curios gives an empty Optional for entities without its capability, but this stub never
        // returns empty.
        return Optional.of(HANDLERS.computeIfAbsent(entity,
                e -> new Handler(e, ENTITY_SLOTS.getOrDefault(EntityType.getKey(e.getType()), Map.of()))));
    }

    public static UUID getSlotUuid(SlotContext context) {
        return UUID.nameUUIDFromBytes((context.identifier() + context.index()).getBytes());
    }

    private static final class Handler implements ICuriosItemHandler {
        private final LivingEntity wearer;
        private final Map<String, ItemStack[]> stacks = new LinkedHashMap<>();

        private Handler(LivingEntity wearer, Map<String, Integer> sizes) {
            this.wearer = wearer;
            sizes.forEach((id, size) -> {
                ItemStack[] slot = new ItemStack[size];
                Arrays.fill(slot, ItemStack.f_41583_);
                stacks.put(id, slot);
            });
        }

        @Override
        public Optional<SlotResult> findFirstCurio(Item item) {
            for (Map.Entry<String, ItemStack[]> slot : stacks.entrySet()) {
                for (int i = 0; i < slot.getValue().length; i++) {
                    if (slot.getValue()[i].m_150930_(item)) {
                        return Optional.of(new SlotResult(context(slot.getKey(), i), slot.getValue()[i]));
                    }
                }
            }
            return Optional.empty();
        }

        @Override
        public boolean isEquipped(Item item) { return findFirstCurio(item).isPresent(); }

        @Override
        public void setEquippedCurio(String identifier, int index, ItemStack stack) {
            ItemStack[] slot = stacks.get(identifier);
            if (slot == null || index < 0 || index >= slot.length) { return; }
            SlotContext context = context(identifier, index);
            if (!stack.isEmpty() && !(stack.getItem() instanceof ICurioItem curio && curio.canEquip(context, stack))) {
                return;
            }
            UUID uuid = getSlotUuid(context);
            if (slot[index].getItem() instanceof ICurioItem old) {
                wearer.removeAttributeModifiers(old.getAttributeModifiers(context, uuid, slot[index]));
            }
            slot[index] = stack;
            if (stack.getItem() instanceof ICurioItem curio) {
                wearer.addTransientAttributeModifiers(curio.getAttributeModifiers(context, uuid, stack));
            }
        }

        @Override
        public void tick() {
            stacks.forEach((identifier, slot) -> {
                for (int i = 0; i < slot.length; i++) {
                    ItemStack stack = slot[i];
                    if (!stack.isEmpty()) {
                        stack.getItem().m_6883_(stack, wearer.m_9236_(), wearer, -1, false);
                        if (stack.getItem() instanceof ICurioItem curio) {
                            curio.curioTick(context(identifier, i), stack);
                        }
                    }
                }
            });
        }

        private SlotContext context(String identifier, int index) {
            return new SlotContext(identifier, wearer, index, false, true);
        }
    }
}
