/*
 * Stand-in of the game host: an item kind, registered under its id so saved stacks can find it.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;

public class Item implements BlockEntityRef {
    private static final Map<String, Item> registry = new HashMap<>();

    private final String id;

    public Item(String id) {
        this.id = id;
        registry.put(id, this);
    }

    public static Item byId(String id) {
        return registry.get(id);
    }

    @Override
    public String toString() {
        return id;
    }
}
