/*
 * Stand-in of the game host: what an item stack or a block entity holder refers to.
 */
package unnamed;

public interface BlockEntityRef {
}
