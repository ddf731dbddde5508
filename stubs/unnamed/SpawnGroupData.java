/*
 * Stand-in of the game host: data shared by mobs spawned together.
 */
package unnamed;

public interface SpawnGroupData {
}
