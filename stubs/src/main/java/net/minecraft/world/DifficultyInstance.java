// Stand-in for the host, not its code.
package net.minecraft.world;

/**
 * Empty here, unlike the game's class, which holds the local difficulty values.
 */
public class DifficultyInstance {
}
