/*
 * Holds one hexadecimal integer constant, badgeBackground, and no behaviour.
 */
package app.resources.ids;

public final class BadgeIds {

    public static final int badgeBackground = 0x7f080223;
}
