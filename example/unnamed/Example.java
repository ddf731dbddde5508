/*
 * The start. It does the game host's part only: it makes worlds, players and dropped items through
 * the stand-ins in stubs/, creates the mod's classes and drives each job, printing what goes in and
 * what comes back, one harmless mistake included for each path.
 */
package unnamed;

import com.google.common.collect.ImmutableList;

import java.util.ArrayList;
import java.util.List;

/**
 * Runs the four demonstrations in a fixed order; merchant and brain each build their own server
 * world and screens uses client-side worlds, so the entities and sounds each one prints come from
 * its own world.
 */
public class Example {

    public static void main(final String[] args) {
        toolTypes();
        merchant();
        brain();
        screens();
    }

    /**
     * Prints one indented line of input and result by string concatenation, so a null result
     * prints as null; for example show("x", 3) prints "  x -> 3".
     */
    private static void show(final String input, final Object result) {
        System.out.println("  " + input + " -> " + result);
    }

    /**
     * Asks for the tool of blocks from the lookup tables, of a plain new Block that is in none of
     * them, of a block entity's block and of item stacks, then of one block under both modes.
     */
    private static void toolTypes() {
        System.out.println("ToolTypeLookup");
        show("getBlockToolType(PICKAXE_BLOCK_1)", ToolTypeLookup.getBlockToolType(Blocks.PICKAXE_BLOCK_1.getDefaultState()));
        show("getBlockToolType(AXE_BLOCK_5)", ToolTypeLookup.getBlockToolType(Blocks.AXE_BLOCK_5.getDefaultState()));
        show("getBlockToolType(SHOVEL_BLOCK_3)", ToolTypeLookup.getBlockToolType(Blocks.SHOVEL_BLOCK_3.getDefaultState()));
        show("getBlockToolType(a block missing from the tables)", ToolTypeLookup.getBlockToolType(new Block().getDefaultState()));
        show("getHarvestTool(AXE_BLOCK_5)", ToolTypeLookup.getHarvestTool(Blocks.AXE_BLOCK_5.getDefaultState()));
        show("getHarvestTool(SHOVEL_BLOCK_3)", ToolTypeLookup.getHarvestTool(Blocks.SHOVEL_BLOCK_3.getDefaultState()));
        show("getBlockEntityToolType(block entity of SHOVEL_BLOCK_2)", ToolTypeLookup.getBlockEntityToolType(new BlockEntityHolder(new BlockEntity(Blocks.SHOVEL_BLOCK_2))));
        show("getBlockEntityToolType(block entity of PICKAXE_BLOCK_2)", ToolTypeLookup.getBlockEntityToolType(new BlockEntityHolder(new BlockEntity(Blocks.PICKAXE_BLOCK_2))));
        show("getItemToolType(1 shovel_item_1)", ToolTypeLookup.getItemToolType(new ItemStack(Items.SHOVEL_ITEM_1, 1)));
        show("getItemToolType(empty stack)", ToolTypeLookup.getItemToolType(ItemStack.EMPTY));
        final BlockState modeDependent = new ModeDependentBlock().getDefaultState();
        show("getBlockToolType(mode-dependent block), normal mode", ToolTypeLookup.getBlockToolType(modeDependent));
        // The alternate mode is static state on ToolTypeLookup, so it is switched back off at once
        // and no later lookup in this program sees it.
        ToolTypeLookup.setAlternateMode(true);
        show("setAlternateMode(true); getBlockToolType(mode-dependent block)", ToolTypeLookup.getBlockToolType(modeDependent));
        ToolTypeLookup.setAlternateMode(false);
    }

    /**
     * Each server world made here gets its barter loot table registered on its own server before
     * any mob is spawned, so the pickups and steals in brain() have loot to draw from.
     */
    private static ServerWorld serverWorld() {
        final ServerWorld world = new ServerWorld();
        world.getServer().getLootManager().register(LootTables.BARTER_LOOT, new LootTable()
                .add(new ItemStack(Items.FREQUENT_LOOT_FIRST, 4), 10).add(new ItemStack(Items.RARE_LOOT_FIRST, 1), 1));
        return world;
    }

    /**
     * Initialises the mob before adding it to the world; null group data yields an adult, the case
     * the initialize test asserts, while brain() passes a fresh BreedableMob.Data for the mobs it
     * treats as young.
     */
    private static BarteringMob spawn(final World world, final SpawnGroupData data) {
        final BarteringMob mob = new BarteringMob(EntityType.COMPANION, world);
        mob.initialize(world, new LocalDifficulty(), SpawnReason.NATURAL, data, null);
        world.spawnEntity(mob);
        return mob;
    }

