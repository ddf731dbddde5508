/*
 * Stand-in of the game host: common entity tests.
 */
package unnamed;

import java.util.function.Predicate;

public class EntityPredicates {
    public static final Predicate<LivingEntity> VALID_TARGET = LivingEntity::isAlive;
}
