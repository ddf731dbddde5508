/*
 * Stand-in of the game host: a dimension an entity can be moved into.
 */
package unnamed;

public class Dimension {
    private final String name;

    public Dimension(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
