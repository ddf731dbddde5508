/*
 * Stand-in of the game host: the parameter set a loot roll is checked against.
 */
package unnamed;

public class LootParameterSets {
    public static final LootParameterSets BARTER = new LootParameterSets();
}
