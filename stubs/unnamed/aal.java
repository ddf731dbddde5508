/*
 * Stand-in of the game host: sound constants; or is the one the stonecutter screen plays.
 */
package unnamed;

public class aal {
    public static final SoundEvent or = new SoundEvent("aal.or");
}
