/*
 * Stand-in of the game host: the item kinds the mod names.
 */
package unnamed;

/**
 * Each kind here is a bare Item known only by its id, without the settings, such as stack size,
 * that the game's items carry.
 */
public class Items {
    public static final Item FOOD = new Item("food");
    public static final Item TRADED_FOOD = new Item("traded_food");
    public static final Item RARE_LOOT_FIRST = new Item("rare_loot_first");
    public static final Item RARE_LOOT_SECOND = new Item("rare_loot_second");
    public static final Item UNCOMMON_LOOT_FIRST = new Item("uncommon_loot_first");
    public static final Item UNCOMMON_LOOT_SECOND = new Item("uncommon_loot_second");
    public static final Item UNCOMMON_LOOT_THIRD = new Item("uncommon_loot_third");
    public static final Item UNCOMMON_LOOT_FOURTH = new Item("uncommon_loot_fourth");
    public static final Item UNCOMMON_LOOT_FIFTH = new Item("uncommon_loot_fifth");
    public static final Item COMMON_LOOT_FIRST = new Item("common_loot_first");
    public static final Item COMMON_LOOT_SECOND = new Item("common_loot_second");
    public static final Item COMMON_LOOT_THIRD = new Item("common_loot_third");
    public static final Item FREQUENT_LOOT_FIRST = new Item("frequent_loot_first");
    public static final Item FREQUENT_LOOT_SECOND = new Item("frequent_loot_second");
    public static final Item FREQUENT_LOOT_THIRD = new Item("frequent_loot_third");
    public static final Item FREQUENT_LOOT_FOURTH = new Item("frequent_loot_fourth");
    public static final Item FREQUENT_LOOT_FIFTH = new Item("frequent_loot_fifth");
    public static final Item FREQUENT_LOOT_SIXTH = new Item("frequent_loot_sixth");
    public static final Item FREQUENT_LOOT_SEVENTH = new Item("frequent_loot_seventh");
    public static final Item WANTED_ITEM = new Item("wanted_item");
    public static final Item CURRENCY = new Item("currency");
    public static final Item VALUABLE_FIRST = new Item("valuable_first");
    public static final Item VALUABLE_SECOND = new Item("valuable_second");
    public static final Item VALUABLE_THIRD = new Item("valuable_third");
    public static final Item VALUABLE_FOURTH = new Item("valuable_fourth");
    public static final Item VALUABLE_FIFTH = new Item("valuable_fifth");
    public static final Item VALUABLE_SIXTH = new Item("valuable_sixth");
    public static final Item RANGED_WEAPON = new Item("ranged_weapon");
    public static final Item SHOVEL_ITEM_1 = new Item("shovel_item_1");
    public static final Item SHOVEL_ITEM_2 = new Item("shovel_item_2");
}
