/*
 * Stand-in of the game host: the width and height of an entity.
 */
package unnamed;

public class Dimensions {
    public final float width;
    public final float height;

    public Dimensions(float width, float height) {
        this.width = width;
        this.height = height;
    }
}
