/*
 * Stand-in of the game host: one recipe of the menu; c() is its result stack.
 */
package unnamed;

public class bji {
    private final ItemStack result;

    public bji(ItemStack result) {
        this.result = result;
    }

    public ItemStack c() {
        return result;
    }
}
