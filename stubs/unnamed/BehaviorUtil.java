/*
 * Stand-in of the game host: helpers the brain tasks share. Distances are measured between
 * positions; sight reaches 16.
 */
package unnamed;

import java.util.Optional;

public class BehaviorUtil {

    /**
     * Finds the living entity in the mob's world whose uuid the memory holds.
     */
    public static Optional<LivingEntity> getEntityFromMemory(LivingEntity mob, MemoryKey<UuidValue> key) {
        return mob.getBrain().getMemory(key).flatMap(value -> mob.world.getEntities().stream()
                .filter(entity -> entity instanceof LivingEntity && entity.getUuid().equals(value.getUuid()))
                .map(entity -> (LivingEntity) entity).findFirst());
    }

    public static boolean isInSight(LivingEntity mob, LivingEntity other) {
        return distance(mob, other) <= 16.0D;
    }

    /**
     * True when the mob has an attack target and the attacker is farther than it by more than
     * range.
     */
    public static boolean prefersCurrentTarget(LivingEntity mob, LivingEntity attacker, double range) {
        Optional<LivingEntity> current = mob.getBrain().getMemory(MemoryKeys.ATTACK_TARGET);
        return current.isPresent() && distance(mob, attacker) > distance(mob, current.get()) + range;
    }

    public static LivingEntity pickNearer(LivingEntity mob, Optional<? extends LivingEntity> current, LivingEntity other) {
        if (current.isPresent() && distance(mob, current.get()) < distance(mob, other)) {
            return current.get();
        }
        return other;
    }

    /**
     * The stack lands at the target as a dropped item.
     */
    public static void throwItem(LivingEntity mob, ItemStack stack, Vector3 target) {
        mob.world.spawnEntity(new DroppedItem(mob.world, target, stack));
    }

    private static double distance(Entity first, Entity second) {
        return Math.sqrt(first.getPosition().squaredDistanceTo(second.getPosition()));
    }
}
