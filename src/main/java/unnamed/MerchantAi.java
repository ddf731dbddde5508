/*
 * Builds and drives the brain of a bartering mob. makeBrain registers task lists for the core,
 * idle, play, fight, meet, avoid and hide activities. updateActivities then selects one activity
 * from a fixed priority order and keeps the mob's aggressive and mounted state in line with the
 * brain's memories. Event hooks such as pickUpItem, tryStealItem and reactTo write timed memories
 * (targets, cooldowns, flags) into the brain. Those memories start or end the memory-bound
 * activities and steer the task groups. Targets and the recently-traded flag spread to the mobs
 * listed in the NEARBY_ALLIES memory.
 */
package unnamed;

import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableSet;
import com.google.common.collect.Lists;
import com.mojang.datafixers.Dynamic;
import com.mojang.datafixers.util.Pair;

import java.util.List;
import java.util.Optional;
import java.util.Set;

public class MerchantAi {

    /**
     * Sampled lifetimes for timed memories: recentlyTradedDuration for RECENTLY_TRADED,
     * avoidDuration for AVOID_TARGET in rememberAvoidTarget, and hideDuration with
     * hideShareCooldown for the hide-candidate sharing task built in createHideShareTask.
     */
    private static final IntRange recentlyTradedDuration = IntRanges.between(30, 120);
    private static final IntRange hideShareCooldown = IntRanges.between(5, 20);
    private static final IntRange hideDuration = IntRanges.between(10, 30);
    private static final IntRange avoidDuration = IntRanges.between(5, 20);

    /**
     * Picking one of these up starts the RESTING cooldown, and canPickUp refuses them while that
     * cooldown lasts.
     */
    private static final Set<BlockEntityRef> foodItems = ImmutableSet.of(Items.FOOD, Items.TRADED_FOOD);
    /**
     * Each pair holds a weight first and an item second; the rare entries carry weight 1 and the
     * frequent ones 10.
     */
    private static final Set<Pair<Integer, BlockEntityRef>> weightedGifts = ImmutableSet.of(
            Pair.of(1, Items.RARE_LOOT_FIRST), Pair.of(1, Items.RARE_LOOT_SECOND), Pair.of(2, Items.UNCOMMON_LOOT_FIRST),
            Pair.of(2, Items.UNCOMMON_LOOT_SECOND), Pair.of(2, Items.UNCOMMON_LOOT_THIRD), Pair.of(2, Items.UNCOMMON_LOOT_FOURTH), Pair.of(2, Items.UNCOMMON_LOOT_FIFTH),
            Pair.of(5, Items.COMMON_LOOT_FIRST), Pair.of(5, Items.COMMON_LOOT_SECOND), Pair.of(5, Items.COMMON_LOOT_THIRD),
            Pair.of(10, Items.TRADED_FOOD), Pair.of(10, Items.FREQUENT_LOOT_FIRST), Pair.of(10, Items.FREQUENT_LOOT_SECOND),
            Pair.of(10, Items.FREQUENT_LOOT_THIRD), Pair.of(10, Items.FREQUENT_LOOT_FOURTH), Pair.of(10, Items.FREQUENT_LOOT_FIFTH),
            Pair.of(10, Items.FREQUENT_LOOT_SIXTH), Pair.of(10, Items.FREQUENT_LOOT_SEVENTH));
    /**
     * canPickUp accepts these whatever the mob is wearing.
     */
    private static final Set<BlockEntityRef> pickupItems = ImmutableSet.of(Items.FOOD, Items.TRADED_FOOD, Items.WANTED_ITEM);
    /**
     * Base set for isValuableItem, which also accepts gold tools and gold armor.
     */
    private static final Set<BlockEntityRef> valuableItems = ImmutableSet.of(Items.CURRENCY, Items.VALUABLE_FIRST,
            Items.VALUABLE_SECOND, Items.VALUABLE_THIRD, Items.VALUABLE_FOURTH, Items.VALUABLE_FIFTH, Items.VALUABLE_SIXTH, Items.VALUABLE_SECOND);

    /**
     * Tasks for every activity are registered before the core and default activities are set, so
     * resetToDefault switches to an IDLE that already has its task list. The timer memory is added
     * last, so a newly built brain starts with RECENTLY_TRADED set.
     */
    protected static Brain<?> makeBrain(final BarteringMob mob, final Dynamic<?> dynamic) {
        Brain<BarteringMob> brain = new Brain<BarteringMob>(BarteringMob.MEMORY_TYPES, BarteringMob.SENSOR_TYPES, dynamic);

        addCoreTasks(mob, brain);
        addIdleTasks(mob, brain);
        addPlayTasks(mob, brain);
        addFightTasks(mob, brain);
        addMeetTasks(mob, brain);
        addAvoidTasks(mob, brain);
        addHideTasks(mob, brain);

        brain.setCoreActivities(ImmutableSet.of(Activity.CORE));
        brain.setDefaultActivity(Activity.IDLE);
        brain.resetToDefault();
        addTimerMemory(mob.world, brain);
        return brain;
    }

