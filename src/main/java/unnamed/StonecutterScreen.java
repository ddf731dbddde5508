/*
 * Draws a screen over a stonecutter background texture, showing a grid of selectable results four
 * columns wide and three rows tall, with a scrollbar beside it. Scroll state lives in two fields
 * kept in step: scrollOffs, a fraction from 0 to 1 of the hidden rows, and recipeIndexOffset, the
 * first visible index. Dragging the bar or turning the wheel updates both together. Drawing,
 * tooltips and clicks all map the pointer to the index recipeIndexOffset plus column plus four
 * times row. Clicking an accepted cell plays a sound and sends the index through minecraft.p, and
 * onRecipesUpdated refreshes hasInputItem from d.h().
 */
package unnamed;

import com.mojang.blaze3d.systems.RenderSystem;

import java.util.List;

public class StonecutterScreen extends dju<beb> {

    private static final so BACKGROUND_TEXTURE = new so("textures/gui/container/stonecutter.png");
    /**
     * Fraction of the hidden rows scrolled past, clamped to 0..1; it also places the thumb.
     */
    private float        scrollOffs;
    private boolean      scrolling;
    /**
     * Index of the first visible cell; it is only ever set to zero or a multiple of four, so the
     * grid always starts on a row boundary.
     */
    private int          recipeIndexOffset;
    /**
     * While false, the grid takes no tooltips, clicks or scrolling.
     */
    private boolean      hasInputItem;

    public StonecutterScreen(beb container, bag inventory, lh title) {
        super(container, inventory, title);
        container.a(this::onRecipesUpdated);
    }

    @Override
    public void render(int mouseX, int mouseY, float partialTicks) {
        super.render(mouseX, mouseY, partialTicks);
        // Tooltips are drawn after the whole screen so they sit on top.
        a(mouseX, mouseY);
    }

    @Override
    protected void b(int mouseX, int mouseY) {
        font.b(title.e(), 8.0f, 4.0f, 0x404040);
        font.b(e_2.d().e(), 8f, c_3 - 94, 0x404040);
    }

    @Override
    protected void a(float partialTicks, int mouseX, int mouseY) {
        renderBackground();
        RenderSystem.color4f(1.0f, 1.0f, 1.0f, 1.0f);
        minecraft.H().a(BACKGROUND_TEXTURE);
        int left = this.f;
        int top = this.g_2;
        blit(left, top, 0, 0, b_3, c_3);
        int scrollY = (int) (41f * this.scrollOffs);
        // The thumb moves down by up to 41 pixels; its source u is 176, or 188 when canScroll is
        // false, picking a second thumb image.
        blit(left + 119, top + 15 + scrollY, 176 + (canScroll() ? 0 : 12), 0, 12, 15);
        int gridLeft = this.f + 52;
        int gridTop = this.g_2 + 14;
        // The exclusive end index, twelve cells past the first visible one.
        int endIndex = this.recipeIndexOffset + 12;
        drawRecipeSlots(mouseX, mouseY, gridLeft, gridTop, endIndex);
        // Items are drawn after the slot backgrounds so they appear over them.
        drawRecipeItems(gridLeft, gridTop, endIndex);

    }

    @Override
    protected void a(int mouseX, int mouseY) {
        super.a(mouseX, mouseY);
        if (this.hasInputItem) {
            int gridLeft = this.f + 52;
            int gridTop = this.g_2 + 14;
            int endIndex = this.recipeIndexOffset + 12;
            List<bji> items = d.f();
            for (int recipeIndex = this.recipeIndexOffset; recipeIndex < endIndex && recipeIndex < d.g();
                 ++recipeIndex) {
                int offset = recipeIndex - this.recipeIndexOffset;
                // Column is offset % 4 at 16 px and row is offset / 4 at 18 px; offset 5 lands at
                // column 1, row 1.
                int slotLeft = gridLeft + offset % 4 * 16;
                int slotTop = gridTop + offset / 4 * 18 + 2;
                if (mouseX >= slotLeft && mouseX < slotLeft + 16 && mouseY >= slotTop && mouseY < slotTop + 18) {
                    renderTooltip(items.get(recipeIndex).c(), mouseX, mouseY);
                }
            }
        }
    }

    private void drawRecipeSlots(int mouseX, int mouseY, int left, int top, int endIndex) {
        for (int recipeIndex = this.recipeIndexOffset; recipeIndex < endIndex && recipeIndex < d.g(); ++recipeIndex) {
            int offset = recipeIndex - this.recipeIndexOffset;
            int recipeLeft = left + offset % 4 * 16;
            int row = offset / 4;
            int recipeTop = top + row * 18 + 2;
            int textureY = this.c_3;
            // The d.e() check comes first, so that cell keeps its own look even while hovered; the
            // two variants sit 18 and 36 pixels below c_3.
            if (recipeIndex == d.e()) {
                textureY += 18;
            } else if (mouseX >= recipeLeft && mouseY >= recipeTop && mouseX < recipeLeft + 16 && mouseY < recipeTop + 18) {
                textureY += 18 * 2;
            }

            blit(recipeLeft, recipeTop - 1, 0, textureY, 16, 18);
        }
    }

