// Stand-in for the host, not its code.
package top.theillusivec4.curios.api.type.capability;

import java.util.Optional;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;

import top.theillusivec4.curios.api.SlotResult;

/**
 * Curios' interface also has getCurios plus NBT save and load.
 */
public interface ICuriosItemHandler {
    Optional<SlotResult> findFirstCurio(Item item);

    boolean isEquipped(Item item);

    /** Refused when the slot does not exist or the item's canEquip says no. */
    void setEquippedCurio(String identifier, int index, ItemStack stack);

    /** The wearer's tick: inventoryTick, then curioTick, for every worn stack. */
    void tick();
}
