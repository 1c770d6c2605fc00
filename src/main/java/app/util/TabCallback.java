package app.util;

/**
 * Hands a tapped list item (a tab, a row, a chip) to the screen that owns the list.
 */
public interface TabCallback {
    void onTab(Object object);
}
