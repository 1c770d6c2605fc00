/*
 * Holds one integer constant, colorAccent, as a static final field.
 */
package values;

public final class ColorIds {

    public static final int colorAccent = 0x7f070072;
}
