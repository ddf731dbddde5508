/*
 * Stand-in of the game host: holds a reference to a block entity or an item.
 */
package unnamed;

public class BlockEntityHolder {
    private final BlockEntityRef ref;

    public BlockEntityHolder(BlockEntityRef ref) {
        this.ref = ref;
    }

    public BlockEntityRef getRef() {
        return ref;
    }
}
