/*
 * Stand-in of the game host: the player inventory a screen shows; d() is its display name.
 */
package unnamed;

public class bag {
    private final lh name;

    public bag(lh name) {
        this.name = name;
    }

    public lh d() {
        return name;
    }
}
