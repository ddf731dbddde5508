/*
 * Stand-in of the game host: the synced values of an entity. A key must be defined before it is
 * read or set.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;

public class DataTracker {
    private final Map<TrackedKey<?>, Object> values = new HashMap<>();

    public <T> void define(TrackedKey<T> key, T value) {
        values.put(key, value);
    }

    @SuppressWarnings("unchecked")
    public <T> T get(TrackedKey<T> key) {
        if (!values.containsKey(key)) {
            throw new IllegalStateException("Undefined key " + key);
        }
        return (T) values.get(key);
    }

    public <T> void set(TrackedKey<T> key, T value) {
        if (!values.containsKey(key)) {
            throw new IllegalStateException("Undefined key " + key);
        }
        values.put(key, value);
    }
}
