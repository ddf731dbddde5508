/*
 * Stand-in of the game host: the two hands of a living entity.
 */
package unnamed;

public enum Hand {
    MAIN_HAND,
    OFF_HAND
}
