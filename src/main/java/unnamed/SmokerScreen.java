/*
 * Passes a bdz menu, a new dlw, inventory, title and smoker texture to djv.
 */
package unnamed;

public class SmokerScreen extends djv<bdz> {

    private static final so BACKGROUND_TEXTURE = new so("textures/gui/container/smoker.png");

    public SmokerScreen(bdz menu, bag inventory, lh title) {
        super(menu, new dlw(), inventory, title, BACKGROUND_TEXTURE);
    }
}
