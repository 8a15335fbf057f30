// Stand-in for the host, not its code.
package net.minecraftforge.registries;

import java.util.IdentityHashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;

public class ForgeRegistry<V> {
    private final ResourceKey<Registry<V>> key;
    private final Map<ResourceLocation, V> values = new LinkedHashMap<>();
    private final Map<V, ResourceLocation> keys = new IdentityHashMap<>();

    ForgeRegistry(ResourceKey<Registry<V>> key) { this.key = key; }

    public ResourceKey<Registry<V>> getRegistryKey() { return key; }

    public void register(ResourceLocation name, V value) {
        if (values.containsKey(name) || keys.containsKey(value)) {
            throw new IllegalStateException("Duplicate registration " + name + " in " + key.location());
        }
        values.put(name, value);
        keys.put(value, name);
    }

    /**
     * Unknown names give null here, while Forge's defaulted registries, such as blocks and items,
     * give their default value.
     */
    public V getValue(ResourceLocation name) { return values.get(name); }

    public ResourceLocation getKey(V value) { return keys.get(value); }

    public Set<ResourceLocation> getKeys() { return values.keySet(); }
}
