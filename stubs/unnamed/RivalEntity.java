/*
 * Stand-in of the game host: a rival mob of the prey type.
 */
package unnamed;

public class RivalEntity extends MobEntity {
    public RivalEntity(World world) {
        super(EntityType.PREY, world);
    }
}
