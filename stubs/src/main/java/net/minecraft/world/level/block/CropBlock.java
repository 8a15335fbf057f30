// Stand-in for the host, not its code.
package net.minecraft.world.level.block;

import net.minecraft.world.level.block.state.BlockState;

public class CropBlock extends Block {
    public CropBlock(Properties properties) { super(properties); }

    public int m_7419_() { return 7; }

    public BlockState m_52289_(int age) { return new BlockState(this, age); }

    public int m_52305_(BlockState state) { return state.age(); }

    public boolean m_52307_(BlockState state) { return m_52305_(state) >= m_7419_(); }
}
