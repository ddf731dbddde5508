/*
 * Stand-in of the game host: a container screen drawn over the background texture it is given.
 */
package unnamed;

public class djv<T> extends dju<T> {
    private final so texture;

    public djv(T menu, dlw recipeBook, bag inventory, lh title, so texture) {
        super(menu, inventory, title);
        this.texture = texture;
    }

    @Override
    protected void a(float partialTicks, int mouseX, int mouseY) {
        renderBackground();
        minecraft.H().a(texture);
        blit(f, g_2, 0, 0, b_3, c_3);
    }
}
