/*
 * Groups hard-coded int constants: two index values, seven mode values running from 0 to 6, and
 * two int arrays holding two and seven hex values.
 */
package app.resid;

public final class StyleableIds {
    public static final int INDEX_ZERO = 0;
    public static final int INDEX_ONE = 1;
    public static final int MODE_ZERO = 0;
    public static final int MODE_ONE = 1;
    public static final int MODE_TWO = 2;
    public static final int MODE_THREE = 3;
    public static final int MODE_FOUR = 4;
    public static final int MODE_FIVE = 5;
    public static final int MODE_SIX = 6;
    /**
     * INDEX_ZERO and INDEX_ONE equal the two positions of this array.
     */
    public static final int[] ATTRS_PAIR = {
        0x7f0401a1,
        0x7f04027d,
    };
    /**
     * Seven entries, the same count as MODE_ZERO through MODE_SIX, whose values 0 to 6 match its
     * positions.
     */
    public static final int[] ATTRS_SEVEN = {
        0x010100b3,
        0x7f0401aa,
        0x7f0401ab,
        0x7f0401ac,
        0x7f0401d8,
        0x7f0401e1,
        0x7f0401e2,
    };
}