    /**
     * The lifetime is drawn from 30 to 120 with the world random. Until it runs out,
     * hasRecentTrade is true for this mob and for any ally that checks its neighbours.
     */
    private static void addTimerMemory(final World world, final Brain<BarteringMob> brain) {

        final int duration = recentlyTradedDuration.sample(world.random);
        brain.remember(MemoryKeys.RECENTLY_TRADED, true, world.getTime(), duration);
    }

    /**
     * CORE is made a core activity in makeBrain, so these priority-0 tasks run alongside whichever
     * other activity is selected.
     */
    private static void addCoreTasks(final BarteringMob mob, final Brain<BarteringMob> brain) {
        brain.addActivity(Activity.CORE, 0, ImmutableList.of(
                new RandomTimedTask(45, 90),
                new LimitedDurationTask(200),
                new PassiveCoreTask(),
                new UpkeepTask(),
                new ShortTimerTask(120),
                new LongTimerTask(300),
                new CleanupTask()
        ));
    }

    /**
     * IDLE is the default and the last entry in the selection order, so these tasks run whenever
     * no memory-bound activity applies. Only adults acquire targets, through getActiveTarget. The
     * two random task groups give the mob something to do between targets.
     */
    private static void addIdleTasks(final BarteringMob mob, final Brain<BarteringMob> brain) {
        final float speed = mob.getMoveSpeed();
        brain.addActivity(Activity.IDLE, 10, ImmutableList.of(
                new LookAtEntityTask(MerchantAi::isSellableOrigin, 14.0F),
                new AcquireTargetTask(BarteringMob::isAdult, MerchantAi::getActiveTarget),
                new IdleBehaviorTask(),

                createRangedTask(speed),
                createCooldownTask(speed),
                createHideShareTask(),

                createLookAroundTasks(),
                createStrollTasks(speed),

                new ApproachEntityTask(EntityType.CUSTOMER, 4)
        ));
    }

    /**
     * FIGHT stays available until ATTACK_TARGET is forgotten. DropTargetTask clears a target that
     * getActiveTarget no longer returns. The ranged attack runs only while a ranged weapon is
     * held. Chasing uses 1.2 times the move speed, so a speed of 0.5 gives 0.6.
     */
    private static void addFightTasks(final BarteringMob mob, final Brain<BarteringMob> brain) {
        final float speed = mob.getMoveSpeed();
        brain.addActivityUntilForgotten(Activity.FIGHT, 10, ImmutableList.of(
                new DropTargetTask(target -> !isCurrentTarget(mob, target)),
                new ConditionalTask<>(MerchantAi::isHoldingRangedWeapon, new WeaponAttackTask(5, 0.75F)),
                new ChaseTargetTask(speed * 1.2F),
                new MeleeAttackTask(1.5D, 20),

                new CombatTask(),
                new AftermathTask()), MemoryKeys.ATTACK_TARGET);
    }

    /**
     * MEET lasts while MEETING_POINT is remembered. It keeps the flee and approach moves of IDLE,
     * then picks among looking at a companion, a short stroll and a wait, each with weight 1.
     */
    private static void addMeetTasks(final BarteringMob mob, final Brain<BarteringMob> brain) {
        final float speed = mob.getMoveSpeed();
        brain.addActivityUntilForgotten(Activity.MEET, 10, ImmutableList.of(
                createRangedTask(speed),
                createCooldownTask(speed),
                new LookAtEntityTask(MerchantAi::isSellableOrigin, 14.0F),
                new AcquireTargetTask(BarteringMob::isAdult, MerchantAi::getActiveTarget),
                new GatherTask(2),

                new WeightedTaskGroup(ImmutableList.of(
                        Pair.of(new LookAtEntityTask(EntityType.COMPANION, 8.0F), 1),
                        Pair.of(new StrollTask(speed, 2, 1), 1),
                        Pair.of(new WaitTask(10, 20), 1)))
        ), MemoryKeys.MEETING_POINT);
    }

