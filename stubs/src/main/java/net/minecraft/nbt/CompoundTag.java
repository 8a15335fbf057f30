// Stand-in for the host, not its code.
package net.minecraft.nbt;

/**
 * Holds no entries, unlike the game's tag.
 */
public class CompoundTag {
}
