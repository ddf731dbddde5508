/*
 * Stand-in of the game host: draws text, recording each string drawn.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class Font {
    public final List<String> drawn = new ArrayList<>();

    public void b(String text, float x, float y, int color) {
        drawn.add(text + " at " + x + "," + y);
    }
}
