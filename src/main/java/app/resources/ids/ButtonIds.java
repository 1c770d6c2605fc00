/*
 * Holds two integer constants whose values differ by exactly one.
 */
package app.resources.ids;

public final class ButtonIds {

    public static final int buttonPrimary = 0x7f11007a;

    public static final int buttonSecondary = 0x7f11007b;
}
