/*
 * Stand-in of the game host: an inclusive range of ints to draw from.
 */
package unnamed;

import java.util.Random;

public class IntRange {
    private final int min;
    private final int max;

    public IntRange(int min, int max) {
        this.min = min;
        this.max = max;
    }

    public int sample(Random random) {
        return min + random.nextInt(max - min + 1);
    }
}
