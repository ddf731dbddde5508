/*
 * Stand-in of the game host: draws item stacks, recording each one drawn.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class ItemRenderer {
    public final List<String> drawn = new ArrayList<>();

    public void b(ItemStack stack, int x, int y) {
        drawn.add(stack + " at " + x + "," + y);
    }
}
