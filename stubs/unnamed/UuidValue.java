/*
 * Stand-in of the game host: a uuid kept in a memory.
 */
package unnamed;

import java.util.UUID;

public class UuidValue {
    private final UUID uuid;

    public UuidValue(UUID uuid) {
        this.uuid = uuid;
    }

    public UUID getUuid() {
        return uuid;
    }
}
