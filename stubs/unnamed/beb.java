/*
 * Stand-in of the game host: the menu the stonecutter screen shows. b is the container id, f() the
 * recipe list, g() its size, e() the selected index (-1 for none), h() whether an input is
 * present. a(Player, int) selects an index inside the list and answers whether it did.
 * a(Runnable) sets the listener that setInput calls when the host changes the input.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class beb {
    public final int b;
    private List<bji> recipes = new ArrayList<>();
    private int selected = -1;
    private Runnable listener = () -> { };

    public beb(int containerId) {
        this.b = containerId;
    }

    public void a(Runnable listener) {
        this.listener = listener;
    }

    public List<bji> f() {
        return recipes;
    }

    public int g() {
        return recipes.size();
    }

    public int e() {
        return selected;
    }

    public boolean h() {
        return !recipes.isEmpty();
    }

    public boolean a(Player player, int index) {
        if (index >= 0 && index < recipes.size()) {
            selected = index;
            return true;
        }
        return false;
    }

    /**
     * The recipes for a new input; an empty list means no input.
     */
    public void setInput(List<bji> recipes) {
        this.recipes = recipes;
        selected = -1;
        listener.run();
    }
}
