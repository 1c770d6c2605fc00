/*
 * Holds two kinds of integer tables and no behaviour: fixed arrays named styleable followed by a
 * group, and index constants whose prefix matches one array and whose value is a position in that
 * array. A value is read by pairing an index with the array of the same prefix, so toolbarIndex3
 * used on styleableToolbar gives 2130968884. Within each group the indices count up from zero in
 * steps of one. The same value can sit at different positions in different arrays, so an index
 * only means something with its own array.
 */
package app.resources.ids;

/**
 * Final class with only static final fields and no methods, so it cannot be subclassed.
 */
public final class AttrIds {

    // Positions of the attributes inside the styleable arrays below.
    public static final int actionBarIndex0 = 0x00000000;
    public static final int actionBarIndex1 = 0x00000001;
    public static final int actionBarIndex2 = 0x00000002;
    public static final int actionBarIndex3 = 0x00000003;
    public static final int actionBarIndex4 = 0x00000004;
    /**
     * actionBarIndex5 is the last position, which matches the six values in styleableActionBar.
     */
    public static final int actionBarIndex5 = 0x00000005;
    /**
     * Compound positions restart at zero because each group counts on its own, so equal numbers in
     * two groups do not pick the same value.
     */
    public static final int compoundIndex0 = 0x00000000;
    public static final int compoundIndex1 = 0x00000001;
    public static final int themeIndex0 = 0x00000000;
    public static final int themeIndex1 = 0x00000001;
    public static final int themeIndex2 = 0x00000002;
    public static final int themeIndex3 = 0x00000003;
    /**
     * There are thirteen view positions, 0 through 12 (0x0c), one for each value of styleableView.
     * viewIndex3 picks 2130968884, the same value that buttonIndex1 picks in styleableButton.
     */
    public static final int viewIndex0 = 0x00000000;
    public static final int viewIndex1 = 0x00000001;
    public static final int viewIndex2 = 0x00000002;
    public static final int viewIndex3 = 0x00000003;
    public static final int viewIndex4 = 0x00000004;
    public static final int viewIndex5 = 0x00000005;
    public static final int viewIndex6 = 0x00000006;
    public static final int viewIndex7 = 0x00000007;
    public static final int viewIndex8 = 0x00000008;
    public static final int viewIndex9 = 0x00000009;
    public static final int viewIndex10 = 0x0000000a;
    public static final int viewIndex11 = 0x0000000b;
    public static final int viewIndex12 = 0x0000000c;
    public static final int recyclerIndex0 = 0x00000000;
    public static final int progressIndex0 = 0x00000000;
    public static final int progressIndex1 = 0x00000001;
    public static final int progressIndex2 = 0x00000002;
    /**
     * There are sixteen positions. textViewIndex4 and textViewIndex5 pick the same two values that
     * viewIndex0 and viewIndex1 pick in styleableView, because both arrays hold them at different
     * offsets.
     */
    public static final int textViewIndex0 = 0x00000000;
    public static final int textViewIndex1 = 0x00000001;
    public static final int textViewIndex2 = 0x00000002;
    public static final int textViewIndex3 = 0x00000003;
    public static final int textViewIndex4 = 0x00000004;
    public static final int textViewIndex5 = 0x00000005;
    public static final int textViewIndex6 = 0x00000006;
    public static final int textViewIndex7 = 0x00000007;
    public static final int textViewIndex8 = 0x00000008;
    public static final int textViewIndex9 = 0x00000009;
    public static final int textViewIndex10 = 0x0000000a;
    public static final int textViewIndex11 = 0x0000000b;
    public static final int textViewIndex12 = 0x0000000c;
    public static final int textViewIndex13 = 0x0000000d;
    public static final int textViewIndex14 = 0x0000000e;
    public static final int textViewIndex15 = 0x0000000f;
    /**
     * Twelve positions match the length of styleableToolbar, and the hexadecimal values 0x0a and
     * 0x0b are positions 10 and 11.
     */
    public static final int toolbarIndex0 = 0x00000000;
    public static final int toolbarIndex1 = 0x00000001;
    public static final int toolbarIndex2 = 0x00000002;
    public static final int toolbarIndex3 = 0x00000003;
    public static final int toolbarIndex4 = 0x00000004;
    public static final int toolbarIndex5 = 0x00000005;
    public static final int toolbarIndex6 = 0x00000006;
    public static final int toolbarIndex7 = 0x00000007;
    public static final int toolbarIndex8 = 0x00000008;
    public static final int toolbarIndex9 = 0x00000009;
    public static final int toolbarIndex10 = 0x0000000a;
    public static final int toolbarIndex11 = 0x0000000b;
    public static final int swipeIndex0 = 0x00000000;
    public static final int avatarIndex0 = 0x00000000;
    public static final int buttonIndex0 = 0x00000000;
    public static final int buttonIndex1 = 0x00000001;
    public static final int buttonIndex2 = 0x00000002;
    public static final int spinnerIndex0 = 0x00000000;
    public static final int spinnerIndex1 = 0x00000001;
    public static final int spinnerIndex2 = 0x00000002;
    /**
     * Twenty-five positions, 0 through 24 (0x18), match the 25 values in styleableColors.
     */
    public static final int colorsIndex0 = 0x00000000;
    public static final int colorsIndex1 = 0x00000001;
    public static final int colorsIndex2 = 0x00000002;
    public static final int colorsIndex3 = 0x00000003;
    public static final int colorsIndex4 = 0x00000004;
    public static final int colorsIndex5 = 0x00000005;
    public static final int colorsIndex6 = 0x00000006;
    public static final int colorsIndex7 = 0x00000007;
    public static final int colorsIndex8 = 0x00000008;
    public static final int colorsIndex9 = 0x00000009;
    public static final int colorsIndex10 = 0x0000000a;
    public static final int colorsIndex11 = 0x0000000b;
    public static final int colorsIndex12 = 0x0000000c;
    public static final int colorsIndex13 = 0x0000000d;
    public static final int colorsIndex14 = 0x0000000e;
    public static final int colorsIndex15 = 0x0000000f;
    public static final int colorsIndex16 = 0x00000010;
    public static final int colorsIndex17 = 0x00000011;
    public static final int colorsIndex18 = 0x00000012;
    public static final int colorsIndex19 = 0x00000013;
    public static final int colorsIndex20 = 0x00000014;
    public static final int colorsIndex21 = 0x00000015;
    public static final int colorsIndex22 = 0x00000016;
    public static final int colorsIndex23 = 0x00000017;
    public static final int colorsIndex24 = 0x00000018;
    /**
     * These are positions into styleableDialog, whose 28 values end at dialogIndex27 (0x1b).
     */
    public static final int dialogIndex0 = 0x00000000;
    public static final int dialogIndex1 = 0x00000001;
    public static final int dialogIndex2 = 0x00000002;
    public static final int dialogIndex3 = 0x00000003;
    public static final int dialogIndex4 = 0x00000004;
    public static final int dialogIndex5 = 0x00000005;
    public static final int dialogIndex6 = 0x00000006;
    public static final int dialogIndex7 = 0x00000007;
    public static final int dialogIndex8 = 0x00000008;
    public static final int dialogIndex9 = 0x00000009;
    public static final int dialogIndex11 = 0x0000000b;
    public static final int dialogIndex12 = 0x0000000c;
    public static final int dialogIndex13 = 0x0000000d;
    public static final int dialogIndex14 = 0x0000000e;
    public static final int dialogIndex15 = 0x0000000f;
    public static final int dialogIndex16 = 0x00000010;
    public static final int dialogIndex17 = 0x00000011;
    public static final int dialogIndex18 = 0x00000012;
    public static final int dialogIndex19 = 0x00000013;
    public static final int dialogIndex20 = 0x00000014;
    public static final int dialogIndex21 = 0x00000015;
    public static final int dialogIndex22 = 0x00000016;
    public static final int dialogIndex23 = 0x00000017;
    public static final int dialogIndex24 = 0x00000018;
    public static final int dialogIndex25 = 0x00000019;
    public static final int dialogIndex26 = 0x0000001a;
    public static final int dialogIndex27 = 0x0000001b;
    /**
     * Three positions into styleableSearch make up the last group of indices.
     */
    public static final int searchIndex0 = 0x00000000;
    public static final int searchIndex1 = 0x00000001;
    public static final int searchIndex2 = 0x00000002;

