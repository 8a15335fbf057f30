// Stand-in for the host, not its code.
package net.minecraft.core;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.data.worldgen.BootstapContext;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;

public class RegistrySetBuilder {
    private final List<Entry<?>> entries = new ArrayList<>();

    private record Entry<T>(ResourceKey<? extends Registry<T>> key, RegistryBootstrap<T> bootstrap) { }

    public interface RegistryBootstrap<T> {
        void run(BootstapContext<T> context);
    }

    public <T> RegistrySetBuilder m_254916_(ResourceKey<? extends Registry<T>> key, RegistryBootstrap<T> bootstrap) {
        entries.add(new Entry<>(key, bootstrap));
        return this;
    }

    /**
     * Takes no registry access, so keys in registries not added here are never resolved. The
     * game's build looks them up in the access it is given.
     */
    public Map<ResourceLocation, Map<ResourceKey<?>, Object>> build() {
        Map<ResourceLocation, Map<ResourceKey<?>, Object>> registries = new LinkedHashMap<>();
        Map<ResourceKey<?>, Holder<?>> holders = new HashMap<>();
        entries.forEach(entry -> registries.put(entry.key().location(), new LinkedHashMap<>()));
        for (Entry<?> entry : entries) { run(entry, registries.get(entry.key().location()), holders); }
        holders.forEach((key, holder) -> {
            if (registries.containsKey(key.registry()) && !holder.isBound()) {
                throw new IllegalStateException("Unbound values in registry " + key.registry() + ": " + key.location());
            }
        });
        return registries;
    }

    @SuppressWarnings("unchecked")
    private static <T> void run(Entry<T> entry, Map<ResourceKey<?>, Object> values, Map<ResourceKey<?>, Holder<?>> holders) {
        entry.bootstrap().run(new BootstapContext<T>() {
            @Override
            public Holder<T> m_255272_(ResourceKey<T> key, T value) {
                if (values.putIfAbsent(key, value) != null) {
                    throw new IllegalStateException("Duplicate registration for " + key.location());
                }
                Holder<T> holder = (Holder<T>) holders.computeIfAbsent(key, Holder::new);
                holder.bindValue(value);
                return holder;
            }

            @Override
            public <S> HolderGetter<S> m_255420_(ResourceKey<? extends Registry<? extends S>> registryKey) {
                return new HolderGetter<S>() {
                    @Override
                    public Holder<S> m_255043_(ResourceKey<S> key) {
                        return (Holder<S>) holders.computeIfAbsent(key, Holder::new);
                    }

                    @Override
                    public HolderSet<S> m_254956_(TagKey<S> tag) { return HolderSet.named(tag); }
                };
            }
        });
    }
}
