/*
 * Holds four integer constants with consecutive values, 0x7f060035 through 0x7f060038.
 */
package values;

public final class DimenIds {

    public static final int dimenSmall = 0x7f060035;

    public static final int dimenMedium = 0x7f060036;

    public static final int dimenLarge = 0x7f060037;

    public static final int dimenXLarge = 0x7f060038;
}
