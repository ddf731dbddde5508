/*
 * Stand-in of the game host: the block entity placed with a block.
 */
package unnamed;

public class BlockEntity implements BlockEntityRef {
    private final Block block;

    public BlockEntity(Block block) {
        this.block = block;
    }

    public Block getBlock() {
        return block;
    }
}
