/*
 * Works out which tool type applies to a block, a block entity or an item stack, and which harvest
 * tool a block needs. Two static maps are built once when the class loads and hold the fixed block
 * and item assignments; a lookup that misses them falls back to ToolType.none(). Blocks of type
 * ModeDependentBlock skip the block map and take their answer from a static flag set by
 * setAlternateMode, so their answer follows the latest call to it. getHarvestTool narrows
 * getBlockToolType's answer to a shovel or pickaxe harvest tool, and getBlockEntityToolType sends
 * block entities through getHarvestTool using their block's default state.
 */
package unnamed;

import com.google.common.collect.Maps;

import java.util.Map;

public class ToolTypeLookup {
	/**
	 * Fixed block-to-tool table filled by the lambda in three runs: 11 pickaxe blocks, 178 axe
	 * blocks and 39 shovel blocks, 228 puts in all. Within a run, every block gets the same
	 * ToolType object. Because HashMap.put replaces an existing value, a block listed in two runs
	 * would end up with the tool of the later run. After it is built, the class only reads from
	 * this map.
	 */
	private static final Map<Block, ToolType> blockToolTypes = MapBuilder.build(Maps.newHashMap(), map -> {
		// tool is reassigned before each later run (axe, then shovel); entries already put keep
		// the object they were given, so each run must finish before tool changes.
		ToolType tool = ToolType.pickaxe();

		map.put(Blocks.PICKAXE_BLOCK_1, tool);
		map.put(Blocks.PICKAXE_BLOCK_2, tool);
		map.put(Blocks.PICKAXE_BLOCK_3, tool);
		map.put(Blocks.PICKAXE_BLOCK_4, tool);
		map.put(Blocks.PICKAXE_BLOCK_5, tool);
		map.put(Blocks.PICKAXE_BLOCK_6, tool);
		map.put(Blocks.PICKAXE_BLOCK_7, tool);
		map.put(Blocks.PICKAXE_BLOCK_8, tool);
		map.put(Blocks.PICKAXE_BLOCK_9, tool);
		map.put(Blocks.PICKAXE_BLOCK_10, tool);
		map.put(Blocks.PICKAXE_BLOCK_11, tool);
		tool = ToolType.axe();
		map.put(Blocks.AXE_BLOCK_1, tool);
		map.put(Blocks.AXE_BLOCK_2, tool);
		map.put(Blocks.AXE_BLOCK_3, tool);
		map.put(Blocks.AXE_BLOCK_4, tool);
		map.put(Blocks.AXE_BLOCK_5, tool);
		map.put(Blocks.AXE_BLOCK_6, tool);
		map.put(Blocks.AXE_BLOCK_7, tool);
		map.put(Blocks.AXE_BLOCK_8, tool);
		map.put(Blocks.AXE_BLOCK_9, tool);
		map.put(Blocks.AXE_BLOCK_10, tool);
		map.put(Blocks.AXE_BLOCK_11, tool);
		map.put(Blocks.AXE_BLOCK_12, tool);
		map.put(Blocks.AXE_BLOCK_13, tool);
		map.put(Blocks.AXE_BLOCK_14, tool);
		map.put(Blocks.AXE_BLOCK_15, tool);
		map.put(Blocks.AXE_BLOCK_16, tool);
		map.put(Blocks.AXE_BLOCK_17, tool);
		map.put(Blocks.AXE_BLOCK_18, tool);
		map.put(Blocks.AXE_BLOCK_19, tool);
		map.put(Blocks.AXE_BLOCK_20, tool);
		map.put(Blocks.AXE_BLOCK_21, tool);
		map.put(Blocks.AXE_BLOCK_22, tool);
		map.put(Blocks.AXE_BLOCK_23, tool);
		map.put(Blocks.AXE_BLOCK_24, tool);
		map.put(Blocks.AXE_BLOCK_25, tool);
		map.put(Blocks.AXE_BLOCK_26, tool);
		map.put(Blocks.AXE_BLOCK_27, tool);
		map.put(Blocks.AXE_BLOCK_28, tool);
		map.put(Blocks.AXE_BLOCK_29, tool);
		map.put(Blocks.AXE_BLOCK_30, tool);
		map.put(Blocks.AXE_BLOCK_31, tool);
		map.put(Blocks.AXE_BLOCK_32, tool);
		map.put(Blocks.AXE_BLOCK_33, tool);
		map.put(Blocks.AXE_BLOCK_34, tool);
		map.put(Blocks.AXE_BLOCK_35, tool);
		map.put(Blocks.AXE_BLOCK_36, tool);
		map.put(Blocks.AXE_BLOCK_37, tool);
		map.put(Blocks.AXE_BLOCK_38, tool);
		map.put(Blocks.AXE_BLOCK_39, tool);
		map.put(Blocks.AXE_BLOCK_40, tool);
		map.put(Blocks.AXE_BLOCK_41, tool);
		map.put(Blocks.AXE_BLOCK_42, tool);
		map.put(Blocks.AXE_BLOCK_43, tool);
		map.put(Blocks.AXE_BLOCK_44, tool);
		map.put(Blocks.AXE_BLOCK_45, tool);
		map.put(Blocks.AXE_BLOCK_46, tool);
		map.put(Blocks.AXE_BLOCK_47, tool);
		map.put(Blocks.AXE_BLOCK_48, tool);
		map.put(Blocks.AXE_BLOCK_49, tool);
		map.put(Blocks.AXE_BLOCK_50, tool);
		map.put(Blocks.AXE_BLOCK_51, tool);
		map.put(Blocks.AXE_BLOCK_52, tool);
		map.put(Blocks.AXE_BLOCK_53, tool);
		map.put(Blocks.AXE_BLOCK_54, tool);
		map.put(Blocks.AXE_BLOCK_55, tool);
		map.put(Blocks.AXE_BLOCK_56, tool);
		map.put(Blocks.AXE_BLOCK_57, tool);
		map.put(Blocks.AXE_BLOCK_58, tool);
		map.put(Blocks.AXE_BLOCK_59, tool);
		map.put(Blocks.AXE_BLOCK_60, tool);
		map.put(Blocks.AXE_BLOCK_61, tool);
		map.put(Blocks.AXE_BLOCK_62, tool);
		map.put(Blocks.AXE_BLOCK_63, tool);
		map.put(Blocks.AXE_BLOCK_64, tool);
		map.put(Blocks.AXE_BLOCK_65, tool);
		map.put(Blocks.AXE_BLOCK_66, tool);
		map.put(Blocks.AXE_BLOCK_67, tool);
		map.put(Blocks.AXE_BLOCK_68, tool);
		map.put(Blocks.AXE_BLOCK_69, tool);
		map.put(Blocks.AXE_BLOCK_70, tool);
		map.put(Blocks.AXE_BLOCK_71, tool);
		map.put(Blocks.AXE_BLOCK_72, tool);
		map.put(Blocks.AXE_BLOCK_73, tool);
		map.put(Blocks.AXE_BLOCK_74, tool);
		map.put(Blocks.AXE_BLOCK_75, tool);
		map.put(Blocks.AXE_BLOCK_76, tool);
		map.put(Blocks.AXE_BLOCK_77, tool);
		map.put(Blocks.AXE_BLOCK_78, tool);
		map.put(Blocks.AXE_BLOCK_79, tool);
		map.put(Blocks.AXE_BLOCK_80, tool);
		map.put(Blocks.AXE_BLOCK_81, tool);
		map.put(Blocks.AXE_BLOCK_82, tool);
		map.put(Blocks.AXE_BLOCK_83, tool);
		map.put(Blocks.AXE_BLOCK_84, tool);
		map.put(Blocks.AXE_BLOCK_85, tool);
		map.put(Blocks.AXE_BLOCK_86, tool);
		map.put(Blocks.AXE_BLOCK_87, tool);
		map.put(Blocks.AXE_BLOCK_88, tool);
		map.put(Blocks.AXE_BLOCK_89, tool);
		map.put(Blocks.AXE_BLOCK_90, tool);
		map.put(Blocks.AXE_BLOCK_91, tool);
		map.put(Blocks.AXE_BLOCK_92, tool);
		map.put(Blocks.AXE_BLOCK_93, tool);
		map.put(Blocks.AXE_BLOCK_94, tool);
		map.put(Blocks.AXE_BLOCK_95, tool);
		map.put(Blocks.AXE_BLOCK_96, tool);
		map.put(Blocks.AXE_BLOCK_97, tool);
		map.put(Blocks.AXE_BLOCK_98, tool);
		map.put(Blocks.AXE_BLOCK_99, tool);
		map.put(Blocks.AXE_BLOCK_100, tool);
		map.put(Blocks.AXE_BLOCK_101, tool);
		map.put(Blocks.AXE_BLOCK_102, tool);
		map.put(Blocks.AXE_BLOCK_103, tool);
		map.put(Blocks.AXE_BLOCK_104, tool);
		map.put(Blocks.AXE_BLOCK_105, tool);
		map.put(Blocks.AXE_BLOCK_106, tool);
		map.put(Blocks.AXE_BLOCK_107, tool);
		map.put(Blocks.AXE_BLOCK_108, tool);
		map.put(Blocks.AXE_BLOCK_109, tool);
		map.put(Blocks.AXE_BLOCK_110, tool);
		map.put(Blocks.AXE_BLOCK_111, tool);
		map.put(Blocks.AXE_BLOCK_112, tool);
		map.put(Blocks.AXE_BLOCK_113, tool);
		map.put(Blocks.AXE_BLOCK_114, tool);
		map.put(Blocks.AXE_BLOCK_115, tool);
		map.put(Blocks.AXE_BLOCK_116, tool);
		map.put(Blocks.AXE_BLOCK_117, tool);
		map.put(Blocks.AXE_BLOCK_118, tool);
		map.put(Blocks.AXE_BLOCK_119, tool);
		map.put(Blocks.AXE_BLOCK_120, tool);
		map.put(Blocks.AXE_BLOCK_121, tool);
		map.put(Blocks.AXE_BLOCK_122, tool);
		map.put(Blocks.AXE_BLOCK_123, tool);
		map.put(Blocks.AXE_BLOCK_124, tool);
		map.put(Blocks.AXE_BLOCK_125, tool);
		map.put(Blocks.AXE_BLOCK_126, tool);
		map.put(Blocks.AXE_BLOCK_127, tool);
		map.put(Blocks.AXE_BLOCK_128, tool);
		map.put(Blocks.AXE_BLOCK_129, tool);
		map.put(Blocks.AXE_BLOCK_130, tool);
		map.put(Blocks.AXE_BLOCK_131, tool);
		map.put(Blocks.AXE_BLOCK_132, tool);
		map.put(Blocks.AXE_BLOCK_133, tool);
		map.put(Blocks.AXE_BLOCK_134, tool);
		map.put(Blocks.AXE_BLOCK_135, tool);
		map.put(Blocks.AXE_BLOCK_136, tool);
		map.put(Blocks.AXE_BLOCK_137, tool);
		map.put(Blocks.AXE_BLOCK_138, tool);
		map.put(Blocks.AXE_BLOCK_139, tool);
		map.put(Blocks.AXE_BLOCK_140, tool);
		map.put(Blocks.AXE_BLOCK_141, tool);
		map.put(Blocks.AXE_BLOCK_142, tool);
		map.put(Blocks.AXE_BLOCK_143, tool);
		map.put(Blocks.AXE_BLOCK_144, tool);
		map.put(Blocks.AXE_BLOCK_145, tool);
		map.put(Blocks.AXE_BLOCK_146, tool);
		map.put(Blocks.AXE_BLOCK_147, tool);
		map.put(Blocks.AXE_BLOCK_148, tool);
		map.put(Blocks.AXE_BLOCK_149, tool);
		map.put(Blocks.AXE_BLOCK_150, tool);
		map.put(Blocks.AXE_BLOCK_151, tool);
		map.put(Blocks.AXE_BLOCK_152, tool);
		map.put(Blocks.AXE_BLOCK_153, tool);
		map.put(Blocks.AXE_BLOCK_154, tool);
		map.put(Blocks.AXE_BLOCK_155, tool);
		map.put(Blocks.AXE_BLOCK_156, tool);
		map.put(Blocks.AXE_BLOCK_157, tool);
		map.put(Blocks.AXE_BLOCK_158, tool);
		map.put(Blocks.AXE_BLOCK_159, tool);
		map.put(Blocks.AXE_BLOCK_160, tool);
		map.put(Blocks.AXE_BLOCK_161, tool);
		map.put(Blocks.AXE_BLOCK_162, tool);
		map.put(Blocks.AXE_BLOCK_163, tool);
		map.put(Blocks.AXE_BLOCK_164, tool);
		map.put(Blocks.AXE_BLOCK_165, tool);
		map.put(Blocks.AXE_BLOCK_166, tool);
		map.put(Blocks.AXE_BLOCK_167, tool);
		map.put(Blocks.AXE_BLOCK_168, tool);
		map.put(Blocks.AXE_BLOCK_169, tool);
		map.put(Blocks.AXE_BLOCK_170, tool);
		map.put(Blocks.AXE_BLOCK_171, tool);
		map.put(Blocks.AXE_BLOCK_172, tool);
		map.put(Blocks.AXE_BLOCK_173, tool);
		map.put(Blocks.AXE_BLOCK_174, tool);
		map.put(Blocks.AXE_BLOCK_175, tool);
		map.put(Blocks.AXE_BLOCK_176, tool);
		map.put(Blocks.AXE_BLOCK_177, tool);
		map.put(Blocks.AXE_BLOCK_178, tool);
		tool = ToolType.shovel();
		map.put(Blocks.SHOVEL_BLOCK_1, tool);
		map.put(Blocks.SHOVEL_BLOCK_2, tool);
		map.put(Blocks.SHOVEL_BLOCK_3, tool);
		map.put(Blocks.SHOVEL_BLOCK_4, tool);
		map.put(Blocks.SHOVEL_BLOCK_5, tool);
		map.put(Blocks.SHOVEL_BLOCK_6, tool);
		map.put(Blocks.SHOVEL_BLOCK_7, tool);
		map.put(Blocks.SHOVEL_BLOCK_8, tool);
		map.put(Blocks.SHOVEL_BLOCK_9, tool);
		map.put(Blocks.SHOVEL_BLOCK_10, tool);
		map.put(Blocks.SHOVEL_BLOCK_11, tool);
		map.put(Blocks.SHOVEL_BLOCK_12, tool);
		map.put(Blocks.SHOVEL_BLOCK_13, tool);
		map.put(Blocks.SHOVEL_BLOCK_14, tool);
		map.put(Blocks.SHOVEL_BLOCK_15, tool);
		map.put(Blocks.SHOVEL_BLOCK_16, tool);
		map.put(Blocks.SHOVEL_BLOCK_17, tool);
		map.put(Blocks.SHOVEL_BLOCK_18, tool);
		map.put(Blocks.SHOVEL_BLOCK_19, tool);
		map.put(Blocks.SHOVEL_BLOCK_20, tool);
		map.put(Blocks.SHOVEL_BLOCK_21, tool);
		map.put(Blocks.SHOVEL_BLOCK_22, tool);
		map.put(Blocks.SHOVEL_BLOCK_23, tool);
		map.put(Blocks.SHOVEL_BLOCK_24, tool);
		map.put(Blocks.SHOVEL_BLOCK_25, tool);
		map.put(Blocks.SHOVEL_BLOCK_26, tool);
		map.put(Blocks.SHOVEL_BLOCK_27, tool);
		map.put(Blocks.SHOVEL_BLOCK_28, tool);
		map.put(Blocks.SHOVEL_BLOCK_29, tool);
		map.put(Blocks.SHOVEL_BLOCK_30, tool);
		map.put(Blocks.SHOVEL_BLOCK_31, tool);
		map.put(Blocks.SHOVEL_BLOCK_32, tool);
		map.put(Blocks.SHOVEL_BLOCK_33, tool);
		map.put(Blocks.SHOVEL_BLOCK_34, tool);
		map.put(Blocks.SHOVEL_BLOCK_35, tool);
		map.put(Blocks.SHOVEL_BLOCK_36, tool);
		map.put(Blocks.SHOVEL_BLOCK_37, tool);
		map.put(Blocks.SHOVEL_BLOCK_38, tool);
		map.put(Blocks.SHOVEL_BLOCK_39, tool);
	});

