/*
 * Stand-in of the game host: the value types a data tracker can sync.
 */
package unnamed;

public class TrackedTypes<T> {
    public static final TrackedTypes<Integer> INTEGER = new TrackedTypes<>();
}
