/*
 * Stand-in of the game host: the game server, reduced to its loot manager.
 */
package unnamed;

public class Server {
    private final LootManager lootManager = new LootManager();

    public LootManager getLootManager() {
        return lootManager;
    }
}
