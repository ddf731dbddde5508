/*
 * Stand-in of the game host: a mob with equipment, navigation, an aggressive flag, riding, item
 * pickup and an ambient sound timer. Each tick it offers every dropped item touching its box to
 * wantsToPickUp and hands the accepted ones to pickUpItem.
 */
package unnamed;

import javax.annotation.Nullable;

public class MobEntity extends LivingEntity {
    protected int ambientSoundTime;
    private final Navigation navigation = new Navigation();
    private boolean aggressive;
    private boolean canPickUpItems;
    @Nullable
    private Entity vehicle;
    @Nullable
    private Entity passenger;

    public MobEntity(EntityType<?> type, World world) {
        super(type, world);
    }

    /**
     * Armor goes to its own slot, everything else to the main hand.
     */
    public static EquipmentSlot slotFor(ItemStack stack) {
        if (stack.getItem() instanceof ArmorItem) {
            return ((ArmorItem) stack.getItem()).getSlot();
        }
        return EquipmentSlot.MAINHAND;
    }

    @Override
    public void tick() {
        super.tick();
        ++ambientSoundTime;
        if (canPickUpItems && isAlive()) {
            for (DroppedItem item : world.getEntitiesOfClass(DroppedItem.class, getBoundingBox().inflate(1.0D))) {
                if (!item.getStack().isEmpty() && wantsToPickUp(item.getStack())) {
                    pickUpItem(item);
                }
            }
        }
    }

    protected boolean wantsToPickUp(ItemStack stack) {
        return false;
    }

    protected void pickUpItem(DroppedItem item) { }

    /**
     * Plays the pickup animation on clients; it changes no state.
     */
    public void collectItem(DroppedItem item, int count) { }

    /**
     * Plays the swing animation on clients; it changes no state.
     */
    public void swingHand(Hand hand) { }

    public Navigation getNavigation() {
        return navigation;
    }

    public void setAggressive(boolean aggressive) {
        this.aggressive = aggressive;
    }

    public boolean isAggressive() {
        return aggressive;
    }

    public boolean canPickUpItems() {
        return canPickUpItems;
    }

    public void setCanPickUpItems(boolean canPickUpItems) {
        this.canPickUpItems = canPickUpItems;
    }

    public void startRiding(MobEntity vehicle) {
        this.vehicle = vehicle;
        vehicle.passenger = this;
    }

    public void stopRiding() {
        if (vehicle instanceof MobEntity) {
            ((MobEntity) vehicle).passenger = null;
        }
        vehicle = null;
    }

    @Nullable
    public Entity getVehicle() {
        return vehicle;
    }

    @Nullable
    public Entity getPassenger() {
        return passenger;
    }

    /**
     * A mob can be ridden while no one rides it.
     */
    public boolean isRideable() {
        return passenger == null;
    }

    /**
     * A player's use of the mob with one hand; answers whether anything happened.
     */
    public boolean interact(Player player, Hand hand) {
        return false;
    }

    public int getAmbientSoundInterval() {
        return 80;
    }

    public void playItemSound(SoundEvent sound, float volume, float pitch) {
        playSound(sound, volume, pitch);
    }

    public float getSoundVolume() {
        return 1.0F;
    }

    public float getSoundPitch() {
        return 1.0F;
    }

    public boolean isPersistent() {
        return false;
    }

    public int getBaseExperience() {
        return 5;
    }

    public SpawnGroupData initialize(WorldAccess worldAccess, LocalDifficulty difficulty, SpawnReason reason, @Nullable SpawnGroupData groupData, @Nullable NbtCompound nbt) {
        return groupData;
    }

    /**
     * Slots 0 to 5 address the equipment slots in EquipmentSlot order; others are refused.
     */
    public boolean setInventorySlot(int slot, ItemStack stack) {
        if (slot >= 0 && slot < EquipmentSlot.values().length) {
            setEquipped(EquipmentSlot.values()[slot], stack);
            return true;
        }
        return false;
    }
}