    /**
     * PLAY lasts while PLAYING_WITH_ITEM is remembered. rememberPlayingWithItem sets that memory
     * for 120 whenever a valuable item goes to the off hand, so pickups and steals push the mob into
     * this activity. The approach runs at half the move speed.
     */
    private static void addPlayTasks(final BarteringMob mob, final Brain<BarteringMob> brain) {
        final float speed = mob.getMoveSpeed();
        brain.addActivityUntilForgotten(Activity.PLAY, 10, ImmutableList.of(new FetchItemTask(BarteringMob::canPickUpItems, 9, true), new ItemApproachTask(speed * 0.5F), new ItemInterestTask(9)), MemoryKeys.PLAYING_WITH_ITEM);
    }

    /**
     * The mob flees at 1.3 times its speed. The conditional forget clears AVOID_TARGET once
     * canRetaliate holds, which ends AVOID as soon as the mob is an adult that is not outnumbered.
     */
    private static void addAvoidTasks(final BarteringMob mob, final Brain<BarteringMob> brain) {
        final float fleeSpeed = mob.getMoveSpeed() * 1.3F;
        brain.addActivityUntilForgotten(Activity.AVOID, 10, ImmutableList.of(
                MemoryMoveTask.awayFrom(MemoryKeys.AVOID_TARGET, fleeSpeed, 6, false), createLookAroundTasks(),
                createStrollTasks(mob.getMoveSpeed()),

                new ConditionalForgetTask(MerchantAi::canRetaliate, MemoryKeys.AVOID_TARGET)
        ), MemoryKeys.AVOID_TARGET);
    }

    /**
     * HIDE lasts while HIDE_TARGET is remembered. The look-around group runs only while the mob
     * is mounted, and isBlocked decides when StopWhenBlockedTask gives up.
     */
    private static void addHideTasks(final BarteringMob mob, final Brain<BarteringMob> brain) {
        brain.addActivityUntilForgotten(Activity.HIDE, 10, ImmutableList.of(new HideStartTask(),
                new LookAtEntityTask(MerchantAi::isSellableOrigin, 8.0F),
                new ConditionalTask<>(BarteringMob::isMounted, createLookAroundTasks()),
                new StopWhenBlockedTask(8, MerchantAi::isBlocked)
        ), MemoryKeys.HIDE_TARGET);

    }

    /**
     * All four entries carry weight 1: look at a customer, look at a companion, look at anything
     * within 8, or wait.
     */
    private static WeightedTaskGroup<BarteringMob> createLookAroundTasks() {
        return new WeightedTaskGroup<BarteringMob>(ImmutableList.of(
                Pair.of(new LookAtEntityTask(EntityType.CUSTOMER, 8.0F), 1),
                Pair.of(new LookAtEntityTask(EntityType.COMPANION, 8.0F), 1),
                Pair.of(new LookAtEntityTask(8.0F), 1),
                Pair.of(new WaitTask(30, 60), 1)));
    }

    /**
     * Weights are 2, 2, 2 and 1, so out of a total of 7 the wait gets 1 share and each movement
     * option gets 2. The near-stroll runs only while IDLE is the active activity.
     */
    private static WeightedTaskGroup<BarteringMob> createStrollTasks(final float speed) {
        return new WeightedTaskGroup<BarteringMob>(ImmutableList.of(
                Pair.of(new StrollTask(speed), 2),
                Pair.of(InteractWithEntityTask.create(EntityType.COMPANION, 8, MemoryKeys.INTERACTION_TARGET, speed, 2), 2),
                Pair.of(new ConditionalTask<>(MerchantAi::isIdle, new StrollNearTask(speed, 3)), 2),
                Pair.of(new WaitTask(30, 60), 1)
        ));
    }

    /**
     * Moves toward COOLDOWN_TARGET at 1.5 times the given speed. playActivityEffect treats the
     * presence of that memory as a reason for the retreat effect.
     */
    private static MemoryMoveTask<BlockLocation> createCooldownTask(final float speed) {
        return MemoryMoveTask.towards(MemoryKeys.COOLDOWN_TARGET, speed * 1.5F, 8, false);
    }

    /**
     * Moves away from RANGED_TARGET at 1.5 times the given speed.
     */
    private static MemoryMoveTask<?> createRangedTask(final float speed) {
        return MemoryMoveTask.awayFrom(MemoryKeys.RANGED_TARGET, speed * 1.5F, 10, false);
    }