    /**
     * Drives AbstractMerchant's public behaviour on one mob, with a ServerPlayer because the trade
     * criterion is counted only for a server-side player, as the trade-update test asserts.
     */
    private static void merchant() {
        System.out.println("AbstractMerchant, through BarteringMob");
        final ServerWorld world = serverWorld();
        final BarteringMob mob = spawn(world, null);
        final ServerPlayer player = new ServerPlayer(world);
        world.spawnEntity(player);
        // A fresh merchant reports level 0 until one is set.
        show("getMerchantLevel()", mob.getMerchantLevel());
        mob.setMerchantLevel(3);
        show("setMerchantLevel(3); getMerchantLevel()", mob.getMerchantLevel());
        show("initialize(no group data); isYoung()", mob.isYoung());
        final BarteringMob young = spawn(world, new BreedableMob.Data());
        show("initialize(enabled breeding data); isYoung()", young.isYoung());
        // Per the eye-height test an adult reads 1.62 and a young mob half of that, 0.81.
        show("getEyeHeight() adult / young", mob.getEyeHeight() + " / " + young.getEyeHeight());
        mob.setTradingPlayer(player);
        // canTradeWith answers false for the very player already trading, as the trading-player
        // test asserts.
        show("setTradingPlayer(player); isTrading(), canTradeWith(player)", mob.isTrading() + ", " + mob.canTradeWith(player));
        // A mobInteract call, here with a Dimension, clears the trading player, so the result
        // prints as null.
        mob.mobInteract(new Dimension("other"));
        show("mobInteract(other); getTradingPlayer()", mob.getTradingPlayer());
        young.setTradingPlayer(player);
        // A 100-point hit is the death path; dying while trading leaves the young mob with no
        // trading player.
        young.damage(new DamageSource(null), 100.0F);
        show("young merchant dies while trading; isTrading()", young.isTrading());
        final TradeOfferList offers = mob.getOffers();
        show("getOffers()", offers);
        // The trading player is set again because mobInteract cleared it, and handleTradeUpdate
        // counts the criterion for the current trading player.
        mob.setTradingPlayer(player);
        // handleTradeUpdate raises the offer's use count by one and, through
        // BarteringMob.onTradeUpdate, marks the mob as recently traded.
        mob.handleTradeUpdate(offers.get(0));
        show("handleTradeUpdate(first offer); uses, criterion count", offers.get(0).getUses() + ", " + Criteria.TRADE.getCount(player));
        // Directly after a trade the offered-item sound is held back, so this call adds no sound;
        // the timer test expects the same.
        mob.onOfferedItemChanged(new ItemStack(Items.CURRENCY, 1));
        show("onOfferedItemChanged(1 currency) at once; sounds", world.sounds);
        // Time passes before the next change; the timer test needs 21 mob ticks after a trade
        // before a sound plays.
        for (int i = 0; i < 25; ++i) {
            world.tick();
        }
        mob.onOfferedItemChanged(ItemStack.EMPTY);
        show("25 ticks later, onOfferedItemChanged(empty stack); sounds", world.sounds);
        // A World built with true is the client side, where the test for this case expects no
        // offered-item sound at all.
        final World client = new World(true);
        final BarteringMob clientMob = spawn(client, null);
        clientMob.onOfferedItemChanged(new ItemStack(Items.CURRENCY, 1));
        show("onOfferedItemChanged on the client side; sounds", client.sounds);
        // Inventory slots are numbered from 300 for eight slots, so 303 reaches inventory index 3,
        // read back two lines below, and 308 is one past the end and is refused with false.
        show("setInventorySlot(303, 5 food)", mob.setInventorySlot(303, new ItemStack(Items.FOOD, 5)));
        show("setInventorySlot(308, 5 food), out of range", mob.setInventorySlot(308, new ItemStack(Items.FOOD, 5)));
        show("getInventory().getStack(3)", mob.getInventory().getStack(3));
        // Saves offers and inventory into the compound and loads them into a new, unspawned mob;
        // the round-trip test shows stacks come back packed from index 0, so the food set at index
        // 3 is looked for at index 0.
        final NbtCompound nbt = new NbtCompound();
        mob.addAdditionalSaveData(nbt);
        show("addAdditionalSaveData()", nbt);
        final BarteringMob loaded = new BarteringMob(EntityType.COMPANION, world);
        loaded.readAdditionalSaveData(nbt);
        show("readAdditionalSaveData(); getOffers(), inventory slot 0", loaded.getOffers() + ", " + loaded.getInventory().getStack(0));
        // addParticles puts five particles of the effect into the world, the count the particle
        // test asserts.
        mob.addParticles(new ParticleEffect("happy"));
        show("addParticles(happy)", world.particles);
    }

