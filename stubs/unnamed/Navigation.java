/*
 * Stand-in of the game host: a mob's path finder, reduced to the position it is heading for.
 */
package unnamed;

import javax.annotation.Nullable;

public class Navigation {
    @Nullable
    private Vector3 target;

    public void moveTo(Vector3 target) {
        this.target = target;
    }

    public void stop() {
        target = null;
    }

    public boolean isIdle() {
        return target == null;
    }
}
