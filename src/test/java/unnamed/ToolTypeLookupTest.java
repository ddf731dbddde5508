/*
 * Checks how ToolTypeLookup maps block states, block entity holders and item stacks to tool types,
 * and how its static alternate mode changes the answer. All checks use assertSame, so the lookups
 * must return the same instances that the ToolType and HarvestTools accessors give.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.assertSame;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

class ToolTypeLookupTest {

    @AfterEach
    void resetMode() {
        // The mode is set through a static call, so a true value left by one test would leak into
        // the next; it is reset after each test.
        ToolTypeLookup.setAlternateMode(false);
    }

    private static ToolType of(final Block block) {
        return ToolTypeLookup.getBlockToolType(block.getDefaultState());
    }

    @Test
    void blockToolTypeFollowsTheTables() {
        // Each group's last block (11, 178 and 39 in Blocks) is checked, so the tables must reach
        // their ends. A block that is in no table gives none.
        assertSame(ToolType.pickaxe(), of(Blocks.PICKAXE_BLOCK_11));
        assertSame(ToolType.axe(), of(Blocks.AXE_BLOCK_178));
        assertSame(ToolType.shovel(), of(Blocks.SHOVEL_BLOCK_39));
        assertSame(ToolType.none(), of(new Block()));
    }

    @Test
    void harvestToolNarrowsToShovelOrPickaxe() {
        // Only shovel blocks keep their own tool. Axe blocks and unlisted blocks both narrow to
        // pickaxe.
        assertSame(HarvestTools.shovel(), ToolTypeLookup.getHarvestTool(Blocks.SHOVEL_BLOCK_1.getDefaultState()));
        assertSame(HarvestTools.pickaxe(), ToolTypeLookup.getHarvestTool(Blocks.AXE_BLOCK_1.getDefaultState()));
        assertSame(HarvestTools.pickaxe(), ToolTypeLookup.getHarvestTool(new Block().getDefaultState()));
    }

    @Test
    void blockEntityToolTypeUsesItsBlock() {
        assertSame(ToolType.shovel(), ToolTypeLookup.getBlockEntityToolType(new BlockEntityHolder(new BlockEntity(Blocks.SHOVEL_BLOCK_7))));
        // The entity of an axe block gives pickaxe, not axe.
        assertSame(ToolType.pickaxe(), ToolTypeLookup.getBlockEntityToolType(new BlockEntityHolder(new BlockEntity(Blocks.AXE_BLOCK_7))));
    }

    @Test
    void referenceThatIsNoBlockEntityGivesShovel() {
        // A holder whose reference is an item, not a block entity, falls back to shovel.
        assertSame(ToolType.shovel(), ToolTypeLookup.getBlockEntityToolType(new BlockEntityHolder(Items.FOOD)));
    }

    @Test
    void itemToolTypeKnowsTheShovelItemsOnly() {
        assertSame(ToolType.shovel(), ToolTypeLookup.getItemToolType(new ItemStack(Items.SHOVEL_ITEM_2, 5)));
        assertSame(ToolType.none(), ToolTypeLookup.getItemToolType(new ItemStack(Items.FOOD, 1)));
        // An empty stack also gives none.
        assertSame(ToolType.none(), ToolTypeLookup.getItemToolType(ItemStack.EMPTY));
    }

    @Test
    void modeDependentBlockFollowsAlternateModeInBothModes() {
        final ModeDependentBlock block = new ModeDependentBlock();
        // The mode is read on every lookup: none, then pickaxe, then none again once the mode is
        // switched back off.
        assertSame(ToolType.none(), of(block));
        ToolTypeLookup.setAlternateMode(true);
        assertSame(ToolType.pickaxe(), of(block));
        assertSame(HarvestTools.pickaxe(), ToolTypeLookup.getBlockEntityToolType(new BlockEntityHolder(new BlockEntity(block))));
        ToolTypeLookup.setAlternateMode(false);
        assertSame(ToolType.none(), of(block));
    }
}
