/*
 * Stand-in of the game host: the key of one value in an entity's data tracker.
 */
package unnamed;

public class TrackedKey<T> {
    private final String name;

    public TrackedKey(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
