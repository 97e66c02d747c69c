/*
 * Declares twenty-two constant int arrays of attribute ids, one per widget kind, built once when
 * the class initializes and never computed. Within every array the ids run in ascending numeric
 * order, and many ids recur across arrays. Each array is a separate list, so editing one never
 * changes another. To add an id, insert it at its sorted place; every later entry then moves up
 * one index.
 */
package app.res;

/** Attribute id arrays for styled attributes. */
public abstract class AttrIds {
    /**
     * Twenty-nine ids. Five of them are also in chipAttrs, and the run 2130968672 to 2130968677
     * also appears in dialogAttrs.
     */
    public static final int[] cardAttrs = new int[]{
            2130968629,
            2130968630,
            2130968631,
            2130968672,
            2130968673,
            2130968674,
            2130968675,
            2130968676,
            2130968677,
            2130968679,
            2130968684,
            2130968685,
            2130968706,
            2130968730,
            2130968731,
            2130968732,
            2130968733,
            2130968734,
            2130968741,
            2130968745,
            2130968765,
            2130968773,
            2130968786,
            2130968790,
            2130968791,
            2130968833,
            2130968836,
            2130968865,
            2130968874
    };
    /**
     * One id, which is also the first entry of switchAttrs.
     */
    public static final int[] rippleAttrs = new int[]{
            16842931
    };
    /**
     * A single id, so its only index is 0.
     */
    public static final int[] titleAttrs = new int[]{
            16843071
    };
    /**
     * Six ids; all but 2130968655 also appear in cardAttrs.
     */
    public static final int[] chipAttrs = new int[]{
            2130968629,
            2130968630,
            2130968655,
            2130968730,
            2130968836,
            2130968874
    };
    /**
     * Four ids: one eight-digit id first, then three ten-digit ones in ascending order.
     */
    public static final int[] toolbarAttrs = new int[]{
            16843033,
            2130968828,
            2130968863,
            2130968864
    };
    /**
     * Seven ids; the first, 16842804, also opens buttonAttrs.
     */
    public static final int[] scrollAttrs = new int[]{
            16842804,
            16843117,
            16843118,
            16843119,
            16843120,
            16843666,
            16843667
    };
    /**
     * Twenty-one ids; its last four, 2130968716 through 2130968854, are also the last four of
     * listAttrs.
     */
    public static final int[] buttonAttrs = new int[]{
            16842804,
            2130968624,
            2130968625,
            2130968626,
            2130968627,
            2130968628,
            2130968691,
            2130968692,
            2130968693,
            2130968694,
            2130968696,
            2130968697,
            2130968698,
            2130968699,
            2130968714,
            2130968716,
            2130968726,
            2130968747,
            2130968749,
            2130968843,
            2130968854
    };
    /**
     * The largest array, with 125 ids. Its consecutive runs have gaps; for example, 2130968589 is
     * skipped between 2130968588 and 2130968590. An entry's index therefore can't be worked out
     * from its value and must be counted.
     */
    public static final int[] textAttrs = new int[]{
            16842839,
            16842926,
            2130968576,
            2130968577,
            2130968578,
            2130968579,
            2130968580,
            2130968581,
            2130968582,
            2130968583,
            2130968584,
            2130968585,
            2130968586,
            2130968587,
            2130968588,
            2130968590,
            2130968591,
            2130968592,
            2130968593,
            2130968594,
            2130968595,
            2130968596,
            2130968597,
            2130968598,
            2130968599,
            2130968600,
            2130968601,
            2130968602,
            2130968603,
            2130968604,
            2130968605,
            2130968606,
            2130968610,
            2130968612,
            2130968613,
            2130968614,
            2130968615,
            2130968623,
            2130968635,
            2130968636,
            2130968637,
            2130968638,
            2130968639,
            2130968640,
            2130968646,
            2130968647,
            2130968650,
            2130968651,
            2130968659,
            2130968660,
            2130968661,
            2130968662,
            2130968663,
            2130968664,
            2130968665,
            2130968666,
            2130968667,
            2130968669,
            2130968678,
            2130968681,
            2130968682,
            2130968683,
            2130968686,
            2130968688,
            2130968701,
            2130968702,
            2130968703,
            2130968704,
            2130968705,
            2130968732,
            2130968740,
            2130968750,
            2130968751,
            2130968752,
            2130968753,
            2130968756,
            2130968757,
            2130968758,
            2130968759,
            2130968760,
            2130968761,
            2130968762,
            2130968763,
            2130968764,
            2130968781,
            2130968782,
            2130968783,
            2130968785,
            2130968787,
            2130968795,
            2130968796,
            2130968797,
            2130968798,
            2130968802,
            2130968805,
            2130968806,
            2130968807,
            2130968815,
            2130968816,
            2130968840,
            2130968844,
            2130968845,
            2130968846,
            2130968847,
            2130968848,
            2130968849,
            2130968850,
            2130968851,
            2130968852,
            2130968853,
            2130968875,
            2130968876,
            2130968877,
            2130968878,
            2130968884,
            2130968886,
            2130968887,
            2130968888,
            2130968889,
            2130968890,
            2130968891,
            2130968892,
            2130968893,
            2130968894,
            2130968895
    };
    /**
     * A single id, not repeated in any other array here.
     */
    public static final int[] badgeAttrs = new int[]{
            2130968616
    };
    /**
     * Nine ids; 16842927 also opens dialogAttrs, and 2130968685 also appears in cardAttrs.
     */
    public static final int[] sliderAttrs = new int[]{
            16842927,
            16842948,
            16843046,
            16843047,
            16843048,
            2130968685,
            2130968687,
            2130968768,
            2130968810
    };
    /**
     * Four ids, beginning with the same id as rippleAttrs.
     */
    public static final int[] switchAttrs = new int[]{
            16842931,
            16842996,
            16842997,
            16843137
    };
    /**
     * Two consecutive ids, at indexes 0 and 1.
     */
    public static final int[] tabAttrs = new int[]{
            16843436,
            16843437
    };
    /**
     * Six ids; five are also in viewAttrs, but 16843232 appears only here.
     */
    public static final int[] imageAttrs = new int[]{
            16842766,
            16842960,
            16843156,
            16843230,
            16843231,
            16843232
    };
    /**
     * Twenty-three ids: thirteen eight-digit ids, then ten ten-digit ones, all ascending.
     */
    public static final int[] viewAttrs = new int[]{
            16842754,
            16842766,
            16842960,
            16843014,
            16843156,
            16843230,
            16843231,
            16843233,
            16843234,
            16843235,
            16843236,
            16843237,
            16843375,
            2130968589,
            2130968607,
            2130968608,
            2130968618,
            2130968671,
            2130968735,
            2130968736,
            2130968775,
            2130968809,
            2130968879
    };
    /**
     * Nine ids; the first, 16842926, is also the second entry of textAttrs.
     */
    public static final int[] drawerAttrs = new int[]{
            16842926,
            16843052,
            16843053,
            16843054,
            16843055,
            16843056,
            16843057,
            2130968788,
            2130968831
    };
    /**
     * Three ids: two eight-digit, then one ten-digit.
     */
    public static final int[] menuAttrs = new int[]{
            16843126,
            16843465,
            2130968776
    };
    /**
     * Two ten-digit ids, at indexes 0 and 1.
     */
    public static final int[] spinnerAttrs = new int[]{
            2130968777,
            2130968780
    };
    /**
     * Seventeen ids: four eight-digit ones, then thirteen ten-digit ones.
     */
    public static final int[] checkboxAttrs = new int[]{
            16842970,
            16843039,
            16843296,
            16843364,
            2130968654,
            2130968670,
            2130968680,
            2130968729,
            2130968737,
            2130968748,
            2130968792,
            2130968793,
            2130968800,
            2130968801,
            2130968832,
            2130968837,
            2130968885
    };
    /**
     * Sixteen ids, with the eight-digit ids first and four ids shared with buttonAttrs last.
     */
    public static final int[] listAttrs = new int[]{
            16842901,
            16842902,
            16842903,
            16842904,
            16842906,
            16842907,
            16843105,
            16843106,
            16843107,
            16843108,
            16843692,
            16844165,
            2130968716,
            2130968726,
            2130968843,
            2130968854
    };
    /**
     * Thirty ids, ending with the unbroken run 2130968865 to 2130968873.
     */
    public static final int[] dialogAttrs = new int[]{
            16842927,
            16843072,
            2130968642,
            2130968656,
            2130968657,
            2130968672,
            2130968673,
            2130968674,
            2130968675,
            2130968676,
            2130968677,
            2130968765,
            2130968766,
            2130968767,
            2130968769,
            2130968771,
            2130968772,
            2130968786,
            2130968833,
            2130968834,
            2130968835,
            2130968865,
            2130968866,
            2130968867,
            2130968868,
            2130968869,
            2130968870,
            2130968871,
            2130968872,
            2130968873
    };
    /**
     * Three ids: one eight-digit, then two consecutive ten-digit.
     */
    public static final int[] sheetAttrs = new int[]{
            16842964,
            2130968632,
            2130968633
    };
    /**
     * Three ids; the first, 16842960, also appears in imageAttrs and viewAttrs.
     */
    public static final int[] progressAttrs = new int[]{
            16842960,
            16842994,
            16842995
    };
}
