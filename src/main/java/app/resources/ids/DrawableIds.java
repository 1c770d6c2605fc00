/*
 * Holds four integer constants whose values jump from 0x7f020002 to 0x7f020008.
 */
package app.resources.ids;

public final class DrawableIds {

    public static final int iconHome = 0x7f020001;

    public static final int iconSettings = 0x7f020002;

    public static final int iconProfile = 0x7f020008;

    public static final int iconReport = 0x7f020009;
}
