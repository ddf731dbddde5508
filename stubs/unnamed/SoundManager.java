/*
 * Stand-in of the game host: plays interface sounds, recording each one played.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class SoundManager {
    public final List<String> played = new ArrayList<>();

    public void a(egc sound) {
        played.add(sound.toString());
    }
}
