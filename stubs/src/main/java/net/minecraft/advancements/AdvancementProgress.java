// Stand-in for the host, not its code.
package net.minecraft.advancements;

import java.util.HashSet;
import java.util.Set;

public class AdvancementProgress {
    private final Advancement advancement;
    private final Set<String> done = new HashSet<>();

    public AdvancementProgress(Advancement advancement) { this.advancement = advancement; }

    public boolean grantProgress(String criterion) {
        return advancement.criteria().contains(criterion) && done.add(criterion);
    }

    /**
     * Needs every criterion, ignoring the game's either-or requirement groups.
     */
    public boolean m_8193_() { return !done.isEmpty() && done.containsAll(advancement.criteria()); }
}
