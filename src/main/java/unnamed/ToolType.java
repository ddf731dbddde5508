/*
 * The kinds of tool a block or item can call for. Each kind is one shared instance, so callers
 * compare them by reference.
 */
package unnamed;

public final class ToolType {

    private static final ToolType PICKAXE = new ToolType("pickaxe");
    private static final ToolType AXE = new ToolType("axe");
    private static final ToolType SHOVEL = new ToolType("shovel");
    private static final ToolType NONE = new ToolType("none");

    private final String name;

    private ToolType(final String name) {
        this.name = name;
    }

    public static ToolType pickaxe() {
        return PICKAXE;
    }

    public static ToolType axe() {
        return AXE;
    }

    public static ToolType shovel() {
        return SHOVEL;
    }

    public static ToolType none() {
        return NONE;
    }

    @Override
    public String toString() {
        return name;
    }
}
