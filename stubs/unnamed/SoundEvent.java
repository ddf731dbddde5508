/*
 * Stand-in of the game host: a sound that can be played.
 */
package unnamed;

public class SoundEvent {
    private final String name;

    public SoundEvent(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
