// Stand-in for the host, not its code.
package net.minecraft.world.level.levelgen.structure.templatesystem;

import net.minecraft.util.JsonEncodable;

public abstract class RuleTest implements JsonEncodable {
}
