/*
 * Stand-in of the game host: a mob's brain. It keeps timed memories of the registered kinds
 * (ticking with the world time drops the expired ones) and the activities with their task lists.
 * An activity added until forgotten is valid only while its memory is held; core activities run
 * beside whichever one is active.
 */
package unnamed;

import com.mojang.datafixers.Dynamic;

import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.Set;

import javax.annotation.Nullable;

public class Brain<E extends LivingEntity> {
    private final Set<MemoryKey<?>> memoryTypes;
    private final Map<MemoryKey<?>, Memory> memories = new HashMap<>();
    private final Map<Activity, List<? extends Task>> activities = new HashMap<>();
    private final Map<Activity, MemoryKey<?>> requiredMemories = new HashMap<>();
    private Set<Activity> coreActivities = new HashSet<>();
    @Nullable
    private Activity defaultActivity;
    @Nullable
    private Activity activeActivity;

    public Brain(Collection<? extends MemoryKey<?>> memoryTypes, Collection<SensorType> sensorTypes, Dynamic<?> dynamic) {
        this.memoryTypes = new HashSet<>(memoryTypes);
    }

    /**
     * Holds the value until the world time reaches time plus duration. Unregistered kinds are not
     * kept.
     */
    public <T> void remember(MemoryKey<T> key, T value, long time, long duration) {
        if (memoryTypes.contains(key)) {
            memories.put(key, new Memory(value, time + duration));
        }
    }

    public void forget(MemoryKey<?> key) {
        memories.remove(key);
    }

    public boolean hasMemory(MemoryKey<?> key) {
        return memories.containsKey(key);
    }

    @SuppressWarnings("unchecked")
    public <T> Optional<T> getMemory(MemoryKey<T> key) {
        return Optional.ofNullable(memories.get(key)).map(memory -> (T) memory.value);
    }

    public void tick(long time) {
        memories.values().removeIf(memory -> memory.expiry <= time);
    }

    public void addActivity(Activity activity, int priority, List<? extends Task> tasks) {
        activities.put(activity, tasks);
    }

    public void addActivityUntilForgotten(Activity activity, int priority, List<? extends Task> tasks, MemoryKey<?> memory) {
        addActivity(activity, priority, tasks);
        requiredMemories.put(activity, memory);
    }

    public void setCoreActivities(Set<Activity> activities) {
        coreActivities = activities;
    }

    public void setDefaultActivity(Activity activity) {
        defaultActivity = activity;
    }

    public void resetToDefault() {
        activeActivity = defaultActivity;
    }

    /**
     * Makes the first registered activity whose memory, if it needs one, is held the active one.
     */
    public void selectFirstValidActivity(List<Activity> order) {
        for (Activity activity : order) {
            MemoryKey<?> required = requiredMemories.get(activity);
            if (activities.containsKey(activity) && (required == null || hasMemory(required))) {
                activeActivity = activity;
                return;
            }
        }
    }

    public Optional<Activity> getActiveActivity() {
        return Optional.ofNullable(activeActivity);
    }

    public boolean isActive(Activity activity) {
        return coreActivities.contains(activity) || activity == activeActivity;
    }

    private record Memory(Object value, long expiry) { }
}
