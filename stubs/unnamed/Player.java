/*
 * Stand-in of the game host: a player, a living entity of the customer type.
 */
package unnamed;

public class Player extends LivingEntity {
    public Player(World world) {
        super(EntityType.CUSTOMER, world);
    }
}
