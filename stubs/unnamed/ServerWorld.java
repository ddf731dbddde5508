/*
 * Stand-in of the game host: the server side world, which has a server with its loot tables.
 */
package unnamed;

public class ServerWorld extends World {
    private final Server server = new Server();

    public ServerWorld() {
        super(false);
    }

    @Override
    public Server getServer() {
        return server;
    }
}
