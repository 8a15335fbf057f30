// Stand-in for the host, not its code.
package net.minecraft.core;

public interface Registry<T> {
}
