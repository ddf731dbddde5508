/*
 * Stand-in of the game host: the cause of damage, with the attacking entity if any.
 */
package unnamed;

import javax.annotation.Nullable;

public class DamageSource {
    @Nullable
    private final Entity attacker;

    public DamageSource(@Nullable Entity attacker) {
        this.attacker = attacker;
    }

    @Nullable
    public Entity getAttacker() {
        return attacker;
    }
}
