// Stand-in for the host, not its code.
package net.minecraft.world.level.storage.loot;

import java.util.Map;
import java.util.NoSuchElementException;

import net.minecraft.util.RandomSource;
import net.minecraft.world.level.storage.loot.parameters.LootContextParam;

public class LootContext {
    private final RandomSource random;
    private final Map<LootContextParam<?>, Object> params;

    public LootContext(RandomSource random, Map<LootContextParam<?>, Object> params) {
        this.random = random;
        this.params = Map.copyOf(params);
    }

    public boolean m_78936_(LootContextParam<?> param) { return params.containsKey(param); }

    @SuppressWarnings("unchecked")
    public <T> T m_165124_(LootContextParam<T> param) {
        if (!params.containsKey(param)) { throw new NoSuchElementException(param.name().toString()); }
        return (T) params.get(param);
    }

    public RandomSource m_230907_() { return random; }
}
