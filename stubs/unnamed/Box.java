/*
 * Stand-in of the game host: an axis-aligned box between two corners.
 */
package unnamed;

public class Box {
    private final Vector3 min;
    private final Vector3 max;

    public Box(Vector3 min, Vector3 max) {
        this.min = min;
        this.max = max;
    }

    public Box inflate(double amount) {
        return new Box(min.add(-amount, -amount, -amount), max.add(amount, amount, amount));
    }

    public boolean contains(Vector3 point) {
        return point.x >= min.x && point.x <= max.x && point.y >= min.y && point.y <= max.y
                && point.z >= min.z && point.z <= max.z;
    }
}
