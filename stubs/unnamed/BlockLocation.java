/*
 * Stand-in of the game host: a block position kept in a memory.
 */
package unnamed;

public class BlockLocation {
    public final int x;
    public final int y;
    public final int z;

    public BlockLocation(int x, int y, int z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }
}
