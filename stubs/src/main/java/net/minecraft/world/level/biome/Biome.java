// Stand-in for the host, not its code.
package net.minecraft.world.level.biome;

public class Biome {
}
