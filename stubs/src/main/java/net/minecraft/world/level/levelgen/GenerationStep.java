// Stand-in for the host, not its code.
package net.minecraft.world.level.levelgen;

import java.util.Locale;

public class GenerationStep {
    public enum Decoration {
        UNDERGROUND_ORES;

        public String getSerializedName() { return name().toLowerCase(Locale.ROOT); }
    }
}
