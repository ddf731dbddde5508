/*
 * Stand-in of the game host: a resource path.
 */
package unnamed;

public class so {
    private final String path;

    public so(String path) {
        this.path = path;
    }

    @Override
    public String toString() {
        return path;
    }
}