    /**
     * Called repeatedly to re-select the activity and resync the mob's flags with its memories.
     */
    protected static void updateActivities(final BarteringMob mob) {
        final Brain<BarteringMob> brain = mob.getBrain();
        final Activity previousActivity = brain.getActiveActivity().orElse(null);
        // Order is priority: PLAY beats FIGHT, FIGHT beats AVOID, and so on, with IDLE last as the
        // fallback.
        brain.selectFirstValidActivity(ImmutableList.of(Activity.PLAY, Activity.FIGHT, Activity.AVOID, Activity.MEET, Activity.HIDE, Activity.IDLE));
        final Activity currentActivity = brain.getActiveActivity().orElse(null);
        // Reference comparison of the activities before and after selection; either may be null
        // when none is active. The effect plays only when the activity changed.
        if (previousActivity != currentActivity) {
            playActivityEffect(mob);
        }
        mob.setAggressive(brain.hasMemory(MemoryKeys.ATTACK_TARGET));
        // A mob with no HIDE_TARGET left is dismounted on every call.
        if (!brain.hasMemory(MemoryKeys.HIDE_TARGET)) {
            mob.dismount();
        }
        // A mounted mob that becomes desperate dismounts and loses HIDE_TARGET, so HIDE can no
        // longer be chosen on later calls.
        if (mob.isMounted() && isDesperate(mob)) {
            mob.dismount();
            mob.getBrain().forget(MemoryKeys.HIDE_TARGET);
        }
    }

    /**
     * Takes exactly one item from a dropped stack and routes it by kind.
     */
    protected static void pickUpItem(final BarteringMob mob, final DroppedItem droppedItem) {
        mob.collectItem(droppedItem, 1);
        final ItemStack stack = droppedItem.getStack();
        // split(1) takes one item off the dropped stack. What remains stays in stack and is
        // written back below. A stack of 3 yields one item and leaves 2, so the entity is kept
        // with a count of 2.
        final ItemStack single = stack.split(1);
        // A valuable item goes to the off hand and starts PLAY. An adult given currency at once
        // throws barter loot.
        if (isValuableItem(single.getItem())) {
            handleOffhand(mob);
            mob.setHeldItem(Hand.OFF_HAND, single);
            rememberPlayingWithItem(mob);

            if (mob.isAdult() && isCurrency(single.getItem())) {
                dropBarterLoot(mob);
            }
        } else if (!mob.tryEquip(single)) {
            dropItemAt(mob, mob.addToInventory(single), findTargetPosition(mob));
        }
        // RESTING starts only if it is not already running, so repeated food pickups do not extend
        // the 200-long cooldown.
        if (isFoodItem(single.getItem()) && !isOnCooldown(mob)) {
            setRestCooldown(mob);
        }
        if (stack.isEmpty()) {
            droppedItem.discard();
        } else {
            droppedItem.setStack(stack);
        }
        // Clears TRADE_STATE and stops navigation after every pickup.
        resetTradeState(mob);
    }

    /**
     * Empties the off hand. Currency is then not kept, equipped or dropped. Any other item is
     * equipped if possible, otherwise added to the inventory, and whatever does not fit is thrown
     * to a random spot nearby.
     */
    public static void handleOffhand(final BarteringMob mob) {
        final ItemStack stack = mob.getHeldItem(Hand.OFF_HAND);
        if (stack.isEmpty()) {
            return;
        }
        mob.setHeldItem(Hand.OFF_HAND, ItemStack.EMPTY);
        if (isCurrency(stack.getItem())) {
            return;
        }
        if (mob.tryEquip(stack)) {
            return;
        }
        final ItemStack remainder = mob.addToInventory(stack);
        dropItemAt(mob, remainder, findTargetPosition(mob));
    }

    /**
     * Throws barter loot toward the remembered nearest player, or to a random nearby spot when
     * none is remembered.
     */
    private static void dropBarterLoot(final BarteringMob mob) {
        final Optional<Player> player = mob.getBrain().getMemory(MemoryKeys.NEAREST_PLAYER);
        if (player.isPresent()) {
            dropLootAtPlayer(mob, player.get());
        } else {
            dropLootNearby(mob);
        }
    }

    private static void dropLootNearby(final BarteringMob mob) {
        dropItemAt(mob, getLootItem(mob), findTargetPosition(mob));
    }

    private static void dropLootAtPlayer(final BarteringMob mob, final Player player) {
        dropItemAt(mob, getLootItem(mob), player.getPosition());
    }

    /**
     * The off-hand swing plays even when the loot is empty. The throw aims one unit above the
     * given position.
     */
    private static void dropItemAt(final BarteringMob mob, final ItemStack stack, final Vector3 position) {
        mob.swingHand(Hand.OFF_HAND);
        if (stack.isEmpty()) {
            return;
        }
        BehaviorUtil.throwItem(mob, stack, position.add(0.0D, 1.0D, 0.0D));
    }

