/*
 * Stand-in of the game host: the menu the smoker screen shows.
 */
package unnamed;

public class bdz {
}
