// Stand-in for the host, not its code.
package net.minecraftforge.common;

import java.util.function.Supplier;

import javax.annotation.Nullable;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.item.Item;

/** The colours only tint the egg's texture, which the stand-in does not draw. */
public class ForgeSpawnEggItem extends Item {
    private final Supplier<? extends EntityType<? extends Mob>> typeSupplier;

    public ForgeSpawnEggItem(Supplier<? extends EntityType<? extends Mob>> type, int backgroundColor, int highlightColor, Properties props) {
        super(props);
        this.typeSupplier = type;
    }

    /**
     * Ignores the tag, unlike Forge, where an EntityTag id in it picks the type.
     */
    public EntityType<?> getType(@Nullable CompoundTag tag) { return typeSupplier.get(); }
}
