// Stand-in for the host, not its code.
package net.minecraft.world.level.block;

import net.minecraft.world.level.block.state.BlockBehaviour.Properties;

public class Blocks {
    public static final Block AIR = new Block(Properties.of());
    public static final CropBlock WHEAT = new CropBlock(Properties.of());
    public static final Block f_49995_ = ore(3f);
    public static final Block f_49996_ = ore(3f);
    public static final Block f_49997_ = ore(3f);
    public static final Block f_49998_ = ore(3f);
    public static final Block f_50059_ = ore(3f);
    public static final Block f_50089_ = ore(3f);
    public static final Block f_50173_ = ore(3f);
    public static final Block f_50264_ = ore(3f);
    public static final Block f_50331_ = ore(3f);
    public static final Block f_152467_ = ore(4.5f);
    public static final Block f_152468_ = ore(4.5f);
    public static final Block f_152469_ = ore(4.5f);
    public static final Block f_152472_ = ore(4.5f);
    public static final Block f_152473_ = ore(4.5f);
    public static final Block f_152474_ = ore(4.5f);
    public static final Block f_152479_ = ore(4.5f);
    public static final Block f_50075_ = ore(5f);
    public static final Block f_50623_ = new Block(Properties.of().m_60913_(2f, 6f).m_60999_());

    private static Block ore(float destroyTime) {
        return new Block(Properties.of().m_60913_(destroyTime, 3f).m_60999_());
    }
}
