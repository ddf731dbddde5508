/*
 * Stand-in of the game host: a block whose tool depends on the lookup's mode.
 */
package unnamed;

public class ModeDependentBlock extends Block {
}
