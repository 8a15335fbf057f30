// Stand-in for the host, not its code.
package net.minecraft.world.phys;

public record Vec3(double x, double y, double z) {
    public static final Vec3 ZERO = new Vec3(0, 0, 0);

    public Vec3 m_82490_(double factor) { return new Vec3(x * factor, y * factor, z * factor); }

    public Vec3 m_82520_(double dx, double dy, double dz) { return new Vec3(x + dx, y + dy, z + dz); }

    public Vec3 m_82549_(Vec3 other) { return m_82520_(other.x, other.y, other.z); }

    public Vec3 m_82546_(Vec3 other) { return m_82520_(-other.x, -other.y, -other.z); }

    public double m_82556_() { return x * x + y * y + z * z; }

    public Vec3 m_82541_() {
        double length = Math.sqrt(m_82556_());
        return length < 1.0E-4 ? ZERO : m_82490_(1 / length);
    }
}
