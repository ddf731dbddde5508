/*
 * Stand-in of the game host: what armor is made of.
 */
package unnamed;

public enum ArmorMaterial {
    GOLD,
    IRON
}
