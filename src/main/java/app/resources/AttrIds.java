/*
 * Holds integer arrays together with index constants into them. Each constant is named after one
 * array by an ordinal word and holds the number in its name, so it gives a position:
 * styleableFirstIndex3 is 3 and selects styleableFirst[3], 2130968886. A constant fits only its
 * own array, since the same position elsewhere yields another value; styleableFifth[3] is
 * 2130969118. Every array lists its values in strictly ascending order, and two arrays are empty.
 */
package app.resources;

public final class AttrIds {
  /**
   * Positions into styleableFirst, which has 29 entries (0 to 28). Eighteen of them have
   * constants, and the highest, 28, is its last entry.
   */
  public static final int styleableFirstIndex0 = 0;
  public static final int styleableFirstIndex1 = 1;
  public static final int styleableFirstIndex2 = 2;
  public static final int styleableFirstIndex3 = 3;
  public static final int styleableFirstIndex7 = 7;
  public static final int styleableFirstIndex9 = 9;
  public static final int styleableFirstIndex10 = 10;
  public static final int styleableFirstIndex12 = 12;
  public static final int styleableFirstIndex13 = 13;
  public static final int styleableFirstIndex14 = 14;
  public static final int styleableFirstIndex15 = 15;
  public static final int styleableFirstIndex17 = 17;
  public static final int styleableFirstIndex20 = 20;
  public static final int styleableFirstIndex22 = 22;
  public static final int styleableFirstIndex25 = 25;
  public static final int styleableFirstIndex26 = 26;
  public static final int styleableFirstIndex27 = 27;
  public static final int styleableFirstIndex28 = 28;
  /**
   * styleableSecond has a single entry, so 0 is its only valid position.
   */
  public static final int styleableSecondIndex0 = 0;
  /**
   * Likewise the only position in the one-entry styleableThird.
   */
  public static final int styleableThirdIndex0 = 0;
  /**
   * Positions into the six-entry styleableFifth; position 1 has no constant, and 5 is its last
   * entry.
   */
  public static final int styleableFifthIndex0 = 0;
  public static final int styleableFifthIndex2 = 2;
  public static final int styleableFifthIndex3 = 3;
  public static final int styleableFifthIndex4 = 4;
  public static final int styleableFifthIndex5 = 5;
  /**
   * All eight positions of styleableSeventh, 0 to 7, have constants.
   */
  public static final int styleableSeventhIndex0 = 0;
  public static final int styleableSeventhIndex1 = 1;
  public static final int styleableSeventhIndex2 = 2;
  public static final int styleableSeventhIndex3 = 3;
  public static final int styleableSeventhIndex4 = 4;
  public static final int styleableSeventhIndex5 = 5;
  public static final int styleableSeventhIndex6 = 6;
  public static final int styleableSeventhIndex7 = 7;
  /**
   * Positions into styleableNinth's four entries; position 0 has no constant.
   */
  public static final int styleableNinthIndex1 = 1;
  public static final int styleableNinthIndex2 = 2;
  public static final int styleableNinthIndex3 = 3;
  /**
   * Every position of the four-entry styleableTenth.
   */
  public static final int styleableTenthIndex0 = 0;
  public static final int styleableTenthIndex1 = 1;
  public static final int styleableTenthIndex2 = 2;
  public static final int styleableTenthIndex3 = 3;
  /**
   * Every position of the seven-entry styleableEleventh, 0 to 6.
   */
  public static final int styleableEleventhIndex0 = 0;
  public static final int styleableEleventhIndex1 = 1;
  public static final int styleableEleventhIndex2 = 2;
  public static final int styleableEleventhIndex3 = 3;
  public static final int styleableEleventhIndex4 = 4;
  public static final int styleableEleventhIndex5 = 5;
  public static final int styleableEleventhIndex6 = 6;
  /**
   * Positions into styleableTwelfth, which has 22 entries (0 to 21). Positions 0, 16, 17, 20 and
   * 21 have no constants.
   */
  public static final int styleableTwelfthIndex1 = 1;
  public static final int styleableTwelfthIndex2 = 2;
  public static final int styleableTwelfthIndex3 = 3;
  public static final int styleableTwelfthIndex4 = 4;
  public static final int styleableTwelfthIndex5 = 5;
  public static final int styleableTwelfthIndex6 = 6;
  public static final int styleableTwelfthIndex7 = 7;
  public static final int styleableTwelfthIndex8 = 8;
  public static final int styleableTwelfthIndex9 = 9;
  public static final int styleableTwelfthIndex10 = 10;
  public static final int styleableTwelfthIndex11 = 11;
  public static final int styleableTwelfthIndex12 = 12;
  public static final int styleableTwelfthIndex13 = 13;
  public static final int styleableTwelfthIndex14 = 14;
  public static final int styleableTwelfthIndex15 = 15;
  public static final int styleableTwelfthIndex18 = 18;
  public static final int styleableTwelfthIndex19 = 19;
  /**
   * Positions into styleableThirteenth, the largest array, with 127 entries (0 to 126). Only 0, 1,
   * 86 and the run from 116 to 126 have constants.
   */
  public static final int styleableThirteenthIndex0 = 0;
  public static final int styleableThirteenthIndex1 = 1;
  public static final int styleableThirteenthIndex86 = 86;
  /**
   * These eleven constants cover the tail of styleableThirteenth up to its last index, 126.
   */
  public static final int styleableThirteenthIndex116 = 116;
  public static final int styleableThirteenthIndex117 = 117;
  public static final int styleableThirteenthIndex118 = 118;
  public static final int styleableThirteenthIndex119 = 119;
  public static final int styleableThirteenthIndex120 = 120;
  public static final int styleableThirteenthIndex121 = 121;
  public static final int styleableThirteenthIndex122 = 122;
  public static final int styleableThirteenthIndex123 = 123;
  public static final int styleableThirteenthIndex124 = 124;
  public static final int styleableThirteenthIndex125 = 125;
  public static final int styleableThirteenthIndex126 = 126;
  /**
   * The only position of the one-entry styleableFourteenth.
   */
  public static final int styleableFourteenthIndex0 = 0;
  /**
   * Every position of the four-entry styleableFifteenth.
   */
  public static final int styleableFifteenthIndex0 = 0;
  public static final int styleableFifteenthIndex1 = 1;
  public static final int styleableFifteenthIndex2 = 2;
  public static final int styleableFifteenthIndex3 = 3;
  /**
   * Every position of the four-entry styleableSixteenth.
   */
  public static final int styleableSixteenthIndex0 = 0;
  public static final int styleableSixteenthIndex1 = 1;
  public static final int styleableSixteenthIndex2 = 2;
  public static final int styleableSixteenthIndex3 = 3;
  /**
   * Every position of styleableEighteenth, which has nine entries (0 to 8).
   */
  public static final int styleableEighteenthIndex0 = 0;
  public static final int styleableEighteenthIndex1 = 1;
  public static final int styleableEighteenthIndex2 = 2;
  public static final int styleableEighteenthIndex3 = 3;
  public static final int styleableEighteenthIndex4 = 4;
  public static final int styleableEighteenthIndex5 = 5;
  public static final int styleableEighteenthIndex6 = 6;
  public static final int styleableEighteenthIndex7 = 7;
  public static final int styleableEighteenthIndex8 = 8;
  /**
   * Both positions of the two-entry styleableTwentieth.
   */
  public static final int styleableTwentiethIndex0 = 0;
  public static final int styleableTwentiethIndex1 = 1;
  /**
   * Every position of the six-entry styleableTwentyFirst.
   */
  public static final int styleableTwentyFirstIndex0 = 0;
  public static final int styleableTwentyFirstIndex1 = 1;
  public static final int styleableTwentyFirstIndex2 = 2;
  public static final int styleableTwentyFirstIndex3 = 3;
  public static final int styleableTwentyFirstIndex4 = 4;
  public static final int styleableTwentyFirstIndex5 = 5;
  /**
   * Every position of styleableTwentySecond, which has 23 entries (0 to 22).
   */
  public static final int styleableTwentySecondIndex0 = 0;
  public static final int styleableTwentySecondIndex1 = 1;
  public static final int styleableTwentySecondIndex2 = 2;
  public static final int styleableTwentySecondIndex3 = 3;
  public static final int styleableTwentySecondIndex4 = 4;
  public static final int styleableTwentySecondIndex5 = 5;
  public static final int styleableTwentySecondIndex6 = 6;
  public static final int styleableTwentySecondIndex7 = 7;
  public static final int styleableTwentySecondIndex8 = 8;
  public static final int styleableTwentySecondIndex9 = 9;
  public static final int styleableTwentySecondIndex10 = 10;
  public static final int styleableTwentySecondIndex11 = 11;
  public static final int styleableTwentySecondIndex12 = 12;
  public static final int styleableTwentySecondIndex13 = 13;
  public static final int styleableTwentySecondIndex14 = 14;
  public static final int styleableTwentySecondIndex15 = 15;
  public static final int styleableTwentySecondIndex16 = 16;
  public static final int styleableTwentySecondIndex17 = 17;
  public static final int styleableTwentySecondIndex18 = 18;
  public static final int styleableTwentySecondIndex19 = 19;
  public static final int styleableTwentySecondIndex20 = 20;
  public static final int styleableTwentySecondIndex21 = 21;
  public static final int styleableTwentySecondIndex22 = 22;
  /**
   * Positions into styleableTwentyThird's nine entries. Only 1, 5, 7 and 8 have constants, and 8
   * is the last entry.
   */
  public static final int styleableTwentyThirdIndex1 = 1;
  public static final int styleableTwentyThirdIndex5 = 5;
  public static final int styleableTwentyThirdIndex7 = 7;
  public static final int styleableTwentyThirdIndex8 = 8;
  /**
   * Positions into the three-entry styleableTwentyFourth; position 1 has no constant.
   */
  public static final int styleableTwentyFourthIndex0 = 0;
  public static final int styleableTwentyFourthIndex2 = 2;
  /**
   * Both positions of the two-entry styleableTwentySixth.
   */
  public static final int styleableTwentySixthIndex0 = 0;
  public static final int styleableTwentySixthIndex1 = 1;
  /**
   * Every position of the five-entry styleableTwentyEighth.
   */
  public static final int styleableTwentyEighthIndex0 = 0;
  public static final int styleableTwentyEighthIndex1 = 1;
  public static final int styleableTwentyEighthIndex2 = 2;
  public static final int styleableTwentyEighthIndex3 = 3;
  public static final int styleableTwentyEighthIndex4 = 4;
  /**
   * Positions into styleableThirtieth, which has 16 entries (0 to 15). Positions 6 to 9 have no
   * constants.
   */
  public static final int styleableThirtiethIndex0 = 0;
  public static final int styleableThirtiethIndex1 = 1;
  public static final int styleableThirtiethIndex2 = 2;
  public static final int styleableThirtiethIndex3 = 3;
  public static final int styleableThirtiethIndex4 = 4;
  public static final int styleableThirtiethIndex5 = 5;
  public static final int styleableThirtiethIndex10 = 10;
  public static final int styleableThirtiethIndex11 = 11;
  public static final int styleableThirtiethIndex12 = 12;
  public static final int styleableThirtiethIndex13 = 13;
  public static final int styleableThirtiethIndex14 = 14;
  public static final int styleableThirtiethIndex15 = 15;
  /**
   * Positions into styleableThirtyFirst, which has 30 entries (0 to 29). Every position except 1
   * has a constant.
   */
  public static final int styleableThirtyFirstIndex0 = 0;
  public static final int styleableThirtyFirstIndex2 = 2;
  public static final int styleableThirtyFirstIndex3 = 3;
  public static final int styleableThirtyFirstIndex4 = 4;
  public static final int styleableThirtyFirstIndex5 = 5;
  public static final int styleableThirtyFirstIndex6 = 6;
  public static final int styleableThirtyFirstIndex7 = 7;
  public static final int styleableThirtyFirstIndex8 = 8;
  public static final int styleableThirtyFirstIndex9 = 9;
  public static final int styleableThirtyFirstIndex10 = 10;
  public static final int styleableThirtyFirstIndex11 = 11;
  public static final int styleableThirtyFirstIndex12 = 12;
  public static final int styleableThirtyFirstIndex13 = 13;
  public static final int styleableThirtyFirstIndex14 = 14;
  public static final int styleableThirtyFirstIndex15 = 15;
  public static final int styleableThirtyFirstIndex16 = 16;
  public static final int styleableThirtyFirstIndex17 = 17;
  public static final int styleableThirtyFirstIndex18 = 18;
  public static final int styleableThirtyFirstIndex19 = 19;
  public static final int styleableThirtyFirstIndex20 = 20;
  public static final int styleableThirtyFirstIndex21 = 21;
  public static final int styleableThirtyFirstIndex22 = 22;
  public static final int styleableThirtyFirstIndex23 = 23;
  public static final int styleableThirtyFirstIndex24 = 24;
  public static final int styleableThirtyFirstIndex25 = 25;
  public static final int styleableThirtyFirstIndex26 = 26;
  public static final int styleableThirtyFirstIndex27 = 27;
  public static final int styleableThirtyFirstIndex28 = 28;
  public static final int styleableThirtyFirstIndex29 = 29;
  /**
   * Positions into the five-entry styleableThirtySecond, covering only its first and last entries.
   */
  public static final int styleableThirtySecondIndex0 = 0;
  public static final int styleableThirtySecondIndex4 = 4;
  /**
   * Every position of the three-entry styleableThirtyThird.
   */
  public static final int styleableThirtyThirdIndex0 = 0;
  public static final int styleableThirtyThirdIndex1 = 1;
  public static final int styleableThirtyThirdIndex2 = 2;
  /**
   * Every position of the three-entry styleableThirtyFourth.
   */
  public static final int styleableThirtyFourthIndex0 = 0;
  public static final int styleableThirtyFourthIndex1 = 1;
  public static final int styleableThirtyFourthIndex2 = 2;
  /**
   * 29 entries. Its positions 3 to 8 hold the same six values as styleableThirtyFirst's positions
   * 5 to 10.
   */
  public static final int[] styleableFirst = { 2130968649, 2130968656, 2130968657, 2130968886, 2130968887, 2130968888, 2130968889, 2130968890, 2130968891, 2130968933, 2130968954, 2130968955, 2130968990, 2130969118, 2130969126, 2130969132, 2130969133, 2130969138, 2130969152, 2130969177, 2130969300, 2130969425, 2130969476, 2130969483, 2130969484, 2130969614, 2130969618, 2130969742, 2130969756 };
  /**
   * One entry, read through styleableSecondIndex0.
   */
  public static final int[] styleableSecond = { 16842931 };
  /**
   * One entry, read through styleableThirdIndex0.
   */
  public static final int[] styleableThird = { 16843071 };
  /**
   * Empty, so any index into it throws ArrayIndexOutOfBoundsException; no constant here points
   * into it.
   */
  public static final int[] styleableFourth = new int[0];
  /**
   * Six entries; its first two values match the first two of styleableFirst.
   */
  public static final int[] styleableFifth = { 2130968649, 2130968656, 2130968796, 2130969118, 2130969618, 2130969756 };
  /**
   * Two entries, with no index constants in this class.
   */
  public static final int[] styleableSixth = { 2130969018, 2130969159 };
  public static final int[] styleableSeventh = { 16842994, 2130968724, 2130968727, 2130969289, 2130969290, 2130969421, 2130969562, 2130969570 };
  /**
   * Also empty, with the same out-of-bounds behavior for any index.
   */
  public static final int[] styleableEighth = new int[0];
  public static final int[] styleableNinth = { 16843033, 2130969583, 2130969739, 2130969740 };
  public static final int[] styleableTenth = { 16843074, 2130969733, 2130969734, 2130969735 };
  /**
   * Seven entries; its first value, 16842804, also starts styleableTwelfth and
   * styleableTwentySeventh.
   */
  public static final int[] styleableEleventh = { 16842804, 16843117, 16843118, 16843119, 16843120, 16843666, 16843667 };
  /**
   * 22 entries. Its values at positions 16, 17, 20 and 21 are the last four values of
   * styleableThirtieth.
   */
  public static final int[] styleableTwelfth = { 16842804, 2130968642, 2130968643, 2130968644, 2130968645, 2130968646, 2130968967, 2130968968, 2130968969, 2130968970, 2130968972, 2130968973, 2130968974, 2130968975, 2130968994, 2130969051, 2130969095, 2130969104, 2130969205, 2130969280, 2130969660, 2130969709 };
  /**
   * 127 entries. A value can recur across arrays at different positions: 16842926 is entry 1 here
   * and entry 0 of styleableTwentyThird.
   */
  public static final int[] styleableThirteenth = { 16842839, 16842926, 2130968576, 2130968577, 2130968578, 2130968579, 2130968580, 2130968581, 2130968582, 2130968583, 2130968584, 2130968585, 2130968586, 2130968587, 2130968588, 2130968590, 2130968591, 2130968592, 2130968593, 2130968594, 2130968595, 2130968596, 2130968597, 2130968598, 2130968599, 2130968600, 2130968601, 2130968602, 2130968603, 2130968604, 2130968605, 2130968606, 2130968607, 2130968608, 2130968613, 2130968618, 2130968619, 2130968620, 2130968621, 2130968639, 2130968694, 2130968716, 2130968717, 2130968718, 2130968719, 2130968720, 2130968729, 2130968730, 2130968747, 2130968758, 2130968809, 2130968810, 2130968812, 2130968814, 2130968815, 2130968816, 2130968819, 2130968847, 2130968849, 2130968871, 2130968901, 2130968950, 2130968951, 2130968952, 2130968957, 2130968962, 2130968980, 2130968981, 2130968984, 2130968985, 2130968986, 2130969132, 2130969149, 2130969285, 2130969286, 2130969287, 2130969288, 2130969291, 2130969292, 2130969293, 2130969294, 2130969295, 2130969296, 2130969297, 2130969298, 2130969299, 2130969454, 2130969455, 2130969456, 2130969475, 2130969477, 2130969488, 2130969490, 2130969491, 2130969492, 2130969532, 2130969533, 2130969534, 2130969535, 2130969580, 2130969581, 2130969625, 2130969683, 2130969685, 2130969686, 2130969687, 2130969689, 2130969690, 2130969691, 2130969692, 2130969698, 2130969699, 2130969759, 2130969760, 2130969762, 2130969763, 2130969812, 2130969842, 2130969843, 2130969844, 2130969845, 2130969846, 2130969847, 2130969848, 2130969849, 2130969850, 2130969851 };
  public static final int[] styleableFourteenth = { 2130968622 };
  public static final int[] styleableFifteenth = { 16843016, 2130968744, 2130968745, 2130968746 };
  public static final int[] styleableSixteenth = { 16843015, 2130968721, 2130968731, 2130968732 };
  /**
   * Eight entries, with no index constants in this class.
   */
  public static final int[] styleableSeventeenth = { 2130968635, 2130968636, 2130968677, 2130968808, 2130968971, 2130969110, 2130969579, 2130969714 };
  public static final int[] styleableEighteenth = { 16842927, 16842948, 16843046, 16843047, 16843048, 2130968955, 2130968960, 2130969366, 2130969556 };
  /**
   * Four entries, with no index constants in this class.
   */
  public static final int[] styleableNineteenth = { 16842931, 16842996, 16842997, 16843137 };
  public static final int[] styleableTwentieth = { 16843436, 16843437 };
  public static final int[] styleableTwentyFirst = { 16842766, 16842960, 16843156, 16843230, 16843231, 16843232 };
  public static final int[] styleableTwentySecond = { 16842754, 16842766, 16842960, 16843014, 16843156, 16843230, 16843231, 16843233, 16843234, 16843235, 16843236, 16843237, 16843375, 2130968589, 2130968609, 2130968611, 2130968624, 2130968885, 2130969144, 2130969145, 2130969433, 2130969554, 2130969765 };
  public static final int[] styleableTwentyThird = { 16842926, 16843052, 16843053, 16843054, 16843055, 16843056, 16843057, 2130969481, 2130969608 };
  public static final int[] styleableTwentyFourth = { 16843126, 16843465, 2130969443 };
  /**
   * One entry, with no index constant in this class.
   */
  public static final int[] styleableTwentyFifth = { 2130969594 };
  public static final int[] styleableTwentySixth = { 2130969445, 2130969452 };
  /**
   * 29 entries, with no index constants in this class.
   */
  public static final int[] styleableTwentySeventh = { 16842804, 16842970, 16843039, 16843087, 16843088, 16843296, 16843364, 2130968626, 2130968627, 2130968641, 2130968648, 2130968658, 2130968789, 2130968877, 2130968944, 2130969112, 2130969117, 2130969125, 2130969146, 2130969207, 2130969485, 2130969486, 2130969529, 2130969530, 2130969531, 2130969613, 2130969622, 2130969806, 2130969814 };
  public static final int[] styleableTwentyEighth = { 16842930, 16843126, 16843131, 16843362, 2130969476 };
  /**
   * Fourteen entries, with no index constants in this class.
   */
  public static final int[] styleableTwentyNinth = { 16843044, 16843045, 16843074, 2130969561, 2130969582, 2130969623, 2130969624, 2130969626, 2130969725, 2130969726, 2130969727, 2130969770, 2130969782, 2130969783 };
  public static final int[] styleableThirtieth = { 16842901, 16842902, 16842903, 16842904, 16842906, 16842907, 16843105, 16843106, 16843107, 16843108, 16843692, 16844165, 2130969095, 2130969104, 2130969660, 2130969709 };
  /**
   * 30 entries; position 1 is the only one without an index constant.
   */
  public static final int[] styleableThirtyFirst = { 16842927, 16843072, 2130968722, 2130968797, 2130968798, 2130968886, 2130968887, 2130968888, 2130968889, 2130968890, 2130968891, 2130969300, 2130969302, 2130969357, 2130969369, 2130969422, 2130969423, 2130969476, 2130969614, 2130969616, 2130969617, 2130969742, 2130969746, 2130969747, 2130969748, 2130969749, 2130969750, 2130969751, 2130969753, 2130969754 };
  public static final int[] styleableThirtySecond = { 16842752, 16842970, 2130969447, 2130969450, 2130969713 };
  public static final int[] styleableThirtyThird = { 16842964, 2130968658, 2130968659 };
  public static final int[] styleableThirtyFourth = { 16842960, 16842994, 16842995 };
}
