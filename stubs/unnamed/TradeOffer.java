/*
 * Stand-in of the game host: one trade, what is paid and what is given, with its use count.
 */
package unnamed;

public class TradeOffer {
    private final ItemStack price;
    private final ItemStack result;
    private int uses;

    public TradeOffer(ItemStack price, ItemStack result) {
        this.price = price;
        this.result = result;
    }

    /**
     * Reads only buy, sell and uses, where the host's offer also reads a second price and use
     * limit.
     */
    public TradeOffer(NbtCompound nbt) {
        this(ItemStack.load(nbt.getCompound("buy")), ItemStack.load(nbt.getCompound("sell")));
        uses = nbt.getInt("uses");
    }

    public ItemStack getResult() {
        return result;
    }

    public int getUses() {
        return uses;
    }

    public void incrementUses() {
        ++uses;
    }

    public NbtCompound toNbt() {
        NbtCompound nbt = new NbtCompound();
        nbt.put("buy", price.save(new NbtCompound()));
        nbt.put("sell", result.save(new NbtCompound()));
        nbt.putInt("uses", uses);
        return nbt;
    }

    @Override
    public String toString() {
        return price + " -> " + result + " (used " + uses + ")";
    }
}
