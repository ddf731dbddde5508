/*
 * Stand-in of the game host: a merchant's offers, saved as a "Recipes" list.
 */
package unnamed;

import java.util.ArrayList;

public class TradeOfferList extends ArrayList<TradeOffer> {

    public TradeOfferList() { }

    public TradeOfferList(NbtCompound nbt) {
        NbtList recipes = nbt.getList("Recipes", 10);
        for (int i = 0; i < recipes.size(); ++i) {
            add(new TradeOffer(recipes.getCompound(i)));
        }
    }

    public NbtCompound toNbt() {
        NbtList recipes = new NbtList();
        for (TradeOffer offer : this) {
            recipes.add(offer.toNbt());
        }
        NbtCompound nbt = new NbtCompound();
        nbt.put("Recipes", recipes);
        return nbt;
    }
}
