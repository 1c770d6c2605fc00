/*
 * Exposes a single hard-coded int constant named for the main layout.
 */
package app.resid;

public final class LayoutIds {
    public static final int LAYOUT_MAIN = 2130968814;
}
