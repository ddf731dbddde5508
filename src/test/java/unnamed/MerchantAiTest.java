/*
 * Exercises MerchantAi through BarteringMob mobs in one ServerWorld, checking the memories,
 * activities, held items, dropped stacks and sounds each call leaves. The constructor registers a
 * barter table with a single entry, so every thrown loot is 2 rare_loot_first and can be asserted
 * exactly. The player stands at x = 5 and the test mob may pick up items; JUnit builds a new
 * instance per test, so none of this carries between tests.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;
import java.util.Optional;
import java.util.stream.Collectors;

import org.junit.jupiter.api.Test;

class MerchantAiTest {

    private final ServerWorld world = new ServerWorld();
    private final BarteringMob mob = AbstractMerchantTest.spawn(world);
    private final Brain<BarteringMob> brain = mob.getBrain();
    private final Player player = new Player(world);

    MerchantAiTest() {
        world.getServer().getLootManager().register(LootTables.BARTER_LOOT, new LootTable().add(new ItemStack(Items.RARE_LOOT_FIRST, 2), 1));
        player.setPosition(5.0D, 0.0D, 0.0D);
        mob.setCanPickUpItems(true);
        world.spawnEntity(player);
    }

    /**
     * Every memory set through this helper lasts 1000 ticks, longer than any test runs, so expiry
     * plays no part unless a test ticks the brain itself.
     */
    private <T> void remember(final BarteringMob target, final MemoryKey<T> key, final T value) {
        target.getBrain().remember(key, value, world.getTime(), 1000L);
    }

    /**
     * Stacks of every DroppedItem in the world as strings such as "2 currency", so loot and
     * leftovers compare against plain lists.
     */
    private List<String> droppedStacks() {
        return world.getEntities().stream().filter(entity -> entity instanceof DroppedItem)
                .map(entity -> ((DroppedItem) entity).getStack().toString()).collect(Collectors.toList());
    }

    private Optional<LivingEntity> target(final BarteringMob of) {
        return BehaviorUtil.getEntityFromMemory(of, MemoryKeys.REMEMBERED_TARGET);
    }

    @Test
    void newBrainIsIdleWithATimedRecentTrade() {
        // A new brain is IDLE and holds RECENTLY_TRADED with an expiry; ticking the brain 120
        // ticks on shows it has run out.
        assertEquals(Optional.of(Activity.IDLE), brain.getActiveActivity());
        assertTrue(brain.hasMemory(MemoryKeys.RECENTLY_TRADED));
        brain.tick(world.getTime() + 120);
        assertFalse(brain.hasMemory(MemoryKeys.RECENTLY_TRADED));
    }

    @Test
    void activitiesFollowTheirPriorityAndPlayTheirEffect() {
        // All three memories are set at once to show the order: PLAY wins while PLAYING_WITH_ITEM
        // is held, FIGHT next, AVOID last. Each switch plays its effect once, giving admiring,
        // angry and retreat in that order, and only FIGHT leaves the mob aggressive.
        remember(mob, MemoryKeys.ATTACK_TARGET, player);
        remember(mob, MemoryKeys.PLAYING_WITH_ITEM, true);
        remember(mob, MemoryKeys.AVOID_TARGET, player);
        MerchantAi.updateActivities(mob);
        assertEquals(Optional.of(Activity.PLAY), brain.getActiveActivity());
        brain.forget(MemoryKeys.PLAYING_WITH_ITEM);
        MerchantAi.updateActivities(mob);
        assertEquals(Optional.of(Activity.FIGHT), brain.getActiveActivity());
        assertTrue(mob.isAggressive());
        brain.forget(MemoryKeys.ATTACK_TARGET);
        MerchantAi.updateActivities(mob);
        assertEquals(Optional.of(Activity.AVOID), brain.getActiveActivity());
        assertFalse(mob.isAggressive());
        assertEquals(List.of(SoundEvents.BARTERER_ADMIRING, SoundEvents.BARTERER_ANGRY, SoundEvents.BARTERER_RETREAT), world.sounds);
    }

    @Test
    void mountedMobDismountsWithoutHideTargetOrWhenDesperate() {
        final BarteringMob mount = AbstractMerchantTest.spawn(world);
        mob.startRiding(mount);
        // Riding with HIDE_TARGET keeps the mob mounted in HIDE; adding DESPERATE makes it
        // dismount and drop HIDE_TARGET; riding again with neither memory it dismounts too.
        remember(mob, MemoryKeys.HIDE_TARGET, mount);
        MerchantAi.updateActivities(mob);
        assertTrue(mob.isMounted());
        assertEquals(Optional.of(Activity.HIDE), brain.getActiveActivity());
        remember(mob, MemoryKeys.DESPERATE, true);
        MerchantAi.updateActivities(mob);
        assertFalse(mob.isMounted());
        assertFalse(brain.hasMemory(MemoryKeys.HIDE_TARGET));

        mob.startRiding(mount);
        brain.forget(MemoryKeys.DESPERATE);
        MerchantAi.updateActivities(mob);
        assertFalse(mob.isMounted());
    }

    @Test
    void pickupTakesOneCurrencyLeavesTheRestAndThrowsLoot() {
        // Pickup from a stack of 3 currency takes one into the off hand, leaves 2 on the ground
        // and throws the single loot entry, and the activity turns to PLAY.
        final DroppedItem dropped = new DroppedItem(world, mob.getPosition(), new ItemStack(Items.CURRENCY, 3));
        world.spawnEntity(dropped);
        mob.tick();
        assertEquals("1 currency", mob.getHeldItem(Hand.OFF_HAND).toString());
        assertEquals(List.of("2 currency", "2 rare_loot_first"), droppedStacks());
        assertEquals(Optional.of(Activity.PLAY), brain.getActiveActivity());
    }

    @Test
    void pickupOfTheLastItemRemovesTheDroppedStackAndEquipsOrStoresIt() {
        final ArmorItem helmet = new ArmorItem("gold_helmet", ArmorMaterial.GOLD, EquipmentSlot.HEAD);
        assertTrue(MerchantAi.canPickUp(mob, new ItemStack(helmet, 1)));
        final DroppedItem dropped = new DroppedItem(world, mob.getPosition(), new ItemStack(helmet, 1));
        world.spawnEntity(dropped);
        // The helmet stack holds one item and is taken whole, so the dropped entity leaves the
        // world; handleOffhand then wears it on the head, which holdsGold counts.
        MerchantAi.pickUpItem(mob, dropped);
        assertTrue(droppedStacks().isEmpty());
        assertSame(helmet, mob.getHeldItem(Hand.OFF_HAND).getItem());
        MerchantAi.handleOffhand(mob);
        assertSame(helmet, mob.getEquipped(EquipmentSlot.HEAD).getItem());
        assertTrue(MerchantAi.holdsGold(mob));
        final DroppedItem wanted = new DroppedItem(world, mob.getPosition(), new ItemStack(Items.WANTED_ITEM, 2));
        // This dropped stack of 2 is never added to the world; the two pickups end with one wanted
        // item in the main hand and one at inventory index 0.
        MerchantAi.pickUpItem(mob, wanted);
        MerchantAi.pickUpItem(mob, wanted);
        assertEquals("1 wanted_item", mob.getEquipped(EquipmentSlot.MAINHAND).toString());
        assertEquals("1 wanted_item", mob.getInventory().getStack(0).toString());
    }

    @Test
    void restCooldownIsNotExtendedByMoreFood() {
        final long start = world.getTime();
        // Food sets RESTING, which blocks more food but not currency.
        MerchantAi.pickUpItem(mob, new DroppedItem(world, mob.getPosition(), new ItemStack(Items.FOOD, 5)));
        assertFalse(MerchantAi.canPickUp(mob, new ItemStack(Items.FOOD, 1)));
        assertTrue(MerchantAi.canPickUp(mob, new ItemStack(Items.CURRENCY, 1)));
        for (int i = 0; i < 100; ++i) {
            world.tick();
        }
        // Traded food picked up 100 ticks later does not push the end back: at start + 200 RESTING
        // is gone.
        MerchantAi.pickUpItem(mob, new DroppedItem(world, mob.getPosition(), new ItemStack(Items.TRADED_FOOD, 1)));
        brain.tick(start + 200);
        assertFalse(brain.hasMemory(MemoryKeys.RESTING));
    }

    @Test
    void pickupAndStealAreRefusedWhileAPlayerInteractionIsRemembered() {
        player.setHeldItem(Hand.MAIN_HAND, new ItemStack(Items.CURRENCY, 2));
        // Being hurt by the player leaves a remembered interaction, under which both pickup and
        // the steal are refused and the player keeps both currency.
        mob.damage(new DamageSource(player), 1.0F);
        assertFalse(MerchantAi.canPickUp(mob, new ItemStack(Items.WANTED_ITEM, 1)));
        assertFalse(mob.interact(player, Hand.MAIN_HAND));
        assertEquals(2, player.getHeldItem(Hand.MAIN_HAND).getCount());
    }

    @Test
    void offhandGoesToEquipmentOrInventoryAndCurrencyIsNotKept() {
        // Currency in the off hand is used up: it is neither equipped nor dropped.
        mob.setHeldItem(Hand.OFF_HAND, new ItemStack(Items.CURRENCY, 1));
        MerchantAi.handleOffhand(mob);
        assertTrue(mob.getHeldItem(Hand.OFF_HAND).isEmpty());
        assertTrue(mob.getEquipped(EquipmentSlot.MAINHAND).isEmpty());
        assertTrue(droppedStacks().isEmpty());
        // The first valuable fills the empty main hand; the second goes to the inventory, since
        // shouldReplace never lets a valuable replace another valuable.
        mob.setHeldItem(Hand.OFF_HAND, new ItemStack(Items.VALUABLE_FIRST, 1));
        MerchantAi.handleOffhand(mob);
        assertSame(Items.VALUABLE_FIRST, mob.getEquipped(EquipmentSlot.MAINHAND).getItem());
        mob.setHeldItem(Hand.OFF_HAND, new ItemStack(Items.VALUABLE_SECOND, 1));
        MerchantAi.handleOffhand(mob);
        assertEquals("1 valuable_second", mob.getInventory().getStack(0).toString());
    }

    @Test
    void stealTakesOneCurrencyAndThrowsLootToThePlayer() {
        player.setHeldItem(Hand.MAIN_HAND, new ItemStack(Items.CURRENCY, 2));
        // The steal takes one of two currency into the off hand and throws the loot within a block
        // of the player's box; the second attempt is refused.
        assertTrue(mob.interact(player, Hand.MAIN_HAND));
        assertEquals(1, player.getHeldItem(Hand.MAIN_HAND).getCount());
        assertEquals("1 currency", mob.getHeldItem(Hand.OFF_HAND).toString());
        final DroppedItem loot = world.getEntitiesOfClass(DroppedItem.class, player.getBoundingBox().inflate(1.0D)).get(0);
        assertEquals("2 rare_loot_first", loot.getStack().toString());
        assertFalse(mob.interact(player, Hand.MAIN_HAND));
    }

    @Test
    void youngMobRefusesTheStealAndOnlyFleesWhenHurt() {
        // A negative age makes the mob young: it refuses the steal, and when hurt by the player it
        // avoids rather than targets.
        mob.setAge(-10);
        player.setHeldItem(Hand.MAIN_HAND, new ItemStack(Items.CURRENCY, 1));
        assertFalse(mob.interact(player, Hand.MAIN_HAND));
        mob.damage(new DamageSource(player), 1.0F);
        assertEquals(Optional.of(player), brain.getMemory(MemoryKeys.AVOID_TARGET));
        assertFalse(brain.hasMemory(MemoryKeys.REMEMBERED_TARGET));
    }

    @Test
    void attackedAdultTargetsTheAttackerAndAlertsAllies() {
        final BarteringMob ally = AbstractMerchantTest.spawn(world);
        // The ally is listed in NEARBY_ALLIES and a meeting point is held, so the hit shows the
        // target spreading to the ally and the meeting point being dropped.
        remember(mob, MemoryKeys.NEARBY_ALLIES, List.of(ally));
        remember(mob, MemoryKeys.MEETING_POINT, new BlockLocation(0, 0, 0));
        mob.damage(new DamageSource(player), 1.0F);
        assertEquals(Optional.of(player), target(mob));
        assertEquals(Optional.of(player), target(ally));
        assertFalse(brain.hasMemory(MemoryKeys.MEETING_POINT));
        assertTrue(brain.hasMemory(MemoryKeys.INTERACTING_PLAYER));
    }

    @Test
    void outnumberedAdultAvoidsPreyAndAlliesAvoidTheirNearestThreat() {
        final RivalEntity rival = new RivalEntity(world);
        world.spawnEntity(rival);
        final BarteringMob ally = AbstractMerchantTest.spawn(world);
        // The ally already avoids the player, and the mob remembers two enemies and no ally count,
        // so a hit from the rival makes the mob avoid the rival instead of targeting it, and the
        // ally's avoid target changes to the rival.
        remember(ally, MemoryKeys.AVOID_TARGET, player);
        remember(mob, MemoryKeys.NEARBY_ALLIES, List.of(ally));
        remember(mob, MemoryKeys.ENEMY_COUNT, 2);
        mob.damage(new DamageSource(rival), 1.0F);
        assertEquals(Optional.of(rival), brain.getMemory(MemoryKeys.AVOID_TARGET));
        assertEquals(Optional.of(rival), ally.getBrain().getMemory(MemoryKeys.AVOID_TARGET));
        assertFalse(brain.hasMemory(MemoryKeys.REMEMBERED_TARGET));

        // With ALLY_COUNT 1 remembered and the avoid memory cleared, the same hit makes the mob
        // target the rival.
        remember(mob, MemoryKeys.ALLY_COUNT, 1);
        brain.forget(MemoryKeys.AVOID_TARGET);
        mob.damage(new DamageSource(rival), 1.0F);
        assertEquals(Optional.of(rival), target(mob));
    }

    @Test
    void attackByAnotherBarteringMobOnlyInterrupts() {
        // Navigation is started first so that the hit from another BarteringMob is seen to stop
        // it, with no target taken.
        mob.getNavigation().moveTo(player.getPosition());
        mob.damage(new DamageSource(AbstractMerchantTest.spawn(world)), 1.0F);
        assertTrue(mob.getNavigation().isIdle());
        assertFalse(brain.hasMemory(MemoryKeys.REMEMBERED_TARGET));
    }

    @Test
    void alertReachesIdleMobsInSightOnly() {
        // The mob at x = 30 and the one in FIGHT after its tick are both left out; only the idle
        // mob in range is alerted.
        final BarteringMob far = AbstractMerchantTest.spawn(world);
        far.setPosition(30.0D, 0.0D, 0.0D);
        final BarteringMob fighting = AbstractMerchantTest.spawn(world);
        remember(fighting, MemoryKeys.ATTACK_TARGET, player);
        fighting.tick();
        MerchantAi.alertNearbyMobs(player);
        assertEquals(Optional.of(player), target(mob));
        assertFalse(far.getBrain().hasMemory(MemoryKeys.REMEMBERED_TARGET));
        assertFalse(fighting.getBrain().hasMemory(MemoryKeys.REMEMBERED_TARGET));
    }

    @Test
    void maybeActSometimesPlaysTheActivityEffect() {
        // A meeting point selects the activity whose effect is the celebrate sound; over 2000
        // maybeAct calls it plays sometimes but not every time, and no other sound plays.
        remember(mob, MemoryKeys.MEETING_POINT, new BlockLocation(0, 0, 0));
        MerchantAi.updateActivities(mob);
        world.sounds.clear();
        for (int i = 0; i < 2000; ++i) {
            MerchantAi.maybeAct(mob);
        }
        assertTrue(world.sounds.size() > 0 && world.sounds.size() < 2000);
        assertEquals(List.of(SoundEvents.BARTERER_CELEBRATE), world.sounds.stream().distinct().collect(Collectors.toList()));
    }

    @Test
    void queriesReadItemsAndMemories() {
        // Gold tools count as valuable and iron ones do not; gold boots held in the main hand do
        // not count for holdsGold. A valuable in the off hand makes a player a sellable origin,
        // but not a rival.
        assertTrue(MerchantAi.isValuableItem(new ToolItem("gold_sword", ToolMaterial.GOLD)));
        assertFalse(MerchantAi.isValuableItem(new ToolItem("iron_sword", ToolMaterial.IRON)));
        mob.setHeldItem(Hand.MAIN_HAND, new ItemStack(new ArmorItem("gold_boots", ArmorMaterial.GOLD, EquipmentSlot.FEET), 1));
        assertFalse(MerchantAi.holdsGold(mob));
        player.setHeldItem(Hand.OFF_HAND, new ItemStack(Items.VALUABLE_SIXTH, 1));
        assertTrue(MerchantAi.isSellableOrigin(player));
        final RivalEntity rival = new RivalEntity(world);
        rival.setHeldItem(Hand.OFF_HAND, new ItemStack(Items.VALUABLE_SIXTH, 1));
        assertFalse(MerchantAi.isSellableOrigin(rival));
        assertFalse(MerchantAi.hasFlag(mob));
    }

    @Test
    void recentTradeSpreadsToAlliesButNotTheCaller() {
        // Both memories are cleared first. alertGroup gives RECENTLY_TRADED to the ally only, yet
        // hasRecentTrade already answers true for the caller; markRecentlyTraded then sets the
        // caller's own memory.
        final BarteringMob ally = AbstractMerchantTest.spawn(world);
        ally.getBrain().forget(MemoryKeys.RECENTLY_TRADED);
        brain.forget(MemoryKeys.RECENTLY_TRADED);
        remember(mob, MemoryKeys.NEARBY_ALLIES, List.of(ally));
        MerchantAi.alertGroup(mob);
        assertFalse(brain.hasMemory(MemoryKeys.RECENTLY_TRADED));
        assertTrue(MerchantAi.hasRecentTrade(mob));
        MerchantAi.markRecentlyTraded(mob);
        assertTrue(brain.hasMemory(MemoryKeys.RECENTLY_TRADED));
    }

    @Test
    void rememberingPreyDropsTheOutdatedFlagAndMarksATrade() {
        // rememberTarget stores the rival and drops OUTDATED_TARGET, and with RECENTLY_TRADED
        // cleared beforehand the last assertion shows it marks a trade as well.
        final RivalEntity rival = new RivalEntity(world);
        world.spawnEntity(rival);
        brain.forget(MemoryKeys.RECENTLY_TRADED);
        remember(mob, MemoryKeys.OUTDATED_TARGET, true);
        MerchantAi.rememberTarget(mob, rival);
        assertEquals(Optional.of(rival), target(mob));
        assertFalse(brain.hasMemory(MemoryKeys.OUTDATED_TARGET));
        assertTrue(brain.hasMemory(MemoryKeys.RECENTLY_TRADED));
    }
}
