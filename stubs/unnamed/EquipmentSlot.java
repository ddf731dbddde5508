/*
 * Stand-in of the game host: the hand and armor slots of a living entity.
 */
package unnamed;

public enum EquipmentSlot {
    MAINHAND,
    OFFHAND,
    FEET,
    LEGS,
    CHEST,
    HEAD
}
