/*
 * Holds one integer constant, stringTitle, as a static final field.
 */
package values;

public final class StringIds {

    public static final int stringTitle = 0x7f04007c;
}
