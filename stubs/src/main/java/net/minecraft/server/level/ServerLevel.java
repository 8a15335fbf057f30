// Stand-in for the host, not its code.
package net.minecraft.server.level;

import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.ServerLevelAccessor;

public class ServerLevel extends Level implements ServerLevelAccessor {
    private final MinecraftServer server;
    public int particlesSent;

    public ServerLevel(MinecraftServer server, long seed) {
        super(false, RandomSource.create(seed));
        this.server = server;
    }

    public MinecraftServer getServer() { return server; }

    @Override
    public ServerLevel m_6018_() { return this; }

    /**
     * Tallies count and returns it; the game returns how many players received the particles.
     */
    public <T extends ParticleOptions> int m_8767_(T type, double x, double y, double z, int count,
                                                   double xDist, double yDist, double zDist, double speed) {
        particlesSent += count;
        return count;
    }
}
