// Stand-in for the host, not its code.
package net.minecraft.world.item.enchantment;

public record Enchantment(String name) {
}