	/**
	 * Item-to-tool table with two entries, both mapped to one shovel object; any other item
	 * resolves to none in getItemToolType.
	 */
	private static final Map<Item, ToolType> itemToolTypes = MapBuilder.build(Maps.newHashMap(), map -> {
		ToolType tool = ToolType.shovel();
		map.put(Items.SHOVEL_ITEM_1, tool);
		map.put(Items.SHOVEL_ITEM_2, tool);
	});

	/**
	 * Static flag read only by getBlockToolType, and only for ModeDependentBlock. It starts false,
	 * so until setAlternateMode(true) is called those blocks report none. Every caller of this
	 * class shares the same value.
	 */
	private static boolean alternateMode;

	/**
	 * Checks in a fixed order: the ModeDependentBlock test runs before the map lookup, so such a
	 * block's answer comes from the flag even if it were also a key in blockToolTypes. A null
	 * state throws NullPointerException at getBlock.
	 */
	public static ToolType getBlockToolType(BlockState state) {
		Block block = state.getBlock();

		// these blocks depend on the mode set through setAlternateMode
		if (block instanceof ModeDependentBlock) {
			// Example: with alternateMode true a ModeDependentBlock gives pickaxe; with it false
			// the same block gives none.
			return alternateMode ? ToolType.pickaxe() : ToolType.none();
		}

		// A block missing from the table gives null here, which is turned into none below instead
		// of being returned.
		ToolType tool = blockToolTypes.get(block);
		if (tool != null) {
			return tool;
		}

		return ToolType.none();
	}

