// Stand-in for the host, not its code.
package net.minecraft.util;

import java.util.Random;

public interface RandomSource {
    double m_188500_();

    float m_188501_();

    int m_188503_(int bound);

    long nextLong();

    void setSeed(long seed);

    static RandomSource create(long seed) {
        Random random = new Random(seed);
        return new RandomSource() {
            public double m_188500_() { return random.nextDouble(); }

            public float m_188501_() { return random.nextFloat(); }

            public int m_188503_(int bound) { return random.nextInt(bound); }

            public long nextLong() { return random.nextLong(); }

            public void setSeed(long seed) { random.setSeed(seed); }
        };
    }
}