    private void drawRecipeItems(int left, int top, int endIndex) {
        List<bji> items = d.f();
        for (int recipeIndex = this.recipeIndexOffset; recipeIndex < endIndex && recipeIndex < d.g(); ++recipeIndex) {
            int offset = recipeIndex - this.recipeIndexOffset;
            int recipeLeft = left + offset % 4 * 16;
            int row = offset / 4;
            int recipeTop = top + row * 18 + 2;
            minecraft.X().b(items.get(recipeIndex).c(), recipeLeft, recipeTop);
        }
    }

    @Override
    public boolean mouseClicked(double mouseX, double mouseY, int button) {
        // Cleared on every click so a drag only moves the thumb when the press began on the bar.
        this.scrolling = false;
        if (this.hasInputItem) {
            int left = this.f + 52;
            int top = this.g_2 + 14;
            int endIndex = this.recipeIndexOffset + 12;

            // This loop has no d.g() bound; a cell acts only when d.a(minecraft.r, recipeIndex)
            // returns true.
            for (int recipeIndex = this.recipeIndexOffset; recipeIndex < endIndex; ++recipeIndex) {
                int offset = recipeIndex - this.recipeIndexOffset;
                double offsetX = mouseX - (left + offset % 4 * 16);
                double offsetY = mouseY - (top + offset / 4 * 18);
                if (offsetX >= 0.0D && offsetY >= 0.0D && offsetX < 16.0D && offsetY < 18.0D
                    && this.d.a(minecraft.r, recipeIndex)) {
                    dem.x().P().a(egc.a(aal.or, 1.0F));
                    minecraft.p.a(d.b, recipeIndex);
                    // Returning here skips super.mouseClicked, so a hit cell consumes the click.
                    return true;
                }
            }

            left = this.f + 119;
            top = this.g_2 + 9;
            if (mouseX >= left && mouseX < left + 12 && mouseY >= top
                && mouseY < top + 54) {
                this.scrolling = true;
            }
        }

        return super.mouseClicked(mouseX, mouseY, button);
    }

    @Override
    public boolean mouseDragged(double mouseX, double mouseY, int button, double dragX, double dragY) {
        if (this.scrolling && this.canScroll()) {
            int trackTop = this.g_2 + 14;
            int trackBottom = trackTop + 54;
            // Centres the 15 px thumb on the pointer over a 54 px track, leaving 39 px of travel;
            // mouseY at top plus 27 gives 19.5 / 39 = 0.5.
            this.scrollOffs = ((float) mouseY - trackTop - 7.5F) / (trackBottom - trackTop - 15.0F);
            this.scrollOffs = abw.a(this.scrollOffs, 0.0F, 1.0F);
            // With 0.5 and two hidden rows, 1.0 + 0.5 truncates to 1, so the first visible index
            // becomes 4.
            this.recipeIndexOffset = (int) (this.scrollOffs * this.getHiddenRows() + 0.5D) * 4;
            return true;
        } else {
            return super.mouseDragged(mouseX, mouseY, button, dragX, dragY);
        }
    }

    @Override
    public boolean mouseScrolled(double mouseX, double mouseY, double offset) {
        if (this.canScroll()) {
            int hiddenRows = this.getHiddenRows();
            // Each wheel unit moves one row: with two hidden rows, an offset of 1 subtracts 0.5,
            // moving toward the top.
            this.scrollOffs = (float) (this.scrollOffs - offset / hiddenRows);
            this.scrollOffs = abw.a(this.scrollOffs, 0.0F, 1.0F);
            this.recipeIndexOffset = (int) (this.scrollOffs * hiddenRows + 0.5D) * 4;
        }

        // Wheel events are reported as handled even when nothing scrolls.
        return true;
    }

    private boolean canScroll() {
        // Twelve is the visible cell count, so scrolling needs more than three full rows.
        return this.hasInputItem && d.g() > 12;
    }

    protected int getHiddenRows() {
        // Rounds d.g() / 4 up and removes the three visible rows; d.g() of 14 gives 17 / 4 = 4,
        // minus 3 = 1.
        return (d.g() + 4 - 1) / 4 - 3;
    }

    private void onRecipesUpdated() {
        this.hasInputItem = d.h();
        // Both fields are reset together so the thumb and the first visible index stay consistent.
        if (!this.hasInputItem) {
            this.scrollOffs = 0.0F;
            this.recipeIndexOffset = 0;
        }
    }
}
