// Stand-in for the host, not its code.
package net.minecraft.world.entity.ai.attributes;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;

/** Each living entity type's attributes: the game's own, plus those mods give on EntityAttributeCreationEvent. */
public class DefaultAttributes {
    public static final Map<EntityType<? extends LivingEntity>, AttributeSupplier> SUPPLIERS =
            new HashMap<>(Map.of(EntityType.PLAYER, Player.createAttributes().m_22265_()));

    public static AttributeSupplier getSupplier(EntityType<?> type) {
        return Objects.requireNonNull(SUPPLIERS.get(type), () -> "No attributes for " + EntityType.getKey(type));
    }
}
