/*
 * Holds one integer constant, themeDefault, as a static final field.
 */
package values;

public final class ThemeIds {

    public static final int themeDefault = 0x7f1200c9;
}
