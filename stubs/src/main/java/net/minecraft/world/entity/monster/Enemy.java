// Stand-in for the host, not its code.
package net.minecraft.world.entity.monster;

public interface Enemy {
}
