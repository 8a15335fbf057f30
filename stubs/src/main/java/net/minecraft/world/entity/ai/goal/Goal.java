// Stand-in for the host, not its code.
package net.minecraft.world.entity.ai.goal;

/** Goals are only registered here; the stand-in runs no AI. */
public abstract class Goal {
}