    /**
     * Rolls the BARTER_LOOT table with this mob as SELF and returns only the first generated
     * stack, or EMPTY for an empty roll. The cast requires the mob to be in a ServerWorld, so this
     * runs server side only.
     */
    private static ItemStack getLootItem(final BarteringMob mob) {
        final LootTable lootTable = mob.world.getServer().getLootManager().getTable(LootTables.BARTER_LOOT);
        final List<ItemStack> list = lootTable.generate(new LootContext.Builder((ServerWorld) mob.world).withParameter(LootParameters.SELF, mob).withRandom(mob.world.random).build(LootParameterSets.BARTER));
        return list.isEmpty() ? ItemStack.EMPTY : list.get(0);
    }

    /**
     * Refuses everything while the mob cannot pick up items or an INTERACTING_PLAYER is
     * remembered, and refuses food while RESTING. Otherwise it accepts listed items, valuables, or
     * gear the mob would swap in.
     */
    protected static boolean canPickUp(final BarteringMob mob, final ItemStack stack) {
        final BlockEntityRef item = stack.getItem();
        if (!mob.canPickUpItems() || hasActiveInteraction(mob) || (isFoodItem(item) && isOnCooldown(mob))) {
            return false;
        }
        return pickupItems.contains(item) || isValuableItem(item) || shouldEquip(mob, stack);
    }

    /**
     * Asks the mob whether the stack should replace whatever it currently wears in the slot that
     * fits the stack.
     */
    private static boolean shouldEquip(final BarteringMob mob, final ItemStack stack) {
        final EquipmentSlot slot = MobEntity.slotFor(stack);
        final ItemStack equipped = mob.getEquipped(slot);
        return mob.shouldReplace(stack, equipped, slot);
    }

    /**
     * True for the listed items, for any tool of gold material, and for any armor of gold
     * material.
     */
    public static boolean isValuableItem(final BlockEntityRef item) {
        return valuableItems.contains(item)
                || item instanceof ToolItem && ((ToolItem) item).getMaterial() == ToolMaterial.GOLD
                || item instanceof ArmorItem && ((ArmorItem) item).getArmorMaterial() == ArmorMaterial.GOLD;
    }

    /**
     * Non-mob entities never block. A mob blocks if it is not young, is not rideable, either side
     * has MEMORY_FLAG, or it is a BarteringMob without a passenger.
     */
    private static boolean isBlocked(final BarteringMob mob, final Entity entity) {
        if (entity instanceof MobEntity) {
            final MobEntity other = (MobEntity) entity;
            return !other.isYoung() || !other.isRideable() || hasMemoryFlag(mob) || hasMemoryFlag(other)
                    || other instanceof BarteringMob && other.getPassenger() == null;
        }
        return false;
    }

    /**
     * Identity comparison against the entity getActiveTarget currently returns.
     */
    private static boolean isCurrentTarget(final BarteringMob mob, final LivingEntity entity) {
        return getActiveTarget(mob).filter(target -> target == entity).isPresent();
    }

    /**
     * Order of preference: the remembered target if it passes the target predicate, then the
     * nearest rival but only when an adult ally is near, then the target player if valid.
     * Otherwise the result is empty.
     */
    private static Optional<? extends LivingEntity> getActiveTarget(final BarteringMob mob) {
        Brain<BarteringMob> brain = mob.getBrain();
        Optional<LivingEntity> remembered = BehaviorUtil.getEntityFromMemory(mob, MemoryKeys.REMEMBERED_TARGET);
        if (remembered.isPresent() && isValidTarget(remembered.get())) {
            return remembered;
        }
        Optional<RivalEntity> rival = brain.getMemory(MemoryKeys.NEAREST_RIVAL);
        if (rival.isPresent() && hasAdultAlly(mob)) {
            return rival;
        }
        Optional<Player> player = brain.getMemory(MemoryKeys.TARGET_PLAYER);
        if (player.isPresent() && isValidTarget(player.get())) {
            return player;
        }
        return Optional.empty();
    }

    /**
     * Only idle mobs inside the player's box grown by 16 on each side, and with the player in
     * sight, take the player as their remembered target.
     */
    public static void alertNearbyMobs(final Player player) {
        if (!isValidTarget(player)) {
            return;
        }
        final List<BarteringMob> list = player.world.getEntitiesOfClass(BarteringMob.class, player.getBoundingBox().inflate(16.0D));
        list.stream().filter(MerchantAi::isIdle).filter(mob -> BehaviorUtil.isInSight(mob, player)).forEach(mob -> rememberTarget(mob, player));
    }

