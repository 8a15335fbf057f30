// Stand-in for the host, not its code.
package net.minecraft.core;

/** Only a type here: the game's own registries, which the stand-in's datagen does not read. */
public interface HolderLookup {
    interface Provider {
    }
}
