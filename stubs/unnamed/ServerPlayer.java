/*
 * Stand-in of the game host: a player on the server side.
 */
package unnamed;

public class ServerPlayer extends Player {
    public ServerPlayer(ServerWorld world) {
        super(world);
    }
}
