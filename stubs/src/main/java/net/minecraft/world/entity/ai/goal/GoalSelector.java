// Stand-in for the host, not its code.
package net.minecraft.world.entity.ai.goal;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;

public class GoalSelector {
    private final List<WrappedGoal> availableGoals = new ArrayList<>();

    public record WrappedGoal(int priority, Goal goal) { }

    public void m_25352_(int priority, Goal goal) { availableGoals.add(new WrappedGoal(priority, goal)); }

    public void m_262460_(Predicate<Goal> filter) { availableGoals.removeIf(wrapped -> filter.test(wrapped.goal())); }

    /**
     * A snapshot here; the game returns its live set of goals.
     */
    public List<WrappedGoal> getAvailableGoals() { return List.copyOf(availableGoals); }
}
