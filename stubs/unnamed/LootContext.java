/*
 * Stand-in of the game host: what a loot roll draws with.
 */
package unnamed;

import java.util.Random;

public class LootContext {
    private final Random random;

    private LootContext(Random random) {
        this.random = random;
    }

    public Random getRandom() {
        return random;
    }

    public static class Builder {
        private Random random;

        public Builder(ServerWorld world) {
            this.random = world.random;
        }

        /**
         * The barter table rolls the same whoever it is rolled for, so the value is not kept.
         */
        public <T> Builder withParameter(LootParameters<T> parameter, T value) {
            return this;
        }

        public Builder withRandom(Random random) {
            this.random = random;
            return this;
        }

        public LootContext build(LootParameterSets set) {
            return new LootContext(random);
        }
    }
}
