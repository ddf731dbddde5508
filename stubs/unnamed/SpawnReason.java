/*
 * Stand-in of the game host: why a mob was spawned.
 */
package unnamed;

public enum SpawnReason {
    NATURAL,
    SPAWN_EGG
}
