// Stand-in for the host, not its code.
package net.minecraft.core.particles;

public class ParticleTypes {
    public static final ParticleOptions f_123748_ = new ParticleOptions("happy_villager");
}
