// Stand-in for the host, not its code.
package net.minecraft.world.damagesource;

import javax.annotation.Nullable;

import net.minecraft.world.entity.Entity;

/**
 * Holds a plain type name and one entity, unlike the game, whose sources carry a registered damage
 * type plus direct and causing entities.
 */
public record DamageSource(String type, @Nullable Entity entity) {
}
