/*
 * Stand-in of the game host: a saved tag, with its type id (10 compound, 9 list).
 */
package unnamed;

public interface NbtElement {
    int getType();
}