    /**
     * Drives MerchantAi through mobs sharing one server world, so alerts, ally memories and
     * dropped items reach across them.
     */
    private static void brain() {
        System.out.println("MerchantAi, through BarteringMob");
        final ServerWorld world = serverWorld();
        final BarteringMob mob = spawn(world, null);
        final BarteringMob ally = spawn(world, null);
        final BarteringMob young = spawn(world, new BreedableMob.Data());
        final ServerPlayer player = new ServerPlayer(world);
        // The player stands at x = 3, near the mobs, whereas the alert test leaves out a mob
        // placed at x = 30.
        player.setPosition(3.0D, 0.0D, 0.0D);
        world.spawnEntity(player);
        final Brain<BarteringMob> brain = mob.getBrain();
        // A new brain starts IDLE and already holds RECENTLY_TRADED, which the brain test shows
        // gone 120 ticks later.
        show("makeBrain: active activity, RECENTLY_TRADED held", brain.getActiveActivity().get() + ", " + brain.hasMemory(MemoryKeys.RECENTLY_TRADED));

        // ATTACK_TARGET is held for 100 ticks; while it stands the activity chosen is FIGHT, which
        // sets the mob aggressive and plays the angry sound.
        brain.remember(MemoryKeys.ATTACK_TARGET, player, world.getTime(), 100L);
        world.tick();
        show("ATTACK_TARGET remembered, tick: activity, aggressive, sounds", brain.getActiveActivity().get() + ", " + mob.isAggressive() + ", " + world.sounds);
        // With the target gone and the mob riding but holding no HIDE_TARGET, the mount test
        // expects it to dismount on the next activity update.
        brain.forget(MemoryKeys.ATTACK_TARGET);
        mob.startRiding(ally);
        world.tick();
        show("target forgotten, riding without HIDE_TARGET, tick: activity, mounted", brain.getActiveActivity().get() + ", " + mob.isMounted());

        // Pickup from the ground stays off until enabled here; the test constructor enables it
        // too.
        mob.setCanPickUpItems(true);
        final DroppedItem currency = new DroppedItem(world, mob.getPosition(), new ItemStack(Items.CURRENCY, 3));
        world.spawnEntity(currency);
        // One tick takes a single currency into the off hand, leaves the other two on the ground
        // and throws barter loot, as the pickup test shows, and the activity turns to PLAY.
        mob.tick();
        show("tick beside 3 dropped currency: off hand, left on the ground, activity", mob.getHeldItem(Hand.OFF_HAND) + ", " + currency.getStack() + ", " + brain.getActiveActivity().get());
        show("  items in the world after the pickup", dropped(world));
        // While RESTING after food the mob refuses more food; the empty stack is the harmless
        // mistake case.
        show("canPickUp(1 food), canPickUp(empty stack)", MerchantAi.canPickUp(mob, new ItemStack(Items.FOOD, 1)) + ", " + MerchantAi.canPickUp(mob, ItemStack.EMPTY));
        // This dropped food is never added to the world; pickUpItem still takes it and remembers
        // RESTING.
        MerchantAi.pickUpItem(mob, new DroppedItem(world, mob.getPosition(), new ItemStack(Items.FOOD, 1)));
        show("pickUpItem(1 food): RESTING, canPickUp(1 food)", brain.hasMemory(MemoryKeys.RESTING) + ", " + MerchantAi.canPickUp(mob, new ItemStack(Items.FOOD, 1)));

        // A valuable in the off hand moves to the main hand while that slot is empty, since
        // BarteringMob.shouldReplace lets an empty slot take any item.
        mob.setHeldItem(Hand.OFF_HAND, new ItemStack(Items.VALUABLE_FIRST, 1));
        MerchantAi.handleOffhand(mob);
        show("handleOffhand() holding 1 valuable_first: main hand", mob.getEquipped(EquipmentSlot.MAINHAND));
        // The second call meets an empty off hand and has nothing to move.
        MerchantAi.handleOffhand(mob);
        show("handleOffhand() with an empty off hand: off hand", mob.getHeldItem(Hand.OFF_HAND));

        // A successful steal takes one of the two currency, leaving the player one, and puts it in
        // the mob's off hand.
        player.setHeldItem(Hand.MAIN_HAND, new ItemStack(Items.CURRENCY, 2));
        show("interact(player holding 2 currency) on a fresh mob", ally.interact(player, Hand.MAIN_HAND) + ", player keeps " + player.getHeldItem(Hand.MAIN_HAND) + ", mob holds " + ally.getHeldItem(Hand.OFF_HAND));
        // The player's off hand is empty, the mistake case of this pair.
        show("interact(player with an empty off hand)", spawn(world, null).interact(player, Hand.OFF_HAND));

        // An adult hurt by a player remembers that player as its target and as INTERACTING_PLAYER,
        // which later blocks pickup and steals.
        mob.damage(new DamageSource(player), 1.0F);
        show("damage by player: INTERACTING_PLAYER, remembered target is player", brain.hasMemory(MemoryKeys.INTERACTING_PLAYER) + ", "
                + BehaviorUtil.getEntityFromMemory(mob, MemoryKeys.REMEMBERED_TARGET).filter(target -> target == player).isPresent());
        // A young mob hurt by a player only avoids it and keeps no target.
        young.damage(new DamageSource(player), 1.0F);
        show("damage of a young mob by player: AVOID_TARGET, REMEMBERED_TARGET", young.getBrain().hasMemory(MemoryKeys.AVOID_TARGET) + ", " + young.getBrain().hasMemory(MemoryKeys.REMEMBERED_TARGET));

        // This mob is spawned idle, with no target and not fighting, the kind of mob
        // alertNearbyMobs reaches in the alert test.
        final BarteringMob idle = spawn(world, null);
        MerchantAi.alertNearbyMobs(player);
        show("alertNearbyMobs(player): idle mob remembers a target", idle.getBrain().hasMemory(MemoryKeys.REMEMBERED_TARGET));

        final BarteringMob playing = spawn(world, null);
        // PLAYING_WITH_ITEM makes the tick choose PLAY, whose effect maybeAct plays at random;
        // only the sounds added by the loop are printed, and the maybeAct test shows such a loop
        // plays some but not all of its calls.
        playing.getBrain().remember(MemoryKeys.PLAYING_WITH_ITEM, true, world.getTime(), 1000L);
        playing.tick();
        final int before = world.sounds.size();
        for (int i = 0; i < 800; ++i) {
            MerchantAi.maybeAct(playing);
        }
        show("maybeAct() 800 times on a playing mob: effects played", world.sounds.size() - before);

        final BarteringMob leader = spawn(world, null);
        final BarteringMob follower = spawn(world, null);
        // The follower's starting RECENTLY_TRADED is forgotten first so that the printed value
        // shows what alertGroup gave it.
        follower.getBrain().forget(MemoryKeys.RECENTLY_TRADED);
        leader.getBrain().remember(MemoryKeys.NEARBY_ALLIES, ImmutableList.of(follower), world.getTime(), 1000L);
        MerchantAi.alertGroup(leader);
        show("alertGroup(leader): ally RECENTLY_TRADED", follower.getBrain().hasMemory(MemoryKeys.RECENTLY_TRADED));
        // The print shows whether the follower, listed in the leader's NEARBY_ALLIES, picked up a
        // target from the player.
        MerchantAi.notifyNearby(leader, player);
        show("notifyNearby(leader, player): ally remembers a target", follower.getBrain().hasMemory(MemoryKeys.REMEMBERED_TARGET));
        // The rival is spawned into the world before it is remembered, as the rememberTarget test
        // also does.
        final RivalEntity rival = new RivalEntity(world);
        world.spawnEntity(rival);
        MerchantAi.rememberTarget(idle, rival);
        show("rememberTarget(mob, rival): target held", idle.getBrain().hasMemory(MemoryKeys.REMEMBERED_TARGET));
        // Forgotten again so that the answer after markRecentlyTraded comes from that call.
        follower.getBrain().forget(MemoryKeys.RECENTLY_TRADED);
        MerchantAi.markRecentlyTraded(follower);
        show("markRecentlyTraded(); hasRecentTrade()", MerchantAi.hasRecentTrade(follower));
        show("isValuableItem(currency), isValuableItem(food)", MerchantAi.isValuableItem(Items.CURRENCY) + ", " + MerchantAi.isValuableItem(Items.FOOD));
        // In the pickup test a gold helmet worn on the head counts for holdsGold, while gold boots
        // held in a hand do not.
        player.setEquipped(EquipmentSlot.HEAD, new ItemStack(new ArmorItem("gold_helmet", ArmorMaterial.GOLD, EquipmentSlot.HEAD), 1));
        show("holdsGold(player in a gold helmet), holdsGold(mob)", MerchantAi.holdsGold(player) + ", " + MerchantAi.holdsGold(mob));
        // The player still holds the one currency the steal left in its main hand.
        show("isSellableOrigin(player holding currency)", MerchantAi.isSellableOrigin(player));
        show("hasFlag(mob)", MerchantAi.hasFlag(mob));
    }

