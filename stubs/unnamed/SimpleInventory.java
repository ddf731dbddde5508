/*
 * Stand-in of the game host: a fixed number of stack slots. addStack tops up stacks of the same
 * item to 64, then fills empty slots, and answers what did not fit.
 */
package unnamed;

import java.util.Arrays;

public class SimpleInventory {
    private static final int MAX_COUNT = 64;

    private final ItemStack[] stacks;

    public SimpleInventory(int size) {
        stacks = new ItemStack[size];
        Arrays.fill(stacks, ItemStack.EMPTY);
    }

    public int size() {
        return stacks.length;
    }

    public ItemStack getStack(int slot) {
        return stacks[slot];
    }

    public void setStack(int slot, ItemStack stack) {
        stacks[slot] = stack;
    }

    public ItemStack addStack(ItemStack stack) {
        int left = stack.getCount();
        for (int i = 0; i < stacks.length && left > 0; ++i) {
            if (!stacks[i].isEmpty() && stacks[i].getItem() == stack.getItem()) {
                int moved = Math.min(left, MAX_COUNT - stacks[i].getCount());
                stacks[i].setCount(stacks[i].getCount() + moved);
                left -= moved;
            }
        }
        for (int i = 0; i < stacks.length && left > 0; ++i) {
            if (stacks[i].isEmpty()) {
                int moved = Math.min(left, MAX_COUNT);
                stacks[i] = new ItemStack(stack.getItem(), moved);
                left -= moved;
            }
        }
        return left > 0 ? new ItemStack(stack.getItem(), left) : ItemStack.EMPTY;
    }
}
