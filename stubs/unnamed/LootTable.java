/*
 * Stand-in of the game host: weighted stacks, of which each roll yields one, drawn with the
 * context's random. An empty table yields nothing.
 */
package unnamed;

import com.mojang.datafixers.util.Pair;

import java.util.ArrayList;
import java.util.List;

public class LootTable {
    private final List<Pair<ItemStack, Integer>> entries = new ArrayList<>();
    private int totalWeight;

    public LootTable add(ItemStack stack, int weight) {
        entries.add(Pair.of(stack, weight));
        totalWeight += weight;
        return this;
    }

    public List<ItemStack> generate(LootContext context) {
        List<ItemStack> result = new ArrayList<>();
        if (totalWeight > 0) {
            int roll = context.getRandom().nextInt(totalWeight);
            for (Pair<ItemStack, Integer> entry : entries) {
                roll -= entry.getSecond();
                if (roll < 0) {
                    result.add(new ItemStack(entry.getFirst().getItem(), entry.getFirst().getCount()));
                    break;
                }
            }
        }
        return result;
    }
}
