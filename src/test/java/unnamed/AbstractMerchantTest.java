/*
 * Checks the merchant behaviour BarteringMob inherits from AbstractMerchant in a ServerWorld:
 * levels, spawn data, eye height, the trading player, offers and their uses, the offered-item
 * sound timer, saving and loading, inventory slot numbers and particles. JUnit makes a new
 * instance for each test, so every test starts from a fresh world and mob. The static spawn helper
 * is shared with MerchantAiTest and adds the mob to the world without calling initialize.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import org.junit.jupiter.api.Test;

class AbstractMerchantTest {

    private final ServerWorld world = new ServerWorld();
    private final BarteringMob mob = spawn(world);

    static BarteringMob spawn(final World world) {
        final BarteringMob mob = new BarteringMob(EntityType.COMPANION, world);
        world.spawnEntity(mob);
        return mob;
    }

    @Test
    void merchantLevelIsKeptInTheDataTracker() {
        assertEquals(0, mob.getMerchantLevel());
        mob.setMerchantLevel(4);
        assertEquals(4, mob.getMerchantLevel());
    }

    @Test
    void initializeWithoutGroupDataDisablesBreeding() {
        // initialize is called here explicitly; with null group data it returns breeding data that
        // is disabled, and the mob stays adult.
        final SpawnGroupData data = mob.initialize(world, new LocalDifficulty(), SpawnReason.NATURAL, null, null);
        assertFalse(((BreedableMob.Data) data).isEnabled());
        assertFalse(mob.isYoung());
    }

    @Test
    void youngMerchantHasHalfTheEyeHeight() {
        assertEquals(1.62F, mob.getEyeHeight());
        // A negative age makes the mob young, halving 1.62 to 0.81.
        mob.setAge(-100);
        assertEquals(0.81F, mob.getEyeHeight());
    }

    @Test
    void tradingPlayerIsClearedOnInteractAndOnDeath() {
        final Player player = new Player(world);
        mob.setTradingPlayer(player);
        assertTrue(mob.isTrading());
        // A player already trading is not offered a second trade.
        assertFalse(mob.canTradeWith(player));
        mob.mobInteract(new Dimension("other"));
        assertNull(mob.getTradingPlayer());
        mob.setTradingPlayer(player);
        mob.damage(new DamageSource(null), 100.0F);
        assertFalse(mob.isTrading());
    }

    @Test
    void offersAreBuiltOnceFromDistinctFactories() {
        final TradeOfferList offers = mob.getOffers();
        assertEquals(2, offers.size());
        assertNotEquals(offers.get(0).getResult().getItem(), offers.get(1).getResult().getItem());
        // The same list comes back, so offers are built once and kept.
        assertSame(offers, mob.getOffers());
    }

    @Test
    void tradeUpdateCountsTheUseAndTriggersTheCriterionOnlyForAServerPlayer() {
        final TradeOffer offer = mob.getOffers().get(0);
        final ServerPlayer serverPlayer = new ServerPlayer(world);
        // Forgotten first, since a new brain already holds it, so the assertion below shows that
        // handleTradeUpdate set it through BarteringMob.onTradeUpdate.
        mob.getBrain().forget(MemoryKeys.RECENTLY_TRADED);
        mob.setTradingPlayer(serverPlayer);
        mob.handleTradeUpdate(offer);
        assertEquals(1, offer.getUses());
        assertEquals(1, Criteria.TRADE.getCount(serverPlayer));
        assertTrue(mob.getBrain().hasMemory(MemoryKeys.RECENTLY_TRADED));

        final ServerPlayer bystander = new ServerPlayer(world);
        // A plain Player trades second: the use count still rises to 2, and no criterion is
        // counted for a server player that did not trade.
        mob.setTradingPlayer(new Player(world));
        mob.handleTradeUpdate(offer);
        assertEquals(2, offer.getUses());
        assertEquals(0, Criteria.TRADE.getCount(bystander));
    }

    @Test
    void offeredItemSoundWaitsForTheTimerAfterATrade() {
        // Worked order: a trade, then an immediate change plays nothing; after 21 ticks the
        // currency change plays YES and the empty change right after plays nothing, since the
        // first sound restarts the wait; 21 more ticks let the empty change play NO.
        mob.handleTradeUpdate(mob.getOffers().get(0));
        mob.onOfferedItemChanged(new ItemStack(Items.CURRENCY, 1));
        assertTrue(world.sounds.isEmpty());
        for (int i = 0; i < 21; ++i) {
            mob.tick();
        }
        mob.onOfferedItemChanged(new ItemStack(Items.CURRENCY, 1));
        mob.onOfferedItemChanged(ItemStack.EMPTY);
        assertEquals(List.of(SoundEvents.MERCHANT_YES), world.sounds);
        for (int i = 0; i < 21; ++i) {
            mob.tick();
        }
        mob.onOfferedItemChanged(ItemStack.EMPTY);
        assertEquals(List.of(SoundEvents.MERCHANT_YES, SoundEvents.MERCHANT_NO), world.sounds);
    }

    @Test
    void offeredItemPlaysNoSoundOnTheClientSide() {
        final World client = new World(true);
        final BarteringMob clientMob = spawn(client);
        for (int i = 0; i < 30; ++i) {
            clientMob.tick();
        }
        clientMob.onOfferedItemChanged(new ItemStack(Items.CURRENCY, 1));
        assertTrue(client.sounds.isEmpty());
    }

    @Test
    void offersAndInventoryRoundTripThroughNbt() {
        // The second offer's use count is raised so the round trip has to carry use counts, not
        // only the offers.
        mob.getOffers().get(1).incrementUses();
        mob.getInventory().setStack(5, new ItemStack(Items.FOOD, 3));
        mob.getInventory().setStack(6, new ItemStack(Items.CURRENCY, 2));
        final NbtCompound nbt = new NbtCompound();
        mob.addAdditionalSaveData(nbt);

        final BarteringMob loaded = new BarteringMob(EntityType.COMPANION, world);
        loaded.readAdditionalSaveData(nbt);
        assertEquals(mob.getOffers().toString(), loaded.getOffers().toString());
        // Stacks saved from indexes 5 and 6 load back at 0 and 1.
        assertEquals("3 food", loaded.getInventory().getStack(0).toString());
        assertEquals("2 currency", loaded.getInventory().getStack(1).toString());
    }

    @Test
    void inventorySlotsStartAt300AndEndAfterEight() {
        final ItemStack stack = new ItemStack(Items.FOOD, 1);
        // Slots 300 to 307 map to inventory indexes 0 to 7, so 303 is index 3; slot 0 reaches the
        // main hand; 299 and 308 fall outside and return false.
        assertTrue(mob.setInventorySlot(303, stack));
        assertSame(stack, mob.getInventory().getStack(3));
        assertTrue(mob.setInventorySlot(0, stack));
        assertSame(stack, mob.getEquipped(EquipmentSlot.MAINHAND));
        assertFalse(mob.setInventorySlot(308, stack));
        assertFalse(mob.setInventorySlot(299, stack));
    }

    @Test
    void addParticlesSpawnsFiveAroundTheBody() {
        mob.addParticles(new ParticleEffect("happy"));
        assertEquals(5, world.particles.size());
    }
}
