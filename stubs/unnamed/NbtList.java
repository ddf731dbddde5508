/*
 * Stand-in of the game host: a saved list of compound tags.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class NbtList implements NbtElement {
    private final List<NbtCompound> elements = new ArrayList<>();

    @Override
    public int getType() {
        return 9;
    }

    public void add(NbtCompound element) {
        // Only compounds fit here, while the game's list takes any tag type, provided all its
        // elements share one type.
        elements.add(element);
    }

    public int size() {
        return elements.size();
    }

    public NbtCompound getCompound(int index) {
        return elements.get(index);
    }

    @Override
    public String toString() {
        return elements.toString();
    }
}