	/**
	 * Collapses the block's tool type into one of two harvest tools: shovel gives
	 * HarvestTools.shovel(), and every other result, including axe and none, gives
	 * HarvestTools.pickaxe(). Example: a block from the axe run yields axe, which is not shovel,
	 * so the answer is HarvestTools.pickaxe().
	 */
	public static ToolType getHarvestTool(BlockState state) {
		ToolType tool = getBlockToolType(state);
		// The test compares references, so it matches only when getBlockToolType returns the same
		// object that ToolType.shovel() returns at this call.
		if (tool == ToolType.shovel()) {
			return HarvestTools.shovel();
		} else {
			return HarvestTools.pickaxe();
		}
	}

	/**
	 * Returns a harvest tool rather than a raw tool type. When the holder's reference is a
	 * BlockEntity, its block's default state goes to getHarvestTool, so the answer follows that
	 * default state rather than the state the block is actually in. Any other kind of reference
	 * gives HarvestTools.shovel().
	 */
	public static ToolType getBlockEntityToolType(BlockEntityHolder holder) {
		BlockEntityRef ref = holder.getRef();
		if (ref instanceof BlockEntity) {
			Block block = ((BlockEntity) ref).getBlock();
			// A ModeDependentBlock reaching getHarvestTool from here still reads alternateMode,
			// but both flag values end in HarvestTools.pickaxe(), since pickaxe and none both fail
			// the shovel test.
			return getHarvestTool(block.getDefaultState());
		} else {
			return HarvestTools.shovel();
		}
	}

	/**
	 * Looks up by the stack's item alone, so the stack's count and other data have no effect; an
	 * unlisted item gives none.
	 */
	public static ToolType getItemToolType(ItemStack stack) {
		ToolType tool = itemToolTypes.get(stack.getItem());
		if (tool != null) {
			return tool;
		}
		return ToolType.none();
	}

	/**
	 * Takes effect on the next getBlockToolType call for any ModeDependentBlock, including calls
	 * made through getHarvestTool and getBlockEntityToolType. The value stays in place for all
	 * callers until this is called again.
	 */
	public static void setAlternateMode(boolean alternateMode) {
		ToolTypeLookup.alternateMode = alternateMode;
	}
}
