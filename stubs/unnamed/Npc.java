/*
 * Stand-in of the game host: marks a non-player character.
 */
package unnamed;

public interface Npc {
}
