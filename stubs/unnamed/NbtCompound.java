/*
 * Stand-in of the game host: a saved tag holding named values. Strings have type id 8 and ints 3.
 * A missing or mistyped value reads as empty.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

public class NbtCompound implements NbtElement {
    private final Map<String, Object> values = new LinkedHashMap<>();

    @Override
    public int getType() {
        return 10;
    }

    public void put(String key, NbtElement element) {
        values.put(key, element);
    }

    public void putString(String key, String value) {
        values.put(key, value);
    }

    public void putInt(String key, int value) {
        values.put(key, value);
    }

    public boolean contains(String key, int type) {
        // Type ids must match exactly, so the game's wildcard id 99 for any number finds nothing
        // here.
        return typeOf(values.get(key)) == type;
    }

    public String getString(String key) {
        return contains(key, 8) ? (String) values.get(key) : "";
    }

    public int getInt(String key) {
        return contains(key, 3) ? (Integer) values.get(key) : 0;
    }

    public NbtCompound getCompound(String key) {
        return contains(key, 10) ? (NbtCompound) values.get(key) : new NbtCompound();
    }

    public NbtList getList(String key, int elementType) {
        // elementType is ignored, whereas the game gives an empty list when a stored list holds a
        // different element type.
        return contains(key, 9) ? (NbtList) values.get(key) : new NbtList();
    }

    private static int typeOf(Object value) {
        if (value instanceof NbtElement) {
            return ((NbtElement) value).getType();
        }
        if (value instanceof String) {
            return 8;
        }
        return value instanceof Integer ? 3 : 0;
    }

    @Override
    public String toString() {
        return values.toString();
    }
}
