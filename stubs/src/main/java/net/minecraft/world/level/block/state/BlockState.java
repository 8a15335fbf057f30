// Stand-in for the host, not its code.
package net.minecraft.world.level.block.state;

import net.minecraft.world.level.block.Block;

/** A block with its one property the stand-in knows, a crop's age (0 for other blocks). */
public record BlockState(Block block, int age) {
    public boolean m_60713_(Block other) { return block == other; }

    public Block m_60734_() { return block; }
}
