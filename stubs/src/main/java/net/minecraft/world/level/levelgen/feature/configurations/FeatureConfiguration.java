// Stand-in for the host, not its code.
package net.minecraft.world.level.levelgen.feature.configurations;

import net.minecraft.util.JsonEncodable;

public interface FeatureConfiguration extends JsonEncodable {
}
