/*
 * Stand-in of the game host: the world view handed to spawn set-up.
 */
package unnamed;

public interface WorldAccess {
}