    /**
     * Succeeds only for an adult holding no PLAYING_WITH_ITEM memory, with no interacting player
     * remembered, when the player offers currency. It takes one currency from the player's stack,
     * holds it, starts PLAY and throws loot toward that player.
     */
    public static boolean tryStealItem(final BarteringMob mob, final Player player, final Hand hand) {
        final ItemStack stack = player.getHeldItem(hand);
        final BlockEntityRef item = stack.getItem();
        if (!isPlayingWithItem(mob) && mob.isAdult() && isCurrency(item) && !hasActiveInteraction(mob)) {
            stack.shrink(1);
            handleOffhand(mob);
            mob.setHeldItem(Hand.OFF_HAND, new ItemStack(item, 1));
            rememberPlayingWithItem(mob);
            dropLootAtPlayer(mob, player);
            return true;
        }
        return false;
    }

    /**
     * Any attack interrupts the current activity. An attacker that is itself a BarteringMob causes
     * nothing further.
     */
    protected static void reactTo(final BarteringMob mob, final LivingEntity attacker) {
        mob.interruptActivity();
        if (attacker instanceof BarteringMob) {
            return;
        }
        handleOffhand(mob);
        Brain<BarteringMob> brain = mob.getBrain();
        brain.forget(MemoryKeys.MEETING_POINT);
        brain.forget(MemoryKeys.PLAYING_WITH_ITEM);
        // INTERACTING_PLAYER lasts 400 and blocks both canPickUp and tryStealItem meanwhile.
        if (attacker instanceof Player) {
            brain.remember(MemoryKeys.INTERACTING_PLAYER, (Player) attacker, mob.world.getTime(), 400L);
        }
        // Young mobs only flee, for 100, and never take a target.
        if (mob.isYoung()) {
            brain.remember(MemoryKeys.AVOID_TARGET, attacker, mob.world.getTime(), 100L);
            return;
        }
        // An outnumbered adult hit by PREY avoids it and makes each ally avoid its nearest threat.
        // Otherwise it targets the attacker.
        if (attacker.getEntityType() == EntityType.PREY && isOutnumbered(mob)) {
            rememberAvoidTarget(mob, attacker);
            makeAlliesAvoid(mob, attacker);
            return;
        }
        tryTargetAttacker(mob, attacker);
    }

    /**
     * Makes the attacker the remembered target and spreads it to allies. It skips this when
     * already avoiding a PREY attacker, when the attacker fails the target predicate, or when the
     * current target is preferred within 4.0.
     */
    private static void tryTargetAttacker(final BarteringMob mob, final LivingEntity attacker) {
        if (mob.getBrain().isActive(Activity.AVOID) && attacker.getEntityType() == EntityType.PREY) {
            return;
        }
        if (!isValidTarget(attacker)) {
            return;
        }
        if (BehaviorUtil.prefersCurrentTarget(mob, attacker, 4.0D)) {
            return;
        }
        rememberTarget(mob, attacker);
        notifyNearby(mob, attacker);
    }

    /**
     * Checks run in a fixed order, so FIGHT wins over a retreat request. For other activities,
     * desperation and then RANGED_TARGET or COOLDOWN_TARGET memories decide the effect.
     */
    private static void playActivityEffect(final BarteringMob mob) {
        mob.getBrain().getActiveActivity().ifPresent(activity -> {
            if (activity == Activity.FIGHT) {
                mob.playFightEffect();
            } else if (activity == Activity.AVOID || mob.shouldRetreat()) {
                mob.playRetreatEffect();
            } else if (activity == Activity.PLAY) {
                mob.playPlayEffect();
            } else if (activity == Activity.MEET) {
                mob.playMeetEffect();
            } else if (isDesperateEntity(mob)) {
                mob.playDesperateEffect();
            } else if (hasRangedTarget(mob) || hasCooldownTarget(mob)) {
                mob.playRetreatEffect();
            }
        });
    }

    /**
     * Chance 0.0125 per call, about one call in 80.
     */
    protected static void maybeAct(BarteringMob mob) {
        if (mob.world.random.nextFloat() < 0.0125D) {
            playActivityEffect(mob);
        }
    }

    /**
     * False when NEARBY_ALLIES is absent; otherwise true if any listed ally is an adult.
     */
    private static boolean hasAdultAlly(final BarteringMob mob) {
        Brain<BarteringMob> brain = mob.getBrain();
        if (!brain.hasMemory(MemoryKeys.NEARBY_ALLIES)) {
            return false;
        } else {
            return brain.getMemory(MemoryKeys.NEARBY_ALLIES).get().stream().anyMatch(BarteringMob::isAdult);
        }
    }

