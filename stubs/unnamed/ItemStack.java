/*
 * Stand-in of the game host: a count of one item kind. A stack without an item or with no count
 * is empty. save writes the item id and count; load reads them back.
 */
package unnamed;

import javax.annotation.Nullable;

public class ItemStack {
    public static final ItemStack EMPTY = new ItemStack(null, 0);

    @Nullable
    private final BlockEntityRef item;
    private int count;

    public ItemStack(@Nullable BlockEntityRef item, int count) {
        this.item = item;
        this.count = count;
    }

    public boolean isEmpty() {
        return item == null || count <= 0;
    }

    @Nullable
    public BlockEntityRef getItem() {
        return isEmpty() ? null : item;
    }

    public int getCount() {
        return isEmpty() ? 0 : count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    /**
     * Takes up to amount items off this stack into a new one.
     */
    public ItemStack split(int amount) {
        int taken = Math.min(amount, getCount());
        ItemStack part = new ItemStack(item, taken);
        shrink(taken);
        return part;
    }

    public void shrink(int amount) {
        count -= amount;
    }

    public NbtCompound save(NbtCompound nbt) {
        nbt.putString("id", String.valueOf(getItem()));
        nbt.putInt("Count", getCount());
        return nbt;
    }

    public static ItemStack load(NbtCompound nbt) {
        Item item = Item.byId(nbt.getString("id"));
        return item == null ? EMPTY : new ItemStack(item, nbt.getInt("Count"));
    }

    @Override
    public String toString() {
        return isEmpty() ? "empty" : count + " " + item;
    }
}
