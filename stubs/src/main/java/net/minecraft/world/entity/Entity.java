// Stand-in for the host, not its code.
package net.minecraft.world.entity;

import java.util.UUID;
import java.util.concurrent.atomic.AtomicInteger;

import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.util.RandomSource;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageSources;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

public abstract class Entity {
    private static final AtomicInteger ENTITY_COUNTER = new AtomicInteger();
    public int f_19797_;
    public int f_19802_;
    public boolean f_19812_;
    private final EntityType<?> type;
    private final Level level;
    private final int id = ENTITY_COUNTER.incrementAndGet();
    private final RandomSource random;
    private final UUID uuid;
    private Vec3 position = Vec3.ZERO;
    private Vec3 deltaMovement = Vec3.ZERO;
    private boolean removed;

    protected Entity(EntityType<?> type, Level level) {
        this.type = type;
        this.level = level;
        this.random = RandomSource.create(level.random.nextLong());
        this.uuid = new UUID(random.nextLong(), random.nextLong());
    }

    public EntityType<?> getType() { return type; }

    public Level m_9236_() { return level; }

    public int m_19879_() { return id; }

    public UUID m_20148_() { return uuid; }

    public RandomSource m_217043_() { return random; }

    public Component m_7755_() { return Component.m_237115_(type.getDescriptionId()); }

    public Vec3 m_20182_() { return position; }

    public double m_20185_() { return position.x(); }

    public double m_20186_() { return position.y(); }

    public double m_20189_() { return position.z(); }

    public double m_20188_() { return position.y() + type.getHeight() * 0.85F; }

    public BlockPos m_20183_() { return BlockPos.m_274561_(position.x(), position.y(), position.z()); }

    public void setPos(double x, double y, double z) { position = new Vec3(x, y, z); }

    /**
     * Both rotation angles are dropped here, unlike the game, which stores them.
     */
    public void m_7678_(double x, double y, double z, float yRot, float xRot) { setPos(x, y, z); }

    public AABB m_20191_() {
        double half = type.getWidth() / 2.0;
        return new AABB(position.x() - half, position.y(), position.z() - half,
                position.x() + half, position.y() + type.getHeight(), position.z() + half);
    }

    public double m_20280_(Entity other) { return position.m_82546_(other.position).m_82556_(); }

    public Vec3 m_20184_() { return deltaMovement; }

    public void m_20256_(Vec3 motion) { deltaMovement = motion; }

    public DamageSources m_269291_() { return level.damageSources(); }

    public boolean m_6469_(DamageSource source, float amount) { return false; }

    public boolean m_6084_() { return !removed; }

    public boolean m_213877_() { return removed; }

    public void remove() { removed = true; }

    public void m_8119_() {
        f_19797_++;
        // Adds the motion with no collision, gravity or drag, unlike the game, whose base tick
        // moves nothing.
        position = position.m_82549_(deltaMovement);
    }
}
