/*
 * Stand-in of the game host: the client, one instance from x(). r is the local player, p the
 * connection, H() the texture manager, X() the item renderer and P() the sound manager.
 */
package unnamed;

public class dem {
    private static final dem instance = new dem();

    public Player r;
    public final MenuConnection p = new MenuConnection();
    private final TextureManager textures = new TextureManager();
    private final ItemRenderer items = new ItemRenderer();
    private final SoundManager sounds = new SoundManager();

    public static dem x() {
        return instance;
    }

    public TextureManager H() {
        return textures;
    }

    public ItemRenderer X() {
        return items;
    }

    public SoundManager P() {
        return sounds;
    }
}
