/*
 * The two tools a block can be harvested with, as the matching ToolType instances.
 */
package unnamed;

public final class HarvestTools {

    private HarvestTools() { }

    public static ToolType shovel() {
        return ToolType.shovel();
    }

    public static ToolType pickaxe() {
        return ToolType.pickaxe();
    }
}
