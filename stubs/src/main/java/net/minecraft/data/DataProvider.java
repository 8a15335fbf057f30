// Stand-in for the host, not its code.
package net.minecraft.data;

import java.io.IOException;

public interface DataProvider {
    /**
     * Takes no CachedOutput and returns nothing; the game's run returns a future.
     */
    void run() throws IOException;
}
