/*
 * Stand-in of the game host: the blocks the tool table names.
 */
package unnamed;

public class Blocks {
    public static final Block PICKAXE_BLOCK_1 = new Block(), PICKAXE_BLOCK_2 = new Block(), PICKAXE_BLOCK_3 = new Block(), PICKAXE_BLOCK_4 = new Block();
    public static final Block PICKAXE_BLOCK_5 = new Block(), PICKAXE_BLOCK_6 = new Block(), PICKAXE_BLOCK_7 = new Block(), PICKAXE_BLOCK_8 = new Block();
    public static final Block PICKAXE_BLOCK_9 = new Block(), PICKAXE_BLOCK_10 = new Block(), PICKAXE_BLOCK_11 = new Block();
    public static final Block AXE_BLOCK_1 = new Block(), AXE_BLOCK_2 = new Block(), AXE_BLOCK_3 = new Block(), AXE_BLOCK_4 = new Block();
    public static final Block AXE_BLOCK_5 = new Block(), AXE_BLOCK_6 = new Block(), AXE_BLOCK_7 = new Block(), AXE_BLOCK_8 = new Block();
    public static final Block AXE_BLOCK_9 = new Block(), AXE_BLOCK_10 = new Block(), AXE_BLOCK_11 = new Block(), AXE_BLOCK_12 = new Block();
    public static final Block AXE_BLOCK_13 = new Block(), AXE_BLOCK_14 = new Block(), AXE_BLOCK_15 = new Block(), AXE_BLOCK_16 = new Block();
    public static final Block AXE_BLOCK_17 = new Block(), AXE_BLOCK_18 = new Block(), AXE_BLOCK_19 = new Block(), AXE_BLOCK_20 = new Block();
    public static final Block AXE_BLOCK_21 = new Block(), AXE_BLOCK_22 = new Block(), AXE_BLOCK_23 = new Block(), AXE_BLOCK_24 = new Block();
    public static final Block AXE_BLOCK_25 = new Block(), AXE_BLOCK_26 = new Block(), AXE_BLOCK_27 = new Block(), AXE_BLOCK_28 = new Block();
    public static final Block AXE_BLOCK_29 = new Block(), AXE_BLOCK_30 = new Block(), AXE_BLOCK_31 = new Block(), AXE_BLOCK_32 = new Block();
    public static final Block AXE_BLOCK_33 = new Block(), AXE_BLOCK_34 = new Block(), AXE_BLOCK_35 = new Block(), AXE_BLOCK_36 = new Block();
    public static final Block AXE_BLOCK_37 = new Block(), AXE_BLOCK_38 = new Block(), AXE_BLOCK_39 = new Block(), AXE_BLOCK_40 = new Block();
    public static final Block AXE_BLOCK_41 = new Block(), AXE_BLOCK_42 = new Block(), AXE_BLOCK_43 = new Block(), AXE_BLOCK_44 = new Block();
    public static final Block AXE_BLOCK_45 = new Block(), AXE_BLOCK_46 = new Block(), AXE_BLOCK_47 = new Block(), AXE_BLOCK_48 = new Block();
    public static final Block AXE_BLOCK_49 = new Block(), AXE_BLOCK_50 = new Block(), AXE_BLOCK_51 = new Block(), AXE_BLOCK_52 = new Block();
    public static final Block AXE_BLOCK_53 = new Block(), AXE_BLOCK_54 = new Block(), AXE_BLOCK_55 = new Block(), AXE_BLOCK_56 = new Block();
    public static final Block AXE_BLOCK_57 = new Block(), AXE_BLOCK_58 = new Block(), AXE_BLOCK_59 = new Block(), AXE_BLOCK_60 = new Block();
    public static final Block AXE_BLOCK_61 = new Block(), AXE_BLOCK_62 = new Block(), AXE_BLOCK_63 = new Block(), AXE_BLOCK_64 = new Block();
    public static final Block AXE_BLOCK_65 = new Block(), AXE_BLOCK_66 = new Block(), AXE_BLOCK_67 = new Block(), AXE_BLOCK_68 = new Block();
    public static final Block AXE_BLOCK_69 = new Block(), AXE_BLOCK_70 = new Block(), AXE_BLOCK_71 = new Block(), AXE_BLOCK_72 = new Block();
    public static final Block AXE_BLOCK_73 = new Block(), AXE_BLOCK_74 = new Block(), AXE_BLOCK_75 = new Block(), AXE_BLOCK_76 = new Block();
    public static final Block AXE_BLOCK_77 = new Block(), AXE_BLOCK_78 = new Block(), AXE_BLOCK_79 = new Block(), AXE_BLOCK_80 = new Block();
    public static final Block AXE_BLOCK_81 = new Block(), AXE_BLOCK_82 = new Block(), AXE_BLOCK_83 = new Block(), AXE_BLOCK_84 = new Block();
    public static final Block AXE_BLOCK_85 = new Block(), AXE_BLOCK_86 = new Block(), AXE_BLOCK_87 = new Block(), AXE_BLOCK_88 = new Block();
    public static final Block AXE_BLOCK_89 = new Block(), AXE_BLOCK_90 = new Block(), AXE_BLOCK_91 = new Block(), AXE_BLOCK_92 = new Block();
    public static final Block AXE_BLOCK_93 = new Block(), AXE_BLOCK_94 = new Block(), AXE_BLOCK_95 = new Block(), AXE_BLOCK_96 = new Block();
    public static final Block AXE_BLOCK_97 = new Block(), AXE_BLOCK_98 = new Block(), AXE_BLOCK_99 = new Block(), AXE_BLOCK_100 = new Block();
    public static final Block AXE_BLOCK_101 = new Block(), AXE_BLOCK_102 = new Block(), AXE_BLOCK_103 = new Block(), AXE_BLOCK_104 = new Block();
    public static final Block AXE_BLOCK_105 = new Block(), AXE_BLOCK_106 = new Block(), AXE_BLOCK_107 = new Block(), AXE_BLOCK_108 = new Block();
    public static final Block AXE_BLOCK_109 = new Block(), AXE_BLOCK_110 = new Block(), AXE_BLOCK_111 = new Block(), AXE_BLOCK_112 = new Block();
    public static final Block AXE_BLOCK_113 = new Block(), AXE_BLOCK_114 = new Block(), AXE_BLOCK_115 = new Block(), AXE_BLOCK_116 = new Block();
    public static final Block AXE_BLOCK_117 = new Block(), AXE_BLOCK_118 = new Block(), AXE_BLOCK_119 = new Block(), AXE_BLOCK_120 = new Block();
    public static final Block AXE_BLOCK_121 = new Block(), AXE_BLOCK_122 = new Block(), AXE_BLOCK_123 = new Block(), AXE_BLOCK_124 = new Block();
    public static final Block AXE_BLOCK_125 = new Block(), AXE_BLOCK_126 = new Block(), AXE_BLOCK_127 = new Block(), AXE_BLOCK_128 = new Block();
    public static final Block AXE_BLOCK_129 = new Block(), AXE_BLOCK_130 = new Block(), AXE_BLOCK_131 = new Block(), AXE_BLOCK_132 = new Block();
    public static final Block AXE_BLOCK_133 = new Block(), AXE_BLOCK_134 = new Block(), AXE_BLOCK_135 = new Block(), AXE_BLOCK_136 = new Block();
    public static final Block AXE_BLOCK_137 = new Block(), AXE_BLOCK_138 = new Block(), AXE_BLOCK_139 = new Block(), AXE_BLOCK_140 = new Block();
    public static final Block AXE_BLOCK_141 = new Block(), AXE_BLOCK_142 = new Block(), AXE_BLOCK_143 = new Block(), AXE_BLOCK_144 = new Block();
    public static final Block AXE_BLOCK_145 = new Block(), AXE_BLOCK_146 = new Block(), AXE_BLOCK_147 = new Block(), AXE_BLOCK_148 = new Block();
    public static final Block AXE_BLOCK_149 = new Block(), AXE_BLOCK_150 = new Block(), AXE_BLOCK_151 = new Block(), AXE_BLOCK_152 = new Block();
    public static final Block AXE_BLOCK_153 = new Block(), AXE_BLOCK_154 = new Block(), AXE_BLOCK_155 = new Block(), AXE_BLOCK_156 = new Block();
    public static final Block AXE_BLOCK_157 = new Block(), AXE_BLOCK_158 = new Block(), AXE_BLOCK_159 = new Block(), AXE_BLOCK_160 = new Block();
    public static final Block AXE_BLOCK_161 = new Block(), AXE_BLOCK_162 = new Block(), AXE_BLOCK_163 = new Block(), AXE_BLOCK_164 = new Block();
    public static final Block AXE_BLOCK_165 = new Block(), AXE_BLOCK_166 = new Block(), AXE_BLOCK_167 = new Block(), AXE_BLOCK_168 = new Block();
    public static final Block AXE_BLOCK_169 = new Block(), AXE_BLOCK_170 = new Block(), AXE_BLOCK_171 = new Block(), AXE_BLOCK_172 = new Block();
    public static final Block AXE_BLOCK_173 = new Block(), AXE_BLOCK_174 = new Block(), AXE_BLOCK_175 = new Block(), AXE_BLOCK_176 = new Block();
    public static final Block AXE_BLOCK_177 = new Block(), AXE_BLOCK_178 = new Block();
    public static final Block SHOVEL_BLOCK_1 = new Block(), SHOVEL_BLOCK_2 = new Block(), SHOVEL_BLOCK_3 = new Block(), SHOVEL_BLOCK_4 = new Block();
    public static final Block SHOVEL_BLOCK_5 = new Block(), SHOVEL_BLOCK_6 = new Block(), SHOVEL_BLOCK_7 = new Block(), SHOVEL_BLOCK_8 = new Block();
    public static final Block SHOVEL_BLOCK_9 = new Block(), SHOVEL_BLOCK_10 = new Block(), SHOVEL_BLOCK_11 = new Block(), SHOVEL_BLOCK_12 = new Block();
    public static final Block SHOVEL_BLOCK_13 = new Block(), SHOVEL_BLOCK_14 = new Block(), SHOVEL_BLOCK_15 = new Block(), SHOVEL_BLOCK_16 = new Block();
    public static final Block SHOVEL_BLOCK_17 = new Block(), SHOVEL_BLOCK_18 = new Block(), SHOVEL_BLOCK_19 = new Block(), SHOVEL_BLOCK_20 = new Block();
    public static final Block SHOVEL_BLOCK_21 = new Block(), SHOVEL_BLOCK_22 = new Block(), SHOVEL_BLOCK_23 = new Block(), SHOVEL_BLOCK_24 = new Block();
    public static final Block SHOVEL_BLOCK_25 = new Block(), SHOVEL_BLOCK_26 = new Block(), SHOVEL_BLOCK_27 = new Block(), SHOVEL_BLOCK_28 = new Block();
    public static final Block SHOVEL_BLOCK_29 = new Block(), SHOVEL_BLOCK_30 = new Block(), SHOVEL_BLOCK_31 = new Block(), SHOVEL_BLOCK_32 = new Block();
    public static final Block SHOVEL_BLOCK_33 = new Block(), SHOVEL_BLOCK_34 = new Block(), SHOVEL_BLOCK_35 = new Block(), SHOVEL_BLOCK_36 = new Block();
    public static final Block SHOVEL_BLOCK_37 = new Block(), SHOVEL_BLOCK_38 = new Block(), SHOVEL_BLOCK_39 = new Block();
}
