/*
 * Stand-in of the game host: the base of container screens. It holds the menu (d), the player
 * inventory (e_2), the title, the background size (b_3 by c_3) and its top-left corner (f, g_2),
 * which init centres. render draws the background through a(float, int, int), then the labels
 * through b(int, int). blit and renderTooltip record what they draw in drawn.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public abstract class dju<T> {
    public final List<String> drawn = new ArrayList<>();
    public final Font font = new Font();
    protected final T d;
    protected final bag e_2;
    protected final lh title;
    protected final dem minecraft = dem.x();
    protected int b_3 = 176;
    protected int c_3 = 166;
    protected int f;
    protected int g_2;

    protected dju(T d, bag e_2, lh title) {
        this.d = d;
        this.e_2 = e_2;
        this.title = title;
    }

    public void init(int width, int height) {
        f = (width - b_3) / 2;
        g_2 = (height - c_3) / 2;
    }

    public void render(int mouseX, int mouseY, float partialTicks) {
        a(partialTicks, mouseX, mouseY);
        b(mouseX, mouseY);
    }

    protected abstract void a(float partialTicks, int mouseX, int mouseY);

    protected void b(int mouseX, int mouseY) { }

    /**
     * Tooltips of the base screen; it has no slots of its own, so it draws none.
     */
    protected void a(int mouseX, int mouseY) { }

    public void renderBackground() {
        drawn.add("background");
    }

    public void blit(int x, int y, int u, int v, int width, int height) {
        drawn.add("blit " + x + "," + y + " from " + u + "," + v + " size " + width + "x" + height);
    }

    public void renderTooltip(ItemStack stack, int x, int y) {
        drawn.add("tooltip " + stack + " at " + x + "," + y);
    }

    public boolean mouseClicked(double mouseX, double mouseY, int button) {
        return false;
    }

    public boolean mouseDragged(double mouseX, double mouseY, int button, double dragX, double dragY) {
        return false;
    }

    public boolean mouseScrolled(double mouseX, double mouseY, double offset) {
        return false;
    }
}
