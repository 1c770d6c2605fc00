/*
 * Exposes a single hard-coded int constant named for the main style.
 */
package app.resid;

public final class StyleIds {
    public static final int STYLE_MAIN = 2131886625;
}
