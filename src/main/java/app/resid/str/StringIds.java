/*
 * Exposes four hard-coded int constants named for title, subtitle, hint and action labels.
 */
package app.resid.str;

public final class StringIds {
    public static final int LABEL_TITLE = 2131886087;

    public static final int LABEL_SUBTITLE = 2131886242;

    public static final int LABEL_HINT = 2131886421;

    public static final int LABEL_ACTION = 2131886433;
}
