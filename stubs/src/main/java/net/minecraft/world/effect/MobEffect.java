// Stand-in for the host, not its code.
package net.minecraft.world.effect;

public record MobEffect(String name) {
}
