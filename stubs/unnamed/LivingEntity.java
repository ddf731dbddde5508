/*
 * Stand-in of the game host: an entity with health, a brain, and the items in its hands and armor
 * slots.
 */
package unnamed;

import com.google.common.collect.ImmutableList;
import com.mojang.datafixers.Dynamic;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

public class LivingEntity extends Entity {
    private final Map<EquipmentSlot, ItemStack> equipment = new EnumMap<>(EquipmentSlot.class);
    private final Brain<?> brain;
    private float health = getMaxHealth();

    public LivingEntity(EntityType<?> type, World world) {
        super(type, world);
        brain = makeBrain(new Dynamic<>(new NbtCompound()));
    }

    protected Brain<?> makeBrain(Dynamic<?> dynamic) {
        return new Brain<LivingEntity>(ImmutableList.of(), ImmutableList.of(), dynamic);
    }

    public Brain<?> getBrain() {
        return brain;
    }

    public ItemStack getEquipped(EquipmentSlot slot) {
        return equipment.getOrDefault(slot, ItemStack.EMPTY);
    }

    public void setEquipped(EquipmentSlot slot, ItemStack stack) {
        equipment.put(slot, stack);
    }

    public ItemStack getHeldItem(Hand hand) {
        return getEquipped(slotOf(hand));
    }

    public void setHeldItem(Hand hand, ItemStack stack) {
        setEquipped(slotOf(hand), stack);
    }

    private static EquipmentSlot slotOf(Hand hand) {
        return hand == Hand.MAIN_HAND ? EquipmentSlot.MAINHAND : EquipmentSlot.OFFHAND;
    }

    /**
     * The stacks in the four armor slots, feet first.
     */
    public Iterable<ItemStack> getWornItems() {
        List<ItemStack> worn = new ArrayList<>();
        for (EquipmentSlot slot : ImmutableList.of(EquipmentSlot.FEET, EquipmentSlot.LEGS, EquipmentSlot.CHEST, EquipmentSlot.HEAD)) {
            worn.add(getEquipped(slot));
        }
        return worn;
    }

    public boolean isHolding(BlockEntityRef item) {
        return isHoldingMatching(held -> held == item);
    }

    public boolean isHoldingMatching(Predicate<BlockEntityRef> predicate) {
        return predicate.test(getHeldItem(Hand.MAIN_HAND).getItem()) || predicate.test(getHeldItem(Hand.OFF_HAND).getItem());
    }

    public boolean isYoung() {
        return false;
    }

    public float getHealth() {
        return health;
    }

    /**
     * A fixed 20, where the game reads maximum health from the entity's attributes.
     */
    public float getMaxHealth() {
        return 20.0F;
    }

    /**
     * Takes the amount off the health and calls onDeath when none is left.
     */
    public boolean damage(DamageSource source, float amount) {
        if (!isAlive()) {
            return false;
        }
        // The full amount comes off the health, without the armor reduction or the pause between
        // hits that the game applies.
        health -= amount;
        if (health <= 0.0F) {
            onDeath(source);
        }
        return true;
    }

    public void onDeath(DamageSource source) {
        discard();
    }
}
