/*
 * Stand-in of the game host: a block kind with its default state.
 */
package unnamed;

public class Block {
    private final BlockState defaultState = new BlockState(this);

    public BlockState getDefaultState() {
        return defaultState;
    }
}
