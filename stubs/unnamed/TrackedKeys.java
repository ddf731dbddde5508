/*
 * Stand-in of the game host: creates data tracker keys for an entity class.
 */
package unnamed;

public class TrackedKeys {
    private static int next;

    public static <T> TrackedKey<T> create(Class<?> owner, TrackedTypes<T> type) {
        return new TrackedKey<>(owner.getSimpleName() + "#" + next++);
    }
}
