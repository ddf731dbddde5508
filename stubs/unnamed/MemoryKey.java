/*
 * Stand-in of the game host: the kind of a brain memory and the type of its value.
 */
package unnamed;

public class MemoryKey<T> {
    private final String name;

    public MemoryKey(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
