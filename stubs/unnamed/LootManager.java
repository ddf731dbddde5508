/*
 * Stand-in of the game host: the server's loot tables by id; an unknown id gives an empty table.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;

public class LootManager {
    private final Map<String, LootTable> tables = new HashMap<>();

    public void register(String id, LootTable table) {
        tables.put(id, table);
    }

    public LootTable getTable(String id) {
        return tables.getOrDefault(id, new LootTable());
    }
}
