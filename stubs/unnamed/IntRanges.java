/*
 * Stand-in of the game host: makes int ranges.
 */
package unnamed;

public class IntRanges {
    public static IntRange between(int min, int max) {
        return new IntRange(min, max);
    }
}
