/*
 * Stand-in of the game host: the connection to the server, recording each menu button click sent.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class MenuConnection {
    public final List<String> sent = new ArrayList<>();

    public void a(int containerId, int buttonId) {
        sent.add("container " + containerId + " button " + buttonId);
    }
}
