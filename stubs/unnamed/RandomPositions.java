/*
 * Stand-in of the game host: picks a random spot around a mob.
 */
package unnamed;

import javax.annotation.Nullable;

public class RandomPositions {
    @Nullable
    public static Vector3 findNear(MobEntity mob, int horizontal, int vertical) {
        return mob.getPosition().add(offset(mob, horizontal), offset(mob, vertical), offset(mob, horizontal));
    }

    private static int offset(MobEntity mob, int range) {
        return mob.world.random.nextInt(2 * range + 1) - range;
    }
}