    /**
     * Each array below lists its values in ascending numeric order. Reordering one shifts the
     * value behind every matching index: swapping the first two entries here would make
     * actionBarIndex0 select 16843919.
     */
    public static final int[] styleableActionBar = {16842964, 16843919, 16844096, 2130968884, 2130968893, 2130969062};
    public static final int[] styleableCompound = {2130969060, 2130969061};
    public static final int[] styleableTheme = {2130968646, 2130968647, 2130968649, 2130968650};
    public static final int[] styleableView = {2130968637, 2130968638, 2130968651, 2130968884, 2130968906, 2130968907, 2130968947, 2130968959, 2130969093, 2130969139, 2130969151, 2130969188, 2130969333};
    /**
     * Single-value arrays like this one, styleableSwipe and styleableAvatar are only read through
     * index 0.
     */
    public static final int[] styleableRecycler = {2130968645};
    public static final int[] styleableProgress = {16843017, 16843264, 2130968929};
    public static final int[] styleableTextView = {16843191, 16843192, 16843193, 16843194, 2130968637, 2130968638, 2130968815, 2130968960, 2130968962, 2130968963, 2130968964, 2130968966, 2130968967, 2130969151, 2130969216, 2130969217};
    /**
     * The first value, 16842964, is also the first value of styleableActionBar, so toolbarIndex0
     * and actionBarIndex0 select equal values.
     */
    public static final int[] styleableToolbar = {16842964, 16842973, 16843039, 2130968884, 2130968942, 2130968981, 2130968982, 2130968984, 2130968986, 2130968989, 2130968992, 2130969109};
    public static final int[] styleableSwipe = {2130968979};
    public static final int[] styleableAvatar = {2130968648};
    /**
     * Holds 16843039 at position 0, while styleableToolbar holds it at position 2.
     */
    public static final int[] styleableButton = {16843039, 2130968884, 2130969090};
    public static final int[] styleableSpinner = {16842754, 16842994, 16843087};
    /**
     * The values are consecutive except after 2130969242 and after 2130969253, where one is
     * skipped, so position and value do not advance together: colorsIndex12 gives 2130969244, not
     * 2130969243.
     */
    public static final int[] styleableColors = {2130969231, 2130969232, 2130969233, 2130969234, 2130969235, 2130969236, 2130969237, 2130969238, 2130969239, 2130969240, 2130969241, 2130969242, 2130969244, 2130969245, 2130969246, 2130969247, 2130969248, 2130969249, 2130969250, 2130969251, 2130969252, 2130969253, 2130969255, 2130969256, 2130969257};
    /**
     * Two smaller values come first, then runs of larger ones, so dialogIndex2 gives 2130968661,
     * the first of the larger values.
     */
    public static final int[] styleableDialog = {16842906, 16843088, 2130968661, 2130968662, 2130968663, 2130968664, 2130968665, 2130968666, 2130968667, 2130968668, 2130968669, 2130968818, 2130968819, 2130968820, 2130968821, 2130968890, 2130968891, 2130968944, 2130968945, 2130968946, 2130968952, 2130968953, 2130968955, 2130969129, 2130969130, 2130969131, 2130969132, 2130969133};
    public static final int[] styleableSearch = {16842804, 2130968887, 2130968888};
}
