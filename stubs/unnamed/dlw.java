/*
 * Stand-in of the game host: the recipe book part handed to the smoker screen.
 */
package unnamed;

public class dlw {
}
