/*
 * Stand-in of the game host: what a tool is made of.
 */
package unnamed;

public enum ToolMaterial {
    GOLD,
    IRON
}
