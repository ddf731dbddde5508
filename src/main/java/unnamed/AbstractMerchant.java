/*
 * Base for merchant mobs: it holds the trading player, a lazily built offer list, an 8-slot
 * inventory and a synced merchant level. Subclasses fill offers through initOffers, often with
 * addRandomOffers, and react to trades through onTradeUpdate. handleTradeUpdate counts each use
 * and resets the ambient sound timer, which also gates the offer sound in onOfferedItemChanged.
 * Offers and inventory round-trip through NBT under "Offers" and "Inventory". The trading player
 * is cleared on death and in mobInteract.
 */
package unnamed;

import com.google.common.collect.Sets;

import java.util.Set;

import javax.annotation.Nullable;

public abstract class AbstractMerchant extends BreedableMob implements Npc, Merchant {

    /**
     * Level kept in the data tracker. initDataTracker defines it as 0, which the getter and setter
     * rely on.
     */
    private static final TrackedKey<Integer> merchantLevel = TrackedKeys.create(AbstractMerchant.class, TrackedTypes.INTEGER);

    /**
     * Non-null while a player is trading; isTrading checks only this.
     */
    @Nullable
    private Player tradingPlayer;
    /**
     * Null until getOffers builds it or readAdditionalSaveData loads it.
     */
    @Nullable
    protected TradeOfferList offers;
    private final SimpleInventory inventory = new SimpleInventory(8);

    public AbstractMerchant(final EntityType<? extends AbstractMerchant> type, final World world) {
        super(type, world);
    }

    /**
     * When no group data is passed in, a new BreedableMob.Data with setEnabled(false) is created
     * and handed to the superclass.
     */
    @Override
    public SpawnGroupData initialize(final WorldAccess worldAccess, final LocalDifficulty difficulty, final SpawnReason reason, @Nullable SpawnGroupData groupData, @Nullable final NbtCompound nbt) {
        if (groupData == null) {
            groupData = new BreedableMob.Data();
            ((BreedableMob.Data) groupData).setEnabled(false);
        }
        return super.initialize(worldAccess, difficulty, reason, groupData, nbt);
    }

    public int getMerchantLevel() {
        return dataTracker.get(merchantLevel);
    }

    public void setMerchantLevel(final int level) {
        dataTracker.set(merchantLevel, level);
    }

    @Override
    public int getBaseExperience() {
        return 0;
    }

    @Override
    protected float getEyeHeight(final Pose pose, final Dimensions dimensions) {

        // Young merchants get exactly half the adult eye height.
        if (isYoung()) {
            return 0.81F;
        }

        return 1.62F;
    }

    @Override
    protected void initDataTracker() {
        super.initDataTracker();
        dataTracker.define(merchantLevel, 0);
    }

    @Override
    public void setTradingPlayer(@Nullable final Player player) {
        this.tradingPlayer = player;
    }

    @Override
    @Nullable
    public Player getTradingPlayer() {
        return tradingPlayer;
    }

    public boolean isTrading() {
        return tradingPlayer != null;
    }

    @Override
    public TradeOfferList getOffers() {
        // The list is assigned before initOffers runs, so an initOffers that calls getOffers gets
        // this same list and does not start a second build.
        if (offers == null) {
            offers = new TradeOfferList();
            initOffers();
        }

        return offers;
    }

    @Override
    public void setOffers(@Nullable final TradeOfferList offerList) { }

    @Override
    public void setExperience(final int experience) { }

    @Override
    public void handleTradeUpdate(final TradeOffer offer) {

        offer.incrementUses();
        // Resets the ambient sound timer, which onOfferedItemChanged compares against.
        ambientSoundTime = -getAmbientSoundInterval();
        onTradeUpdate(offer);

        // The trade criterion fires only for a server player.
        if (tradingPlayer instanceof ServerPlayer) {
            Criteria.TRADE.trigger((ServerPlayer) tradingPlayer, this, offer.getResult());
        }
    }

    protected abstract void onTradeUpdate(final TradeOffer offer);

    @Override
    public boolean isPersistent() {
        return true;
    }

    @Override
    public void onOfferedItemChanged(final ItemStack stack) {

        // Server side only, and only once ambientSoundTime is more than 20 above
        // -getAmbientSoundInterval(), the value both methods reset it to. It plays yes for a
        // non-empty stack and no for an empty one.
        if (!world.isClient && ambientSoundTime > -getAmbientSoundInterval() + 20) {
            ambientSoundTime = -getAmbientSoundInterval();
            playItemSound(getSoundFor(!stack.isEmpty()), getSoundVolume(), getSoundPitch());
        }
    }

