/*
 * Stand-in of the game host: one state of a block.
 */
package unnamed;

public class BlockState {
    private final Block block;

    public BlockState(Block block) {
        this.block = block;
    }

    public Block getBlock() {
        return block;
    }
}
