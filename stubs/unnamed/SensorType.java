/*
 * Stand-in of the game host: a sensor kind a brain is built with.
 */
package unnamed;

public class SensorType {
    public static final SensorType NEAREST_PLAYERS = new SensorType();
    public static final SensorType NEAREST_ITEMS = new SensorType();
    public static final SensorType HURT_BY = new SensorType();
}
