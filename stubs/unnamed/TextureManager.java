/*
 * Stand-in of the game host: binds textures, recording each one bound.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class TextureManager {
    public final List<String> bound = new ArrayList<>();

    public void a(so texture) {
        bound.add(texture.toString());
    }
}
