/*
 * The merchant mob that MerchantAi drives. Its brain comes from MerchantAi.makeBrain and is ticked
 * with the world time each tick, followed by updateActivities and maybeAct. Item pickup, being
 * hurt and a player's interaction hand on to canPickUp/pickUpItem, reactTo and tryStealItem. Its
 * offers are two drawn from TRADES, and each trade refreshes its recently-traded memory.
 */
package unnamed;

import com.google.common.collect.ImmutableList;
import com.mojang.datafixers.Dynamic;

public class BarteringMob extends AbstractMerchant {

    /**
     * Every memory MerchantAi reads or writes; the brain keeps no other kind.
     */
    protected static final ImmutableList<MemoryKey<?>> MEMORY_TYPES = ImmutableList.of(
            MemoryKeys.RECENTLY_TRADED, MemoryKeys.ATTACK_TARGET, MemoryKeys.MEETING_POINT, MemoryKeys.PLAYING_WITH_ITEM,
            MemoryKeys.AVOID_TARGET, MemoryKeys.HIDE_TARGET, MemoryKeys.HIDE_CANDIDATE, MemoryKeys.COOLDOWN_TARGET,
            MemoryKeys.RANGED_TARGET, MemoryKeys.INTERACTION_TARGET, MemoryKeys.NEAREST_PLAYER, MemoryKeys.TRADE_STATE,
            MemoryKeys.REMEMBERED_TARGET, MemoryKeys.NEAREST_RIVAL, MemoryKeys.TARGET_PLAYER, MemoryKeys.INTERACTING_PLAYER,
            MemoryKeys.NEARBY_ALLIES, MemoryKeys.ALLY_COUNT, MemoryKeys.ENEMY_COUNT, MemoryKeys.OUTDATED_TARGET,
            MemoryKeys.DESPERATE, MemoryKeys.RESTING, MemoryKeys.MEMORY_FLAG, MemoryKeys.STATE_FLAG);
    protected static final ImmutableList<SensorType> SENSOR_TYPES = ImmutableList.of(SensorType.NEAREST_PLAYERS, SensorType.NEAREST_ITEMS, SensorType.HURT_BY);

    /**
     * Each trade takes one currency.
     */
    private static final TradeFactories.Factory[] TRADES = {
            (entity, random) -> new TradeOffer(new ItemStack(Items.CURRENCY, 1), new ItemStack(Items.TRADED_FOOD, 1 + random.nextInt(3))),
            (entity, random) -> new TradeOffer(new ItemStack(Items.CURRENCY, 1), new ItemStack(Items.COMMON_LOOT_FIRST, 1)),
            (entity, random) -> new TradeOffer(new ItemStack(Items.CURRENCY, 1), new ItemStack(Items.FREQUENT_LOOT_FIRST, 2))
    };

    public BarteringMob(final EntityType<? extends BarteringMob> type, final World world) {
        super(type, world);
    }

    @Override
    protected Brain<?> makeBrain(final Dynamic<?> dynamic) {
        return MerchantAi.makeBrain(this, dynamic);
    }

    @Override
    @SuppressWarnings("unchecked")
    public Brain<BarteringMob> getBrain() {
        return (Brain<BarteringMob>) super.getBrain();
    }

    @Override
    public void tick() {
        super.tick();
        getBrain().tick(world.getTime());
        MerchantAi.updateActivities(this);
        MerchantAi.maybeAct(this);
    }

    @Override
    protected boolean wantsToPickUp(final ItemStack stack) {
        return MerchantAi.canPickUp(this, stack);
    }

    @Override
    protected void pickUpItem(final DroppedItem item) {
        MerchantAi.pickUpItem(this, item);
    }

    @Override
    public boolean damage(final DamageSource source, final float amount) {
        final boolean hurt = super.damage(source, amount);
        if (hurt && source.getAttacker() instanceof LivingEntity) {
            MerchantAi.reactTo(this, (LivingEntity) source.getAttacker());
        }
        return hurt;
    }

    @Override
    public boolean interact(final Player player, final Hand hand) {
        return MerchantAi.tryStealItem(this, player, hand);
    }

    public boolean isAdult() {
        return !isYoung();
    }

    public boolean isMounted() {
        return getVehicle() != null;
    }

    public void dismount() {
        stopRiding();
    }

    public float getMoveSpeed() {
        return 0.5F;
    }

    /**
     * Equips the stack into its slot when shouldReplace allows it.
     */
    public boolean tryEquip(final ItemStack stack) {
        final EquipmentSlot slot = MobEntity.slotFor(stack);
        if (shouldReplace(stack, getEquipped(slot), slot)) {
            setEquipped(slot, stack);
            return true;
        }
        return false;
    }

    /**
     * Returns what did not fit into the inventory.
     */
    public ItemStack addToInventory(final ItemStack stack) {
        return getInventory().addStack(stack);
    }

    /**
     * An empty slot takes any item; a filled one gives way only to a valuable over a non-valuable.
     */
    public boolean shouldReplace(final ItemStack stack, final ItemStack equipped, final EquipmentSlot slot) {
        return !stack.isEmpty() && (equipped.isEmpty()
                || MerchantAi.isValuableItem(stack.getItem()) && !MerchantAi.isValuableItem(equipped.getItem()));
    }

    public void interruptActivity() {
        getNavigation().stop();
    }

    /**
     * True below half health.
     */
    public boolean shouldRetreat() {
        return getHealth() < getMaxHealth() / 2.0F;
    }

    public void playFightEffect() {
        playSound(SoundEvents.BARTERER_ANGRY, getSoundVolume(), getSoundPitch());
    }

    public void playRetreatEffect() {
        playSound(SoundEvents.BARTERER_RETREAT, getSoundVolume(), getSoundPitch());
    }

    public void playPlayEffect() {
        playSound(SoundEvents.BARTERER_ADMIRING, getSoundVolume(), getSoundPitch());
    }

    public void playMeetEffect() {
        playSound(SoundEvents.BARTERER_CELEBRATE, getSoundVolume(), getSoundPitch());
    }

    public void playDesperateEffect() {
        playSound(SoundEvents.BARTERER_JEALOUS, getSoundVolume(), getSoundPitch());
    }

    @Override
    protected void initOffers() {
        addRandomOffers(getOffers(), TRADES, 2);
    }

    @Override
    protected void onTradeUpdate(final TradeOffer offer) {
        MerchantAi.markRecentlyTraded(this);
    }
}