    /**
     * Collects the stack of every DroppedItem in the world, in the world's entity order, including
     * loot thrown by bartering and items left on the ground.
     */
    private static List<ItemStack> dropped(final World world) {
        final List<ItemStack> stacks = new ArrayList<>();
        world.getEntities().stream().filter(entity -> entity instanceof DroppedItem).forEach(entity -> stacks.add(((DroppedItem) entity).getStack()));
        return stacks;
    }

    /**
     * Initialises each screen at 320 by 240 before rendering it, then prints what each render and
     * input call leaves behind.
     */
    private static void screens() {
        System.out.println("Screens");
        final dem client = dem.x();
        client.r = new Player(new World(true));
        final bag inventory = new bag(new lh("Inventory"));
        final SmokerScreen smoker = new SmokerScreen(new bdz(), inventory, new lh("Smoker"));
        smoker.init(320, 240);
        smoker.render(0, 0, 0.0F);
        // Prints the textures bound during the smoker screen's render.
        show("SmokerScreen.render(): textures bound", client.H().bound);

        final beb menu = new beb(7);
        final StonecutterScreen screen = new StonecutterScreen(menu, inventory, new lh("Stonecutter"));
        screen.init(320, 240);
        // Twenty recipes whose result counts run 1 to 20, so each cell's stack reads differently
        // in the output.
        final List<bji> recipes = new ArrayList<>();
        for (int i = 0; i < 20; ++i) {
            recipes.add(new bji(new ItemStack(Items.COMMON_LOOT_FIRST, i + 1)));
        }
        menu.setInput(recipes);
        // Rendered at the same point as the click below, so the hover and the click concern the
        // same cell.
        screen.render(72 + 52 + 20, 37 + 14 + 4, 0.0F);
        show("StonecutterScreen.render() over the second cell: screen", screen.drawn);
        show("  labels", screen.font.drawn);
        show("  items drawn", client.X().drawn.size());
        // Prints whether the click was handled, then the selection, the sounds played and what was
        // sent.
        show("mouseClicked on the second cell", screen.mouseClicked(72 + 52 + 20, 37 + 14 + 4, 0) + ", selected " + menu.e() + ", sounds " + client.P().played + ", sent " + client.p.sent);
        show("mouseClicked outside the grid", screen.mouseClicked(10, 10, 0) + ", selected " + menu.e());
        // This click lands on the scroll bar, which the drag that follows needs; the drag moves to
        // the bar's middle.
        screen.mouseClicked(72 + 119 + 2, 37 + 9 + 2, 0);
        show("mouseClicked on the scroll bar, then mouseDragged to its middle", screen.mouseDragged(72 + 119 + 2, 37 + 14 + 27, 0, 0.0D, 10.0D));
        // Cleared so that only this render's calls are printed; entries 2 and 3 of the list are
        // the scroll thumb and the first cell.
        screen.drawn.clear();
        screen.render(0, 0, 0.0F);
        show("  render(): scroll thumb and first cell", screen.drawn.subList(2, 4));
        // Scrolling by one step prints whether the scroll was taken.
        show("mouseScrolled(+1)", screen.mouseScrolled(0, 0, 1.0D));
        // With the input removed the recipe list is empty, the mistake case; the render afterwards
        // shows the screen without cells.
        menu.setInput(new ArrayList<>());
        screen.drawn.clear();
        screen.render(0, 0, 0.0F);
        show("input removed; render(): screen", screen.drawn);
    }
}
