/*
 * Stand-in of the game host: a named value handed to a loot roll.
 */
package unnamed;

public class LootParameters<T> {
    public static final LootParameters<Entity> SELF = new LootParameters<>();
}
