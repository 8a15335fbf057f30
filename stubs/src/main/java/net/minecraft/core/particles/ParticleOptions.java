// Stand-in for the host, not its code.
package net.minecraft.core.particles;

/**
 * A record holding a name; the game's ParticleOptions is an interface.
 */
public record ParticleOptions(String name) {
}