    @Override
    public SoundEvent getYesSound() {
        return SoundEvents.MERCHANT_YES;
    }

    protected SoundEvent getSoundFor(final boolean hasItem) {
        return hasItem ? SoundEvents.MERCHANT_YES : SoundEvents.MERCHANT_NO;
    }

    public void playNoSound() {
        playItemSound(SoundEvents.MERCHANT_REFUSE, getSoundVolume(), getSoundPitch());
    }

    @Override
    public void addAdditionalSaveData(final NbtCompound nbt) {

        super.addAdditionalSaveData(nbt);
        // getOffers may build the offers here as a side effect. An empty list is not written.
        final TradeOfferList offerList = getOffers();

        if (!offerList.isEmpty()) {
            nbt.put("Offers", offerList.toNbt());
        }

        final NbtList items = new NbtList();
        // Only non-empty stacks are saved, and slot positions are not stored.
        for (int i = 0; i < inventory.size(); ++i) {
            final ItemStack stack = inventory.getStack(i);
            if (!stack.isEmpty()) {
                items.add(stack.save(new NbtCompound()));
            }
        }

        nbt.put("Inventory", items);
    }

    @Override
    public void readAdditionalSaveData(final NbtCompound nbt) {

        super.readAdditionalSaveData(nbt);
        // Loads offers only when "Offers" is a tag of type 10, the compound type that getCompound
        // reads.
        if (nbt.contains("Offers", 10)) {
            offers = new TradeOfferList(nbt.getCompound("Offers"));
        }

        final NbtList items = nbt.getList("Inventory", 10);
        for (int i = 0; i < items.size(); ++i) {
            final ItemStack stack = ItemStack.load(items.getCompound(i));
            if (!stack.isEmpty()) {
                // Stacks are added with addStack rather than placed by index, since their slots
                // were not saved.
                inventory.addStack(stack);
            }
        }
    }

    @Override
    @Nullable
    public Entity mobInteract(final Dimension dimension) {

        // Ends any trade before the superclass handles the call.
        stopTrading();
        return super.mobInteract(dimension);
    }

    protected void stopTrading() {
        setTradingPlayer(null);
    }

    @Override
    public void onDeath(final DamageSource source) {

        super.onDeath(source);
        stopTrading();
    }

    protected void addParticles(final ParticleEffect particle) {

        // Spawns 5 particles around the body, one unit above a random body height, each with small
        // Gaussian velocities scaled by 0.02.
        for (int i = 0; i < 5; ++i) {
            final double velocityX = random.nextGaussian() * 0.02D;
            final double velocityY = random.nextGaussian() * 0.02D;
            final double velocityZ = random.nextGaussian() * 0.02D;
            world.addParticle(particle, getRandomX(1.0D), getRandomBodyY() + 1.0D, getRandomZ(1.0D), velocityX, velocityY, velocityZ);
        }
    }

    @Override
    public boolean canTradeWith(final Player player) {
        return false;
    }

    public SimpleInventory getInventory() {
        return inventory;
    }

    @Override
    public boolean setInventorySlot(final int slot, final ItemStack stack) {

        if (super.setInventorySlot(slot, stack)) {
            return true;
        } else {
            // slots from 300 upwards address the merchant's own inventory
            final int inventorySlot = slot - 300;
            // For example, slot 303 writes index 3, while 308 falls outside the 8 slots and
            // returns false.
            if (inventorySlot >= 0 && inventorySlot < inventory.size()) {
                inventory.setStack(inventorySlot, stack);
                return true;
            } else {
                return false;
            }
        }
    }

    @Override
    public World getWorld() {
        return world;
    }

    protected abstract void initOffers();

    /**
     * Adds at most count offers from distinct factories. The set makes repeated random draws
     * collapse, so the loop keeps drawing until count distinct indices exist. With 5 factories and
     * count 2, two different indices are used. With length at or below count, every factory is
     * used. Offers come in hash-set order, and a factory returning null adds nothing.
     */
    protected void addRandomOffers(final TradeOfferList offerList, final TradeFactories.Factory[] factories, final int count) {

        final Set<Integer> set = Sets.newHashSet();

        if (factories.length > count) {
            while (set.size() < count) {
                set.add(random.nextInt(factories.length));
            }
        } else {
            for (int i = 0; i < factories.length; ++i) {
                set.add(i);
            }
        }

        for (final Integer index : set) {

            final TradeFactories.Factory factory = factories[index];
            final TradeOffer offer = factory.create(this, random);
            if (offer != null) {
                offerList.add(offer);
            }
        }
    }
}
