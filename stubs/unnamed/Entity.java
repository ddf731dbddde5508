/*
 * Stand-in of the game host: an entity with a world, a uuid, a position, a data tracker and the save
 * hooks. Its bounding box is 0.6 wide and 1.8 high around the position.
 */
package unnamed;

import java.util.Random;
import java.util.UUID;

public class Entity {
    protected final World world;
    protected final Random random = new Random();
    protected final DataTracker dataTracker = new DataTracker();
    private final EntityType<?> type;
    private final UUID uuid = UUID.randomUUID();
    private Vector3 position = new Vector3(0.0D, 0.0D, 0.0D);
    private boolean alive = true;
    private Dimension dimension;

    public Entity(EntityType<?> type, World world) {
        this.type = type;
        this.world = world;
        initDataTracker();
    }

    protected void initDataTracker() { }

    public void tick() { }

    public EntityType<?> getEntityType() {
        return type;
    }

    public UUID getUuid() {
        return uuid;
    }

    public Vector3 getPosition() {
        return position;
    }

    public void setPosition(double x, double y, double z) {
        position = new Vector3(x, y, z);
    }

    /**
     * Width and height are fixed here, while the game's entities take their size from their type
     * and pose.
     */
    public Dimensions getDimensions() {
        return new Dimensions(0.6F, 1.8F);
    }

    public Box getBoundingBox() {
        Dimensions size = getDimensions();
        // The box is built fresh from the position on each call, so a later setPosition moves it
        // too.
        return new Box(position.add(-size.width / 2, 0.0D, -size.width / 2), position.add(size.width / 2, size.height, size.width / 2));
    }

    public double getRandomX(double scale) {
        return position.x + getDimensions().width * (2.0D * random.nextDouble() - 1.0D) * scale;
    }

    public double getRandomBodyY() {
        return position.y + getDimensions().height * random.nextDouble();
    }

    public double getRandomZ(double scale) {
        return position.z + getDimensions().width * (2.0D * random.nextDouble() - 1.0D) * scale;
    }

    public final float getEyeHeight() {
        return getEyeHeight(Pose.STANDING, getDimensions());
    }

    protected float getEyeHeight(Pose pose, Dimensions dimensions) {
        return dimensions.height * 0.85F;
    }

    public boolean isAlive() {
        return alive;
    }

    public void discard() {
        alive = false;
        world.removeEntity(this);
    }

    public Dimension getDimension() {
        return dimension;
    }

    /**
     * Moves the entity into another dimension and answers the entity that arrives there.
     */
    public Entity mobInteract(Dimension dimension) {
        // Only the field changes, and the same entity comes back; the game's own dimension change
        // builds a copy in the target world and removes this one.
        this.dimension = dimension;
        return this;
    }

    public void playSound(SoundEvent sound, float volume, float pitch) {
        // Volume and pitch are ignored; the sound is only added to the world's list.
        world.sounds.add(sound);
    }

    public void addAdditionalSaveData(NbtCompound nbt) { }

    public void readAdditionalSaveData(NbtCompound nbt) { }
}
