/*
 * Stand-in of the game host: the trade criterion, counting its triggers per player.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;

public class TradeCriterion {
    private final Map<ServerPlayer, Integer> counts = new HashMap<>();

    public void trigger(ServerPlayer player, Entity merchant, ItemStack result) {
        counts.merge(player, 1, Integer::sum);
    }

    public int getCount(ServerPlayer player) {
        return counts.getOrDefault(player, 0);
    }
}
