// Stand-in for the host, not its code.
package net.minecraft.world.level;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

import net.minecraft.core.BlockPos;
import net.minecraft.util.RandomSource;
import net.minecraft.world.damagesource.DamageSources;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.AABB;

public abstract class Level {
    public final boolean f_46443_;
    public final RandomSource random;
    private final Map<BlockPos, BlockState> blocks = new HashMap<>();
    private final Map<Integer, Entity> entities = new LinkedHashMap<>();
    private final DamageSources damageSources = new DamageSources();
    private long dayTime;
    private float rainLevel;
    private float thunderLevel;

    protected Level(boolean isClientSide, RandomSource random) {
        this.f_46443_ = isClientSide;
        this.random = random;
    }

    public boolean m_5776_() { return f_46443_; }

    public BlockState m_8055_(BlockPos pos) { return blocks.getOrDefault(pos, Blocks.AIR.m_49966_()); }

    public boolean m_7731_(BlockPos pos, BlockState state, int flags) {
        // Flags are ignored and true is always returned, whereas Minecraft returns false outside
        // the build height and sends the updates that the flags request.
        if (state.m_60713_(Blocks.AIR)) {
            blocks.remove(pos);
        } else {
            blocks.put(pos, state);
        }
        return true;
    }

    /** No block at or above the position in its column. */
    public boolean m_45527_(BlockPos pos) {
        return blocks.keySet().stream().noneMatch(p -> p.x() == pos.x() && p.z() == pos.z() && p.y() >= pos.y());
    }

    public void setDayTime(long dayTime) { this.dayTime = dayTime; }

    /**
     * A fixed time window is used here, while Minecraft derives night from sky darkness, which
     * rain and thunder also change.
     */
    public boolean m_46462_() {
        long time = dayTime % 24000L;
        return time >= 13000L && time < 23000L;
    }

    public void setRainLevel(float level) { rainLevel = level; }

    public void setThunderLevel(float level) { thunderLevel = level; }

    public boolean m_46471_() { return rainLevel > 0.2F; }

    public boolean m_46470_() { return thunderLevel * rainLevel > 0.9F; }

    public DamageSources damageSources() { return damageSources; }

    public boolean m_7967_(Entity entity) {
        // An entity whose id is already present replaces the old entry and success is still
        // reported, whereas Minecraft refuses an entity it already holds.
        entities.put(entity.m_19879_(), entity);
        return true;
    }

    public Entity m_6815_(int id) { return entities.get(id); }

    public <T extends Entity> List<T> m_45976_(Class<T> type, AABB area) { return m_6443_(type, area, entity -> true); }

    public <T extends Entity> List<T> m_6443_(Class<T> type, AABB area, Predicate<? super T> filter) {
        List<T> found = new ArrayList<>();
        for (Entity entity : entities.values()) {
            if (type.isInstance(entity) && !entity.m_213877_() && entity.m_20191_().intersects(area) && filter.test(type.cast(entity))) {
                found.add(type.cast(entity));
            }
        }
        return found;
    }

    /** Ticks every entity, then drops the removed ones; the day moves on by one tick. */
    public void tick() {
        dayTime++;
        for (Entity entity : List.copyOf(entities.values())) {
            if (!entity.m_213877_()) { entity.m_8119_(); }
        }
        entities.values().removeIf(Entity::m_213877_);
    }
}
