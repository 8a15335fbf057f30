// Stand-in for the host, not its code.
package net.minecraftforge.common.world;

import net.minecraft.util.JsonEncodable;

public interface BiomeModifier extends JsonEncodable {
}
