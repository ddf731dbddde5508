/*
 * Stand-in of the game host: the pose an entity's eye height is asked for.
 */
package unnamed;

public enum Pose {
    STANDING
}
