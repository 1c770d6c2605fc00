/*
 * Holds one integer constant, layoutMain, as a static final field.
 */
package app.resources.ids;

public final class LayoutIds {

    public static final int layoutMain = 0x7f0b0002;
}
