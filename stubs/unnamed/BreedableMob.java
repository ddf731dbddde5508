/*
 * Stand-in of the game host: a mob with an age, young while the age is below zero. Its spawn data
 * decides whether it starts young.
 */
package unnamed;

import javax.annotation.Nullable;

public class BreedableMob extends MobEntity {
    private int age;

    public BreedableMob(EntityType<?> type, World world) {
        super(type, world);
    }

    @Override
    public SpawnGroupData initialize(WorldAccess worldAccess, LocalDifficulty difficulty, SpawnReason reason, @Nullable SpawnGroupData groupData, @Nullable NbtCompound nbt) {
        if (groupData instanceof Data && ((Data) groupData).isEnabled()) {
            setAge(-24000);
        }
        return super.initialize(worldAccess, difficulty, reason, groupData, nbt);
    }

    @Override
    public void tick() {
        super.tick();
        if (age < 0) {
            ++age;
        }
    }

    public int getAge() {
        return age;
    }

    public void setAge(int age) {
        this.age = age;
    }

    @Override
    public boolean isYoung() {
        return age < 0;
    }

    /**
     * Spawn data that lets the mob start young unless disabled.
     */
    public static class Data implements SpawnGroupData {
        private boolean enabled = true;

        public void setEnabled(boolean enabled) {
            this.enabled = enabled;
        }

        public boolean isEnabled() {
            return enabled;
        }
    }
}
