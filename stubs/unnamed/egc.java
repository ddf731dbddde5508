/*
 * Stand-in of the game host: an interface sound at a pitch; a(SoundEvent, float) makes one.
 */
package unnamed;

public class egc {
    private final SoundEvent sound;
    private final float pitch;

    private egc(SoundEvent sound, float pitch) {
        this.sound = sound;
        this.pitch = pitch;
    }

    public static egc a(SoundEvent sound, float pitch) {
        return new egc(sound, pitch);
    }

    @Override
    public String toString() {
        return sound + " pitch " + pitch;
    }
}
