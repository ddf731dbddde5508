/*
 * Stand-in of the game host: an item stack lying in the world.
 */
package unnamed;

public class DroppedItem extends Entity {
    private ItemStack stack;

    public DroppedItem(World world, Vector3 position, ItemStack stack) {
        super(EntityType.ITEM, world);
        setPosition(position.x, position.y, position.z);
        this.stack = stack;
    }

    public ItemStack getStack() {
        return stack;
    }

    public void setStack(ItemStack stack) {
        this.stack = stack;
    }
}
