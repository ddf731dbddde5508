/*
 * Stand-in of the game host: the memory kinds the mod's brain uses.
 */
package unnamed;

import java.util.List;

/**
 * Each key here is only a name with its value type, not registered as the game's memory kinds are,
 * and keys compare by reference.
 */
public class MemoryKeys {
    public static final MemoryKey<Boolean> RECENTLY_TRADED = new MemoryKey<>("recently_traded");
    public static final MemoryKey<LivingEntity> ATTACK_TARGET = new MemoryKey<>("attack_target");
    public static final MemoryKey<BlockLocation> MEETING_POINT = new MemoryKey<>("meeting_point");
    public static final MemoryKey<Boolean> PLAYING_WITH_ITEM = new MemoryKey<>("playing_with_item");
    public static final MemoryKey<LivingEntity> AVOID_TARGET = new MemoryKey<>("avoid_target");
    public static final MemoryKey<Entity> HIDE_TARGET = new MemoryKey<>("hide_target");
    public static final MemoryKey<Entity> HIDE_CANDIDATE = new MemoryKey<>("hide_candidate");
    public static final MemoryKey<BlockLocation> COOLDOWN_TARGET = new MemoryKey<>("cooldown_target");
    public static final MemoryKey<BlockLocation> RANGED_TARGET = new MemoryKey<>("ranged_target");
    public static final MemoryKey<LivingEntity> INTERACTION_TARGET = new MemoryKey<>("interaction_target");
    public static final MemoryKey<Player> NEAREST_PLAYER = new MemoryKey<>("nearest_player");
    public static final MemoryKey<Boolean> TRADE_STATE = new MemoryKey<>("trade_state");
    public static final MemoryKey<UuidValue> REMEMBERED_TARGET = new MemoryKey<>("remembered_target");
    public static final MemoryKey<RivalEntity> NEAREST_RIVAL = new MemoryKey<>("nearest_rival");
    public static final MemoryKey<Player> TARGET_PLAYER = new MemoryKey<>("target_player");
    public static final MemoryKey<Player> INTERACTING_PLAYER = new MemoryKey<>("interacting_player");
    public static final MemoryKey<List<BarteringMob>> NEARBY_ALLIES = new MemoryKey<>("nearby_allies");
    public static final MemoryKey<Integer> ALLY_COUNT = new MemoryKey<>("ally_count");
    public static final MemoryKey<Integer> ENEMY_COUNT = new MemoryKey<>("enemy_count");
    public static final MemoryKey<Boolean> OUTDATED_TARGET = new MemoryKey<>("outdated_target");
    public static final MemoryKey<Boolean> DESPERATE = new MemoryKey<>("desperate");
    public static final MemoryKey<Boolean> RESTING = new MemoryKey<>("resting");
    public static final MemoryKey<Boolean> MEMORY_FLAG = new MemoryKey<>("memory_flag");
    public static final MemoryKey<Boolean> STATE_FLAG = new MemoryKey<>("state_flag");
}
