/*
 * Stand-in of the game host: the advancement criteria the mod triggers.
 */
package unnamed;

public class Criteria {
    public static final TradeCriterion TRADE = new TradeCriterion();
}
