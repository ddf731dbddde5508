/*
 * Stand-in of the game host: maths helpers; a(float, float, float) clamps a value to a range.
 */
package unnamed;

public class abw {
    public static float a(float value, float min, float max) {
        return value < min ? min : Math.min(value, max);
    }
}
