/*
 * Stand-in of the game host: a tool item of some material.
 */
package unnamed;

public class ToolItem extends Item {
    private final ToolMaterial material;

    public ToolItem(String id, ToolMaterial material) {
        super(id);
        this.material = material;
    }

    public ToolMaterial getMaterial() {
        return material;
    }
}
