/*
 * Stand-in of the game host: an armor item of some material, worn in one slot.
 */
package unnamed;

public class ArmorItem extends Item {
    private final ArmorMaterial material;
    private final EquipmentSlot slot;

    public ArmorItem(String id, ArmorMaterial material, EquipmentSlot slot) {
        super(id);
        this.material = material;
        this.slot = slot;
    }

    public ArmorMaterial getArmorMaterial() {
        return material;
    }

    public EquipmentSlot getSlot() {
        return slot;
    }
}
