/*
 * Tests the stonecutter and smoker screens by rendering and clicking on a 320 by 240 screen, then
 * checking what the client recorded: bound textures, drawn strings, played sounds and sent
 * packets. Each test fills the menu through input, drives the screen's mouse methods and reads the
 * records, which openScreen empties before every test.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class ScreensTest {

    /**
     * The grid origin is 124,51, which is the background corner 72,37 from the smoker blit plus
     * the grid's offset. Cells are 16 wide, as the 124 and 140 blits show, so x + 20 falls in the
     * second column.
     */
    private static final int GRID_LEFT = 72 + 52;
    private static final int GRID_TOP = 37 + 14;

    private final dem client = dem.x();
    private final bag inventory = new bag(new lh("Inventory"));
    private final beb menu = new beb(7);
    private final StonecutterScreen screen = new StonecutterScreen(menu, inventory, new lh("Stonecutter"));

    @BeforeEach
    void openScreen() {
        // Empties every record list so that each test's assertions see only what that test caused.
        client.r = new Player(new World(true));
        client.H().bound.clear();
        client.X().drawn.clear();
        client.P().played.clear();
        client.p.sent.clear();
        screen.init(320, 240);
    }

    /**
     * Recipe i holds i + 1 items, so the count at the start of a drawn item string gives the
     * recipe's position: "5 " is the fifth recipe.
     */
    private void input(final int count) {
        final List<bji> recipes = new ArrayList<>();
        for (int i = 0; i < count; ++i) {
            recipes.add(new bji(new ItemStack(Items.COMMON_LOOT_FIRST, i + 1)));
        }
        menu.setInput(recipes);
    }

    /**
     * Renders with the mouse at 0,0, outside the grid, and returns the first item drawn, which is
     * the top-left visible recipe: "1 " with no scroll, and "5 " one row down with four per row.
     */
    private String firstItemDrawn() {
        client.X().drawn.clear();
        screen.render(0, 0, 0.0F);
        return client.X().drawn.get(0);
    }

    @Test
    void smokerScreenDrawsItsBackgroundTexture() {
        final SmokerScreen smoker = new SmokerScreen(new bdz(), inventory, new lh("Smoker"));
        smoker.init(320, 240);
        smoker.render(0, 0, 0.0F);
        assertEquals(List.of("textures/gui/container/smoker.png"), client.H().bound);
        assertEquals("blit 72,37 from 0,0 size 176x166", smoker.drawn.get(1));
    }

    @Test
    void stonecutterDrawsGridLabelsAndTheTooltipOfTheHoveredRecipe() {
        input(14);
        menu.a(client.r, 0);
        // The mouse at 144,55 lies in the second cell of the first row, so the last draw is the
        // tooltip of recipe 2.
        screen.render(GRID_LEFT + 20, GRID_TOP + 4, 0.0F);
        assertEquals(List.of("textures/gui/container/stonecutter.png"), client.H().bound);
        // There are 14 recipes, but only three rows of four (twelve items) are drawn.
        assertEquals(12, client.X().drawn.size());
        assertEquals("blit 191,52 from 176,0 size 12x15", screen.drawn.get(2));
        assertEquals("blit 124,52 from 0,184 size 16x18", screen.drawn.get(3));
        assertEquals("blit 140,52 from 0,202 size 16x18", screen.drawn.get(4));
        assertEquals("tooltip 2 common_loot_first at 144,55", screen.drawn.get(screen.drawn.size() - 1));
        assertEquals(List.of("Stonecutter at 8.0,4.0", "Inventory at 8.0,72.0"), screen.font.drawn);
    }

    @Test
    void clickingARecipeSelectsItPlaysASoundAndSendsTheIndex() {
        input(14);
        // This is the same second cell, so the expected index is 1. The 7 in the sent text is the
        // number the menu was built with.
        assertTrue(screen.mouseClicked(GRID_LEFT + 20, GRID_TOP + 4, 0));
        assertEquals(1, menu.e());
        assertEquals(List.of("aal.or pitch 1.0"), client.P().played);
        assertEquals(List.of("container 7 button 1"), client.p.sent);
    }

    @Test
    void clicksOutsideTheGridOrPastTheRecipesSelectNothing() {
        input(2);
        assertFalse(screen.mouseClicked(10, 10, 0));
        // An x offset of 36 lands in the third column (index 2), which is past the only two
        // recipes.
        assertFalse(screen.mouseClicked(GRID_LEFT + 36, GRID_TOP + 4, 0));
        assertEquals(-1, menu.e());
        assertTrue(client.p.sent.isEmpty());
    }

    @Test
    void draggingAndTheWheelScrollByRowsWithinBounds() {
        input(20);
        // With 20 recipes there are five rows and three are shown, so the scroll offset runs from
        // 0 to 2 rows.
        screen.mouseClicked(72 + 121, 37 + 11, 0);
        assertTrue(screen.mouseDragged(72 + 121, GRID_TOP + 27, 0, 0.0D, 10.0D));
        // One row down, so the top-left item is recipe 5.
        assertTrue(firstItemDrawn().startsWith("5 "));
        screen.mouseDragged(72 + 121, GRID_TOP + 500, 0, 0.0D, 10.0D);
        // Dragging far below the grid clamps at the last offset of two rows, which puts recipe 9
        // at the top.
        assertTrue(firstItemDrawn().startsWith("9 "));
        assertTrue(screen.mouseScrolled(0, 0, 1.0D));
        assertTrue(firstItemDrawn().startsWith("5 "));
        screen.mouseScrolled(0, 0, 5.0D);
        assertTrue(firstItemDrawn().startsWith("1 "));
    }

    @Test
    void fewRecipesDoNotScroll() {
        input(12);
        screen.mouseClicked(72 + 121, 37 + 11, 0);
        // Twelve recipes exactly fill the three visible rows, so the drag reports false. The wheel
        // still reports true but leaves recipe 1 on top.
        assertFalse(screen.mouseDragged(72 + 121, GRID_TOP + 54, 0, 0.0D, 10.0D));
        assertTrue(screen.mouseScrolled(0, 0, -1.0D));
        assertTrue(firstItemDrawn().startsWith("1 "));
    }

    @Test
    void removedInputResetsTheScrollAndIgnoresClicks() {
        input(20);
        // Scrolls two rows down. Emptying the input and refilling it shows recipe 1 again, which
        // proves the offset was reset.
        screen.mouseScrolled(0, 0, -2.0D);
        menu.setInput(new ArrayList<>());
        input(20);
        assertTrue(firstItemDrawn().startsWith("1 "));
        menu.setInput(new ArrayList<>());
        // With no recipes, a click on the first cell returns false and sends nothing.
        assertFalse(screen.mouseClicked(GRID_LEFT + 4, GRID_TOP + 4, 0));
        assertTrue(client.p.sent.isEmpty());
    }
}
