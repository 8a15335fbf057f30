// Stand-in for the host, not its code.
package net.minecraft.world.entity;

public interface SpawnGroupData {
}
