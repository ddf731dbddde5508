/*
 * Stand-in of the game host: a particle kind.
 */
package unnamed;

public class ParticleEffect {
    private final String name;

    public ParticleEffect(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
