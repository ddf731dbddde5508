/*
 * Stand-in of the game host: the kind of an entity, compared by reference.
 */
package unnamed;

public class EntityType<T extends Entity> {
    public static final EntityType<Player> CUSTOMER = new EntityType<>("customer");
    public static final EntityType<BarteringMob> COMPANION = new EntityType<>("companion");
    public static final EntityType<RivalEntity> PREY = new EntityType<>("prey");
    public static final EntityType<DroppedItem> ITEM = new EntityType<>("item");

    private final String name;

    public EntityType(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
