/*
 * Stand-in of the game host: a world with a clock, a random source, its entities, and the particles
 * and sounds played in it kept in lists so a run can read them. tick advances the clock and ticks
 * every entity.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class World implements WorldAccess {
    public final boolean isClient;
    public final Random random = new Random();
    public final List<String> particles = new ArrayList<>();
    public final List<SoundEvent> sounds = new ArrayList<>();
    private final List<Entity> entities = new ArrayList<>();
    private long time;

    public World(boolean isClient) {
        this.isClient = isClient;
    }

    public long getTime() {
        return time;
    }

    public void tick() {
        time++;
        for (Entity entity : new ArrayList<>(entities)) {
            entity.tick();
        }
    }

    public void spawnEntity(Entity entity) {
        entities.add(entity);
    }

    public void removeEntity(Entity entity) {
        entities.remove(entity);
    }

    public List<Entity> getEntities() {
        return entities;
    }

    public <T extends Entity> List<T> getEntitiesOfClass(Class<T> type, Box box) {
        List<T> found = new ArrayList<>();
        for (Entity entity : entities) {
            if (type.isInstance(entity) && box.contains(entity.getPosition())) {
                found.add(type.cast(entity));
            }
        }
        return found;
    }

    public void addParticle(ParticleEffect particle, double x, double y, double z, double velocityX, double velocityY, double velocityZ) {
        particles.add(particle + String.format(" at %.2f %.2f %.2f", x, y, z));
    }

    public Server getServer() {
        return null;
    }
}