    public static boolean hasRecentTrade(final BarteringMob mob) {
        return mob.getBrain().hasMemory(MemoryKeys.RECENTLY_TRADED)
                || getNearbyMobs(mob).stream().anyMatch(ally -> ally.getBrain().hasMemory(MemoryKeys.RECENTLY_TRADED));
    }

    /**
     * Returns the remembered list itself, or a new empty list when none is remembered.
     */
    private static List<BarteringMob> getNearbyMobs(final BarteringMob mob) {
        if (mob.getBrain().hasMemory(MemoryKeys.NEARBY_ALLIES)) {
            return mob.getBrain().getMemory(MemoryKeys.NEARBY_ALLIES).get();
        }
        return Lists.newArrayList();
    }

    /**
     * Checks worn armor only and returns on the first gold piece.
     */
    public static boolean holdsGold(final LivingEntity entity) {
        for (final ItemStack stack : entity.getWornItems()) {
            final BlockEntityRef item = stack.getItem();
            if (item instanceof ArmorItem && ((ArmorItem) item).getArmorMaterial() == ArmorMaterial.GOLD) {
                return true;
            }
        }
        return false;
    }

    private static void resetTradeState(final BarteringMob mob) {
        mob.getBrain().forget(MemoryKeys.TRADE_STATE);
        mob.getNavigation().stop();
    }

    /**
     * Shares HIDE_CANDIDATE into HIDE_TARGET for young mobs. The inner task is given hideDuration
     * and the wrapper hideShareCooldown.
     */
    private static CooldownWrapperTask<BarteringMob> createHideShareTask() {
        return new CooldownWrapperTask<BarteringMob>(new MemoryShareTask(BarteringMob::isYoung, MemoryKeys.HIDE_CANDIDATE, MemoryKeys.HIDE_TARGET, hideDuration), hideShareCooldown);
    }

    /**
     * Each ally keeps whichever is nearer of its current target and the new one.
     */
    public static void notifyNearby(final BarteringMob mob, final LivingEntity target) {
        getNearbyMobs(mob).forEach(ally -> pickAndSetTarget(ally, target));
    }

    /**
     * Refreshes RECENTLY_TRADED on every ally but not on the calling mob.
     */
    public static void alertGroup(final BarteringMob mob) {
        getNearbyMobs(mob).forEach(ally -> markRecentlyTraded(ally));
    }

    /**
     * Stores the target by UUID for 600 and drops OUTDATED_TARGET. A PREY target also sets
     * RECENTLY_TRADED.
     */
    public static void rememberTarget(final BarteringMob mob, final LivingEntity target) {
        mob.getBrain().forget(MemoryKeys.OUTDATED_TARGET);
        mob.getBrain().remember(MemoryKeys.REMEMBERED_TARGET, new UuidValue(target.getUuid()), mob.world.getTime(), 600L);
        if (target.getEntityType() == EntityType.PREY) {
            markRecentlyTraded(mob);
        }
    }

    private static void pickAndSetTarget(final BarteringMob mob, final LivingEntity target) {
        final Optional<LivingEntity> current = getMemoryTarget(mob);
        final LivingEntity nearer = BehaviorUtil.pickNearer(mob, current, target);
        rememberTarget(mob, nearer);
    }

    private static Optional<LivingEntity> getMemoryTarget(final BarteringMob mob) {
        return BehaviorUtil.getEntityFromMemory(mob, MemoryKeys.REMEMBERED_TARGET);
    }

    private static void makeAlliesAvoid(final BarteringMob mob, final LivingEntity attacker) {
        getNearbyMobs(mob).forEach(ally -> avoidNearestThreat(ally, attacker));
    }

    /**
     * The ally avoids the nearest of the attacker, its current AVOID_TARGET and its current
     * ATTACK_TARGET.
     */
    private static void avoidNearestThreat(final BarteringMob mob, final LivingEntity attacker) {
        Brain<BarteringMob> brain = mob.getBrain();
        LivingEntity chosen = BehaviorUtil.pickNearer(mob, brain.getMemory(MemoryKeys.AVOID_TARGET), attacker);
        chosen = BehaviorUtil.pickNearer(mob, brain.getMemory(MemoryKeys.ATTACK_TARGET), chosen);
        rememberAvoidTarget(mob, chosen);
    }

    /**
     * True for adults that are not outnumbered. AVOID uses it to forget its target.
     */
    private static boolean canRetaliate(final BarteringMob mob) {
        return mob.isAdult() && isNotOutnumbered(mob);
    }

    private static boolean isNotOutnumbered(final BarteringMob mob) {
        return !isOutnumbered(mob);
    }

