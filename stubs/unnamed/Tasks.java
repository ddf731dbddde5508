/*
 * Stand-in of the game host: the brain tasks the mod's brain is built from. The host runs them;
 * here each only takes the settings it is built with, since nothing the mod's code reads comes
 * from them.
 */
package unnamed;

import java.util.List;
import java.util.Optional;
import java.util.function.BiPredicate;
import java.util.function.Function;
import java.util.function.Predicate;

import com.mojang.datafixers.util.Pair;

class Task { }

class RandomTimedTask extends Task {
    RandomTimedTask(int minTicks, int maxTicks) { }
}

class LimitedDurationTask extends Task {
    LimitedDurationTask(int ticks) { }
}

class PassiveCoreTask extends Task { }

class UpkeepTask extends Task { }

class ShortTimerTask extends Task {
    ShortTimerTask(int ticks) { }
}

class LongTimerTask extends Task {
    LongTimerTask(int ticks) { }
}

class CleanupTask extends Task { }

class LookAtEntityTask extends Task {
    LookAtEntityTask(Predicate<LivingEntity> predicate, float distance) { }

    LookAtEntityTask(EntityType<?> type, float distance) { }

    LookAtEntityTask(float distance) { }
}

class AcquireTargetTask extends Task {
    <E> AcquireTargetTask(Predicate<E> condition, Function<E, Optional<? extends LivingEntity>> targetFinder) { }
}

class IdleBehaviorTask extends Task { }

class ApproachEntityTask extends Task {
    ApproachEntityTask(EntityType<?> type, int distance) { }
}

class DropTargetTask extends Task {
    DropTargetTask(Predicate<LivingEntity> shouldDrop) { }
}

class ConditionalTask<E> extends Task {
    ConditionalTask(Predicate<E> condition, Task task) { }
}

class WeaponAttackTask extends Task {
    WeaponAttackTask(int cooldown, float speed) { }
}

class ChaseTargetTask extends Task {
    ChaseTargetTask(float speed) { }
}

class MeleeAttackTask extends Task {
    MeleeAttackTask(double range, int cooldown) { }
}

class CombatTask extends Task { }

class AftermathTask extends Task { }

class GatherTask extends Task {
    GatherTask(int distance) { }
}

class WeightedTaskGroup<E> extends Task {
    WeightedTaskGroup(List<Pair<? extends Task, Integer>> weightedTasks) { }
}

class StrollTask extends Task {
    StrollTask(float speed) { }

    StrollTask(float speed, int horizontal, int vertical) { }
}

class WaitTask extends Task {
    WaitTask(int minTicks, int maxTicks) { }
}

class FetchItemTask extends Task {
    <E> FetchItemTask(Predicate<E> condition, int distance, boolean requiresWalkTarget) { }
}

class ItemApproachTask extends Task {
    ItemApproachTask(float speed) { }
}

class ItemInterestTask extends Task {
    ItemInterestTask(int distance) { }
}

class MemoryMoveTask<T> extends Task {
    /**
     * Both factories ignore every argument and return an empty task, so away and towards give the
     * same thing here.
     */
    static <T> MemoryMoveTask<T> awayFrom(MemoryKey<T> memory, float speed, int distance, boolean onlyWhenIdle) {
        return new MemoryMoveTask<>();
    }

    static <T> MemoryMoveTask<T> towards(MemoryKey<T> memory, float speed, int distance, boolean onlyWhenIdle) {
        return new MemoryMoveTask<>();
    }
}

class ConditionalForgetTask extends Task {
    <E> ConditionalForgetTask(Predicate<E> condition, MemoryKey<?> memory) { }
}

class HideStartTask extends Task { }

class StopWhenBlockedTask extends Task {
    <E> StopWhenBlockedTask(int distance, BiPredicate<E, Entity> isBlocked) { }
}

class InteractWithEntityTask extends Task {
    static Task create(EntityType<?> type, int distance, MemoryKey<?> memory, float speed, int completionRange) {
        return new InteractWithEntityTask();
    }
}

class StrollNearTask extends Task {
    StrollNearTask(float speed, int distance) { }
}

class CooldownWrapperTask<E> extends Task {
    CooldownWrapperTask(Task task, IntRange cooldown) { }
}

class MemoryShareTask extends Task {
    <E> MemoryShareTask(Predicate<E> condition, MemoryKey<?> source, MemoryKey<?> target, IntRange duration) { }
}
