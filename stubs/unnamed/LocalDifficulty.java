/*
 * Stand-in of the game host: the difficulty at a spawn position.
 */
package unnamed;

public class LocalDifficulty {
}