    /**
     * The mob counts itself among allies: with ALLY_COUNT 2 it has 3, so 3 enemies are not too
     * many but 4 are. Missing counts read as 0.
     */
    private static boolean isOutnumbered(final BarteringMob mob) {
        final int allies = mob.getBrain().getMemory(MemoryKeys.ALLY_COUNT).orElse(0) + 1;
        final int enemies = mob.getBrain().getMemory(MemoryKeys.ENEMY_COUNT).orElse(0);
        return enemies > allies;
    }

    /**
     * Clears both attack memories so that AVOID, below FIGHT in priority, can be selected. The
     * avoid lifetime is drawn from 5 to 20.
     */
    private static void rememberAvoidTarget(final BarteringMob mob, final LivingEntity attacker) {
        mob.getBrain().forget(MemoryKeys.REMEMBERED_TARGET);
        mob.getBrain().forget(MemoryKeys.ATTACK_TARGET);
        mob.getBrain().remember(MemoryKeys.AVOID_TARGET, attacker, mob.world.getTime(), avoidDuration.sample(mob.world.random));
        markRecentlyTraded(mob);
    }

    public static void markRecentlyTraded(final BarteringMob mob) {
        mob.getBrain().remember(MemoryKeys.RECENTLY_TRADED, true, mob.world.getTime(), recentlyTradedDuration.sample(mob.world.random));
    }

    private static boolean isDesperate(final BarteringMob mob) {
        return mob.getBrain().hasMemory(MemoryKeys.DESPERATE);
    }

    private static void setRestCooldown(final BarteringMob mob) {
        mob.getBrain().remember(MemoryKeys.RESTING, true, mob.world.getTime(), 200L);
    }

    /**
     * Falls back to the mob's own position when no random position is found.
     */
    private static Vector3 findTargetPosition(final BarteringMob mob) {
        final Vector3 position = RandomPositions.findNear(mob, 4, 2);
        return (position == null) ? mob.getPosition() : position;
    }

    private static boolean isOnCooldown(final BarteringMob mob) {
        return mob.getBrain().hasMemory(MemoryKeys.RESTING);
    }

    static boolean isIdle(final BarteringMob mob) {
        return mob.getBrain().isActive(Activity.IDLE);
    }

    private static boolean isHoldingRangedWeapon(final LivingEntity entity) {
        return entity.isHolding(Items.RANGED_WEAPON);
    }

    private static boolean isFoodItem(final BlockEntityRef item) {
        return foodItems.contains(item);
    }

    private static void rememberPlayingWithItem(final LivingEntity entity) {
        entity.getBrain().remember(MemoryKeys.PLAYING_WITH_ITEM, true, entity.world.getTime(), 120L);
    }

    private static boolean isPlayingWithItem(final BarteringMob mob) {
        return mob.getBrain().hasMemory(MemoryKeys.PLAYING_WITH_ITEM);
    }

    /**
     * Only CURRENCY counts as the item traded for loot.
     */
    private static boolean isCurrency(final BlockEntityRef item) {
        return item == Items.CURRENCY;
    }

    private static boolean isValidTarget(final LivingEntity entity) {
        return EntityPredicates.VALID_TARGET.test(entity);
    }

    private static boolean hasCooldownTarget(final BarteringMob mob) {
        return mob.getBrain().hasMemory(MemoryKeys.COOLDOWN_TARGET);
    }

    private static boolean hasRangedTarget(final BarteringMob mob) {
        return mob.getBrain().hasMemory(MemoryKeys.RANGED_TARGET);
    }

    private static boolean isDesperateEntity(final LivingEntity entity) {
        return entity.getBrain().hasMemory(MemoryKeys.DESPERATE);
    }

    private static boolean isNotDesperate(final LivingEntity entity) {
        return !isDesperateEntity(entity);
    }

    /**
     * Matches customers holding any valuable item. The look tasks use it to pick who to watch.
     */
    public static boolean isSellableOrigin(final LivingEntity entity) {
        return entity.getEntityType() == EntityType.CUSTOMER && entity.isHoldingMatching(MerchantAi::isValuableItem);
    }

    /**
     * Set for 400 by reactTo when a player attacks.
     */
    private static boolean hasActiveInteraction(final BarteringMob mob) {
        return mob.getBrain().hasMemory(MemoryKeys.INTERACTING_PLAYER);
    }

    private static boolean hasMemoryFlag(final LivingEntity entity) {
        return entity.getBrain().hasMemory(MemoryKeys.MEMORY_FLAG);
    }

    protected static boolean hasFlag(final BarteringMob mob) {
        return mob.getBrain().hasMemory(MemoryKeys.STATE_FLAG);
    }

}
