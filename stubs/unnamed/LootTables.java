/*
 * Stand-in of the game host: the ids of the loot tables the mod rolls.
 */
package unnamed;

public class LootTables {
    public static final String BARTER_LOOT = "barter_loot";
}
